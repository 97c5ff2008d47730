/*
 * Handles the response to a seven-day unlock choice on the welfare screen. actionType 1 is tracked
 * as a reclaim request and any other value as an abandon, then billingEvent fires.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public final class SevenDayUnlockObserver extends HttpObserver<String> {
    public final WelfareViewModel welfareModel;
    public final int actionType;

    public SevenDayUnlockObserver(WelfareViewModel vm, int actionType) {
        this.welfareModel = vm;
        this.actionType = actionType;
    }

    @Override
    public void onRequestSuccess(String data) {
        if (actionType == 1) {
            // actionType=1: 重新领取
            TrackerServices.getInstance().sevenDayUnlockReclaimRequest();
        } else {
            // 其他: 放弃
            TrackerServices.getInstance().sevenDayUnlockAbandon();
        }
        // billingEvent fires only on success, after tracking, for both choices.
        welfareModel.billingEvent.call();
    }

    @Override
    public void addDispose(Disposable d) {
        welfareModel.addDisposable(d);
    }
}
