/*
 * RxJava action whose kind decides how its view model is cast and updated. Kind 0 treats it as a
 * discover view model and posts false to refreshing. Any other kind treats it as a read view model
 * and resets its request state.
 */
package app.observer;

import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.model.DiscoverViewModel;
import com.melmelor.lereader.model.ReadViewModel;

import io.reactivex.rxjava3.functions.Action;
public final class ViewModelTask implements Action {
    // 0: ends a discover refresh; otherwise finishes a read-view request
    public final int kind;
    public final BaseViewModel viewModel;

    public ViewModelTask(BaseViewModel baseViewModel, int i) {
        this.kind = i;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((DiscoverViewModel) this.viewModel).refreshing.postValue(Boolean.FALSE);
                return;
            default:
                // A view model whose type does not match the kind throws a ClassCastException when
                // the action runs.
                ReadViewModel readViewModel = (ReadViewModel) this.viewModel;
                readViewModel.getUiChangeLiveData().getDismissEvent().call();
                readViewModel.needsLoading = false;
                readViewModel.unlockSuccessEvent.call();
                readViewModel.isRequestingProducts = false;
                return;
        }
    }
}
