/*
 * Handles two welfare-screen responses, selected by type. Type 0 is a list of rule entries:
 * entries with site 2 set the message text, entries matching the sign-in page set the title, and
 * later entries overwrite earlier ones. Other types report that a web ad alert completed and then
 * fire a refresh. Only type 0 registers its disposable, and only other types run the default error
 * handling.
 */
package app.observer;

import com.google.gson.JsonObject;
import com.melmelor.lereader.bean.RulesBean;
import com.melmelor.lereader.bean.SITETYPE;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class WelfareRulesObserver extends HttpObserver {

    public final WelfareViewModel welfareModel;
    public final int type;

    public WelfareRulesObserver(final WelfareViewModel welfareModel,
                                final int type) {
        this.type = type;
        this.welfareModel = welfareModel;
    }

    @Override
    public void onRequestSuccess(Object data) {
        switch (this.type) {
            case 0:
                List<RulesBean> list = (List<RulesBean>) data;
                // A null list leaves both events unchanged.
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        RulesBean bean = list.get(i);
                        if (2 == bean.site) {
                            welfareModel.messageEvent.setValue(bean.desc);
                        }
                        // Site values are compared one-based against SITETYPE, so SIGN_IN_PAGE at
                        // ordinal n matches site n + 1.
                        if (SITETYPE.SIGN_IN_PAGE.ordinal() + 1 == (bean).site) {
                            welfareModel.titleEvent.setValue(bean.desc);
                        }
                    }
                }
                break;
            default:
                JsonObject jsonObject = (JsonObject) data;
                TrackerServices.getInstance().webAdAlertComplete();
                welfareModel.refreshEvent.call();
        }
    }

    @Override
    public void addDispose(Disposable disposable) {
        switch (this.type) {
            case 0:
                welfareModel.addDisposable(disposable);
                break;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        switch (this.type) {
            case 0:
                break;
            default:
                super.onError(throwable);
                break;
        }
    }
}
