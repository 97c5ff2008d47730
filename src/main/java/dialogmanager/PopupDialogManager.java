package dialogmanager;

import androidx.lifecycle.Lifecycle;

import com.melmelor.lereader.ui.dialog.dialogmanagerV2.DialogLifeCycle;
import com.melmelor.lereader.ui.dialog.dialogmanagerV2.FragmentDismissCallback;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Queues a dialog on a screen's dialog queue; the queue shows its dialogs one at a time, the
 * lowest priority value first, while the screen is resumed.
 */
public final class PopupDialogManager {

    private PopupDialogManager() {
    }

    public static void showPopup(int priority, ManagedDialog dialog, DialogLifeCycle lifeCycle) {
        ArrayList<Pair<Integer, ManagedDialog>> pending = lifeCycle == null ? null : lifeCycle.getPendingDialogs();
        if (pending == null) return;
        // The queue moves on (and the continue-reading card follows) when a dialog of this screen closes.
        if (lifeCycle.getDismissCallback() == null && lifeCycle.getFragmentManager() != null) {
            lifeCycle.setDismissCallback(new FragmentDismissCallback(lifeCycle));
            lifeCycle.getFragmentManager().registerFragmentLifecycleCallbacks(lifeCycle.getDismissCallback(), false);
        }
        pending.add(new Pair<>(priority, dialog));
        Lifecycle.State state = lifeCycle.getCurrentState();
        if (state != null && state.isAtLeast(Lifecycle.State.RESUMED)) {
            lifeCycle.showNextDialog();
        }
    }
}
