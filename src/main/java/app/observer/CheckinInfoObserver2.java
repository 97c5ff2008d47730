/*
 * Handles the check-in info response that follows a check-in. When built with signed true, it
 * marks the new bean as signed and copies the promotion gear and last-read book from the check-in
 * result. It then hands the bean to the welfare model.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.WelfareViewModel;

public final class CheckinInfoObserver2 extends HttpObserver<CheckinBean> {
    public final WelfareViewModel welfareModel;
    public final boolean signed;
    public final CheckinBean checkinInfo;

    public CheckinInfoObserver2(WelfareViewModel welfareModel, boolean signed, CheckinBean checkinInfo) {
        this.welfareModel = welfareModel;
        this.signed = signed;
        this.checkinInfo = checkinInfo;
    }

    @Override
    public void addDispose(Disposable d) {
        // Disposables belong to the welfare model, so this request is released along with it.
        welfareModel.addDisposable(d);
    }


    @Override
    public void onRequestSuccess(CheckinBean bean) {
        // Only when signed is the flag forced to 1 and the two fields copied. A null checkinInfo
        // keeps the response's own values for those fields.
        if (signed) {
            bean.isSign.set(1);
            CheckinBean parent = checkinInfo;
            if (parent != null) {
                bean.setSales_promotion_gear(parent.getSales_promotion_gear());
                bean.setLast_read_book(parent.getLast_read_book());
            }
        }
        welfareModel.bindCheckin(bean, true);
    }
}
