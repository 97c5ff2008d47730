/*
 * Handles the server reply to adding the selected book to the shelf. Each disposable is registered
 * with the view model, and onAfter fires its dismiss event. A success marks the book as shelved,
 * shows the added toast and sends a click tracking event.
 */
package app.observer;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.EndViewModel;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.HashMap;

public final class AddShelfObserver extends HttpObserver {
    public final EndViewModel viewModel;
    
    public AddShelfObserver(EndViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void addDispose(Disposable disposable) {
        this.viewModel.addDisposable(disposable);
    }

    @Override
    public final void onAfter() {
        this.viewModel.getUiChangeLiveData().getDismissEvent().call();
    }

    @Override
    public final void onRequestSuccess(Object data) {
        // The selected book is read on its own each time and may be null. With no selection, only
        // the toast is shown and nothing is tracked.
        if (this.viewModel.selectedBook.getValue() != null) {
            ((DiscoverBean) this.viewModel.selectedBook.getValue()).isBookShelf.set(1);
        }
        ToastUtils.showShort(R.string.add_book_as);
        if (this.viewModel.selectedBook.getValue() != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("book_id", ((DiscoverBean) this.viewModel.selectedBook.getValue()).getBookId());
            TrackerServices.getInstance().clickAddShelf(DetailFragment.class, hashMap);
        }
    }
}
