package observer;

import com.melmelor.lereader.bean.BulkunlockBean;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.BookDetailViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Batch-unlock offer of the detail page. The offer is always kept; only a tap on the batch button
 * (showDialog) publishes it to open the dialog and ends the loading shown for the tap.
 */
public final class BulkUnlockPriceObserver extends HttpObserver<BulkunlockBean> {
    public final BookDetailViewModel viewModel;
    public final boolean showDialog;

    public BulkUnlockPriceObserver(BookDetailViewModel viewModel, boolean showDialog) {
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }

    @Override
    public void addDispose(Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onRequestSuccess(BulkunlockBean bean) {
        if (bean == null) {
            return;
        }
        viewModel.bulkBean = bean;
        if (showDialog) {
            viewModel.unlockInfo.setValue(bean);
        }
    }

    @Override
    public void onAfter() {
        if (showDialog) {
            viewModel.toastEvent.call();
        }
    }
}
