/*
 * Passes the library list from a successful request to the view model's handleLibraryList. The
 * request's disposable is registered with the same view model.
 */
package app.observer;

import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.LibraryViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.List;

public final class LibraryListObserver extends HttpObserver {
    public final LibraryViewModel viewModel;
    /**
     * Always true, because the only constructor sets it, and it is passed along with every list.
     */
    public final boolean refreshOnSuccess;

    public LibraryListObserver(LibraryViewModel viewModel) {
        super();
        this.viewModel = viewModel;
        this.refreshOnSuccess = true;
    }

    @Override
    public final void addDispose(Disposable disposable) {
        this.viewModel.addDisposable(disposable);
    }

    @Override
    public final void onRequestSuccess(Object data) {
        this.viewModel.handleLibraryList((List) data, this.refreshOnSuccess);
    }

    @Override
    public final void onError(Throwable th) {
        // Errors get only the base observer's handling; nothing in the view model changes here.
        super.onError(th);
    }
}
