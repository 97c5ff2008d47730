/*
 * RxJava action that sets the welfare view model's popupEvent to true when run, which notifies
 * that event's observers.
 */
package app.observer;

import com.melmelor.lereader.model.WelfareViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class WelfareShowAction implements Action {

    public final WelfareViewModel welfareModel;

    public WelfareShowAction(WelfareViewModel welfareModel) {
        this.welfareModel = welfareModel;
    }

    @Override
    public void run() throws Throwable {
        welfareModel.popupEvent.setValue(true);
    }
}
