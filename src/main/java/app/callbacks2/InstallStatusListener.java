/*
 * Watches in-app update install progress and asks the MainActivity to show its restart snackbar
 * only when the state reports install status 11, ignoring every other status.
 */
package app.callbacks2;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.melmelor.lereader.ui.activity.MainActivity;

public final class InstallStatusListener implements InstallStateUpdatedListener {

    public final MainActivity activity;

    public InstallStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        MainActivity mainActivity = activity;
        if (state.installStatus() == 11)
            mainActivity.showRestartSnackbar();
    }
}
