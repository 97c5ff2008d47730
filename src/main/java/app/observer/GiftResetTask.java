package app.observer;

import com.melmelor.lereader.model.GiftViewModel;

import functions.Action2;

public final class GiftResetTask implements Action2 {
    public final GiftViewModel viewModel;

    public GiftResetTask(GiftViewModel giftViewModel) {
        this.viewModel = giftViewModel;
    }

    @Override
    public final void run() throws Throwable {
        // setValue must be called on the main thread.
        this.viewModel.loading.setValue(Boolean.FALSE);
    }
}
