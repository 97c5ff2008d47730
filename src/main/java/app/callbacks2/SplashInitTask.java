package app.callbacks2;

import io.reactivex.rxjava3.functions.Action;
import com.melmelor.lereader.ui.activity.SplashActivity;

/**
 * Deferred action that starts the splash view model's data loading when run.
 */
public final class SplashInitTask implements Action {
    public final SplashActivity activity;

    public SplashInitTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.viewModel.initData();
    }
}
