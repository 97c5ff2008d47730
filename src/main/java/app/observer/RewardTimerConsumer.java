package app.observer;

import com.melmelor.lereader.model.ReadViewModel;

import functions.ClickConsumer;

public final class RewardTimerConsumer implements ClickConsumer {
    public final ReadViewModel viewModel;

    public RewardTimerConsumer(ReadViewModel readViewModel) {
        this.viewModel = readViewModel;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        ReadViewModel readViewModel = this.viewModel;
        // Fires finishEvent only while the timer runs. A null value throws on unboxing.
        if (((Boolean) readViewModel.readTimerRunning.getValue()).booleanValue()) {
            readViewModel.finishEvent.call();
        }
    }
}
