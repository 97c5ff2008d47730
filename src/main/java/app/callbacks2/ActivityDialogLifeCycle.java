/*
 * Connects a dialog life cycle to a MainActivity. Dialogs are shown through the activity's support
 * fragment manager, and once the queue is empty the activity's view model is told that display is
 * done.
 */
package app.callbacks2;

import androidx.fragment.app.FragmentManager;

import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.dialog.dialogmanagerV2.DialogLifeCycle;

/**
 * Dialog life cycle bound to MainActivity's fragment manager.
 */
public final class ActivityDialogLifeCycle extends DialogLifeCycle {

    public final MainActivity activity;

    public ActivityDialogLifeCycle(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public FragmentManager getFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    @Override
    public void onQueueEmpty() {
        activity.viewModel.notifyDisplayDone();
    }
}
