package app.observer;

import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.SubscriptionViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The server has taken a consumed purchase of the subscription page: the user is fetched again,
 * which saves the new state and closes the page.
 */
public final class ConsumeCallbackObserver extends HttpObserver<String> {
    public final SubscriptionViewModel viewModel;

    public ConsumeCallbackObserver(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void addDispose(Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onRequestSuccess(String data) {
        RetrofitService.getInstance().getUserInfo().subscribe(new ViewModelObserver2(viewModel, 1));
    }
}
