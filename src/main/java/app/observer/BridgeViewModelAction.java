/*
 * RxJava action that, when run, fires the dismiss event on the bridge view model's UI-change live
 * data, for use as a completion callback in a stream.
 */
package app.observer;

import com.melmelor.lereader.model.BridgeViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class BridgeViewModelAction implements Action {

    public final BridgeViewModel bridgeModel;

    public BridgeViewModelAction(BridgeViewModel bridgeModel) {
        this.bridgeModel = bridgeModel;
    }

    @Override
    public void run() throws Throwable {
        bridgeModel.getUiChangeLiveData().getDismissEvent().call();
    }
}
