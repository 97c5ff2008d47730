package app.callbacks2;

import app.functions.Action2;

import com.melmelor.lereader.ui.activity.SplashActivity;

/**
 * Deferred action that starts the splash view model's data loading when run.
 */
public final class SplashInitTask implements Action2 {
    public final SplashActivity activity;

    public SplashInitTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.viewModel.initData();
    }
}
