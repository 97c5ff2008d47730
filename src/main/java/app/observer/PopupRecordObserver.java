/*
 * Once the request succeeds, records that a popup has been reported by setting a per-popup boolean
 * in shared preferences. For example, popup 7 stores popup_recorded_7 = true. Failures are ignored
 * without the default error handling, so the flag stays unset.
 */
package app.observer;

import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.util.SPUtils;

import io.reactivex.rxjava3.disposables.Disposable;

public final class PopupRecordObserver extends HttpObserver {

    public final ReadViewModel readModel;
    public final int popupId;

    public PopupRecordObserver(final ReadViewModel readModel, final int popupId) {
        this.readModel = readModel;
        this.popupId = popupId;
    }

    @Override
    public void onRequestSuccess(Object data) {
        String str = (String) data;
        SPUtils.getInstance().put("popup_recorded_" + popupId, true);
    }

    @Override
    public void addDispose(Disposable disposable) {
        readModel.addDisposable(disposable);
    }

    @Override
    public void onError(Throwable throwable) {

    }

}
