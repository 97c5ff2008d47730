package app.callbacks2;

import install.state.InstallStateImpl;
import install.state.InstallStateListener;

import com.melmelor.lereader.ui.activity.MainActivity;

public final class InstallStatusListener implements InstallStateListener {

    public final MainActivity activity;

    public InstallStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallStateImpl state) {
        MainActivity mainActivity = activity;
        // Only status 11 offers the restart snackbar; every other status is ignored.
        if (state.getInstallStatus() == 11)
            mainActivity.showRestartSnackbar();
    }
}
