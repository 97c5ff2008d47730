/*
 * Handles the reply to deleting reading history. A success shows the delete-successful toast, and
 * onAfter fires the view model's dismiss event. The request's disposable is registered with the
 * same view model.
 */
package app.observer;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.ReadingHistoryViewModel;
import com.melmelor.lereader.util.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;
public final class ReadingHistoryObserver extends HttpObserver {
    public final ReadingHistoryViewModel viewModel;

    public ReadingHistoryObserver(ReadingHistoryViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void addDispose(Disposable disposable) {
        this.viewModel.addDisposable(disposable);
    }

    @Override
    public final void onRequestSuccess(Object data) {
        ToastUtils.showShort(BaseViewModel.getString2(R.string.delete_successful));
    }

    @Override
    public final void onAfter() {
        this.viewModel.getUiChangeLiveData().getDismissEvent().call();
    }
}
