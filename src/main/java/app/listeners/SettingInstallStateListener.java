package app.listeners;

import com.melmelor.lereader.ui.fragment.SettingFragment;
import install.state.InstallStateImpl;
import install.state.InstallStateListener;

public final class SettingInstallStateListener implements InstallStateListener {
    public final SettingFragment fragment;

    public SettingInstallStateListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateUpdate(InstallStateImpl state) {
        int i = SettingFragment.DEFAULT_POSITION;
        // Only install status 11 shows the restart snackbar. Every other status is ignored.
        if (state.getInstallStatus() == 11) {
            fragment.showRestartSnackbar();
        }
    }
}
