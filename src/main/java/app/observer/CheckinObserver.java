/*
 * Handles a successful check-in. It fires a refresh, shows a completion toast, notifies the
 * optional listener and marks the current check-in info as signed. It then re-fetches check-in
 * info and hands the result to CheckinInfoObserver together with this response. Errors also fire
 * the refresh, after the default error handling.
 */
package app.observer;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.CheckinViewModel;
import com.melmelor.lereader.ui.dialog.CheckinDialog;
import com.melmelor.lereader.util.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;

public final class CheckinObserver extends HttpObserver {

    public final CheckinViewModel checkinModel;
    public final CheckinDialog.SignListener listener;

    public CheckinObserver(final CheckinViewModel checkinModel,
                           final CheckinDialog.SignListener listener) {
        this.checkinModel = checkinModel;
        this.listener = listener;
    }

    @Override
    public void onRequestSuccess(Object data) {
        CheckinBean checkin = (CheckinBean) data;
        checkinModel.refreshEvent.call();
        ToastUtils.showShort(R.string.task_finished);
        if (null != listener) {
            listener.signSuccess();
        }

        // The current info is marked signed right away. The re-fetch below publishes a replacement
        // bean when it arrives.
        checkinModel.checkinInfo.getValue().isSign.set(1);
        if (null != checkin) {
            // The re-fetch runs only when the check-in response body is non-null, because that
            // body supplies the fields copied onto the new info.
            RetrofitService.getInstance().getCheckinInfo()
                    .subscribe(new CheckinInfoObserver(checkinModel, checkin));
        }
        checkinModel.isChecked = true;
    }

    @Override
    public void addDispose(Disposable disposable) {
        checkinModel.addDisposable(disposable);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        checkinModel.refreshEvent.call();
    }

}
