/*
 * RxJava action that, when run, sets the gift view model's loading flag to false. It suits places
 * where the end of a stream should clear the loading state.
 */
package app.observer;

import com.melmelor.lereader.model.GiftViewModel;

import io.reactivex.rxjava3.functions.Action;
public final class GiftResetTask implements Action {
    public final GiftViewModel viewModel;

    public GiftResetTask(GiftViewModel giftViewModel) {
        this.viewModel = giftViewModel;
    }

    @Override
    public final void run() throws Throwable {
        this.viewModel.loading.setValue(Boolean.FALSE);
    }
}
