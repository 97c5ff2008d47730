/*
 * Watches the install progress of an update started from settings. When the install status equals
 * 11, it asks the fragment to show a restart snackbar; every other status is ignored.
 */
package app.listeners;

import com.melmelor.lereader.ui.fragment.SettingFragment;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class SettingInstallStateListener implements InstallStateUpdatedListener {
    public final SettingFragment fragment;

    public SettingInstallStateListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        int i = SettingFragment.DEFAULT_POSITION;
        if (state.installStatus() == 11) {
            fragment.showRestartSnackbar();
        }
    }
}
