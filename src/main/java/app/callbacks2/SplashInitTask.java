package app.callbacks2;

import io.reactivex.rxjava3.functions.Action;
import com.melmelor.lereader.ui.activity.SplashActivity;

/**
 * Deferred action that goes on with the splash view model's login check when run.
 */
public final class SplashInitTask implements Action {
    public final SplashActivity activity;

    public SplashInitTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.viewModel.checkLoginState();
    }
}
