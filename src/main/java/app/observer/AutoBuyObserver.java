package app.observer;

import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.ReadViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of switching auto-buy on from the reader's purchase view: the cached user and the
 * reader's flag follow the server.
 */
public final class AutoBuyObserver extends HttpObserver<String> {
    public final ReadViewModel viewModel;
    public final int kind;

    public AutoBuyObserver(ReadViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void addDispose(Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onRequestSuccess(String data) {
        User user = User.getDiskCache();
        if (user != null) {
            user.setAutoBuy(1);
            User.saveDiskCache(user);
        }
        viewModel.autoBuyEnabled.setValue(true);
    }
}
