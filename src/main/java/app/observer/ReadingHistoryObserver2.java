/*
 * On success this shows a short toast from a string resource. The subscription joins the view
 * model's disposables, and onAfter fires the dismiss event.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.ReadingHistoryViewModel;
import com.melmelor.lereader.util.ToastUtils;

public final class ReadingHistoryObserver2 extends HttpObserver {
    public final ReadingHistoryViewModel model;

    public ReadingHistoryObserver2(ReadingHistoryViewModel readingHistoryViewModel) {
        this.model = readingHistoryViewModel;
    }

    @Override
    public final void onRequestSuccess(Object obj) {
        String str = (String) obj;
        this.model.getClass();
        ToastUtils.showShort(BaseViewModel.getString2(2131951698));
    }

    @Override
    public final void addDispose(Disposable disposable) {
        this.model.addDisposable(disposable);
    }

    /**
     * The dismiss event is sent from the inherited end-of-request hook, not from onRequestSuccess,
     * so it does not depend on the request succeeding.
     */
    @Override
    public final void onAfter() {
        this.model.getUiChangeLiveData().getDismissEvent().call();
    }
}
