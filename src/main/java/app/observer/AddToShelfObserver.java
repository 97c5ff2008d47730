/*
 * Handles the server's answer to adding the detail page's book to the shelf. Its subscription is
 * tied to the view model, and the shared loading dialog is dismissed after the request ends.
 */
package app.observer;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.BookDetailViewModel;
import com.melmelor.lereader.util.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Adds the detail page's book to the shelf: marks it shelved and toasts; the loading dialog closes
 * either way.
 */
public final class AddToShelfObserver extends HttpObserver<String> {
    public final BookDetailViewModel viewModel;

    public AddToShelfObserver(BookDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void addDispose(Disposable d) {
        // The request is disposed when the view model is cleared.
        viewModel.addDisposable(d);
    }

    @Override
    public void onAfter() {
        viewModel.getUiChangeLiveData().getDismissEvent().call();
    }

    @Override
    public void onRequestSuccess(String data) {
        BookInfoBean bookInfo = viewModel.bookInfo.getValue();
        // With no loaded book info or no shelf flag, only the toast shows; setting 1 updates views
        // bound to the observable flag.
        if (bookInfo != null && bookInfo.getIsbookshelf() != null) {
            bookInfo.getIsbookshelf().set(1);
        }
        ToastUtils.showShort(R.string.add_book_as);
    }
}
