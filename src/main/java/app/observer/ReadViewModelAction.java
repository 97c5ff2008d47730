/*
 * RxJava action for the read screen. When run, it fires the dismiss event, clears needsLoading and
 * then fires unlockSuccessEvent, in that order.
 */
package app.observer;

import com.melmelor.lereader.model.ReadViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class ReadViewModelAction implements Action {

    public final ReadViewModel readModel;

    public ReadViewModelAction(ReadViewModel readModel) {
        this.readModel = readModel;
    }

    @Override
    public void run() {
        readModel.getUiChangeLiveData().getDismissEvent().call();
        readModel.needsLoading = false;
        readModel.unlockSuccessEvent.call();
    }
}
