/*
 * Handles the reading panel's welfare button, its progress stop and the dismissal of a dialog for
 * ReadActivity. The progress stop disables the read timer and sets recordStopped, which
 * ReadActivityListener.loadSuccess later reads to resume.
 */
package app.callbacks2;

import android.content.Intent;

import com.melmelor.lereader.bean.ReadListener;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.activity.WelfareActivity;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import listeners.DialogDismissCallback;

public final class ReadPanelListener implements ReadListener, DialogDismissCallback {

    public final ReadActivity activity;

    public ReadPanelListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        ReadActivity activity = this.activity;
        activity.startActivity(new Intent(activity, WelfareActivity.class));
        TrackerServices.getInstance().navigate(ReadActivity.class, WelfareActivity.class);
        // Set after the welfare screen is started, so the activity knows to reload when the user
        // comes back.
        activity.needResumeLoad = true;
    }

    @Override
    public void progressDown() {
        // The flag and the disabled timer stay in this state until a later successful load
        // re-enables the timer.
        activity.recordStopped = true;
        activity.viewModel.setReadTimerEnabled(false);
    }

    @Override
    public void onDismiss() {
        ReadActivity activity = this.activity;
        // Toggles only when the menu popup is not translated down (translation 0 or less);
        // showSetting handles the other case.
        if (activity.binding.menuPopup.getRoot().getTranslationY() <= 0F) {
            activity.toggleMenu();
        }
    }
}
