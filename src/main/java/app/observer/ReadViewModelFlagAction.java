/*
 * RxJava action that fires the read view model's paywall event when run, but only if it was built
 * with action 0. Any other value makes run do nothing.
 */
package app.observer;

import com.melmelor.lereader.model.ReadViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class ReadViewModelFlagAction implements Action {

    public final ReadViewModel readModel;
    public final int action;

    public ReadViewModelFlagAction(final ReadViewModel readModel,
                                   final int action) {
        this.readModel = readModel;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 0) {
            readModel.showPaywallEvent.call();
        }
    }
}
