/*
 * Turns each Long value from the stream into the seconds left and posts it to showTimeLive.
 */
package app.observer;

import io.reactivex.rxjava3.functions.Consumer;
import com.melmelor.lereader.model.SplashActivityViewModel;

public final class SplashCountdownConsumer implements Consumer {
    public final int totalSeconds;
    public final SplashActivityViewModel viewModel;

    public SplashCountdownConsumer(SplashActivityViewModel splashActivityViewModel, int totalSeconds) {
        this.viewModel = splashActivityViewModel;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public final void accept(Object obj) {
        Long l = (Long) obj;
        SplashActivityViewModel splashActivityViewModel = this.viewModel;
        splashActivityViewModel.getClass();
        int intValue = l.intValue();
        // The time left is totalSeconds minus the value. With 5 total, 0 posts 5 and 5 posts 0;
        // larger values post negatives.
        int i = this.totalSeconds - intValue;
        splashActivityViewModel.showTimeLive.postValue(Integer.valueOf(i));
    }
}
