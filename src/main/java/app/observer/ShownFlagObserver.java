/*
 * Stores true under the given preference key once the request succeeds. Errors are ignored without
 * calling the base handler, so a failure leaves the key unwritten.
 */
package app.observer;

import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.util.SPUtils;

import io.reactivex.rxjava3.disposables.Disposable;
public final class ShownFlagObserver extends HttpObserver {
    public final ReadViewModel viewModel;
    public final String key;

    public ShownFlagObserver(ReadViewModel viewModel, String key) {
        super();
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public final void addDispose(Disposable disposable) {
        this.viewModel.addDisposable(disposable);
    }

    @Override
    public final void onRequestSuccess(Object data) {
        SPUtils.getInstance().put(this.key, true);
    }

    @Override
    public final void onError(Throwable th) {
    }
}
