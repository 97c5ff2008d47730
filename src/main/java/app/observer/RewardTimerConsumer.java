/*
 * RxJava consumer that ignores the emitted value. Each call fires the read view model's
 * finishEvent, but only while readTimerRunning is true.
 */
package app.observer;

import com.melmelor.lereader.model.ReadViewModel;

import io.reactivex.rxjava3.functions.Consumer;
public final class RewardTimerConsumer implements Consumer {
    public final ReadViewModel viewModel;

    public RewardTimerConsumer(ReadViewModel readViewModel) {
        this.viewModel = readViewModel;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        ReadViewModel readViewModel = this.viewModel;
        // Unboxing throws if readTimerRunning holds no value, so it must be set before the first
        // emission.
        if (((Boolean) readViewModel.readTimerRunning.getValue()).booleanValue()) {
            readViewModel.finishEvent.call();
        }
    }
}
