/*
 * Handles the reply to a gift request. The disposable is tracked by the gift view model, and a
 * success sets its rewardSuccess flag to true.
 */
package app.observer;

import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.GiftViewModel;
import com.melmelor.lereader.ui.dialog.GiftDialog;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import io.reactivex.rxjava3.disposables.Disposable;
public final class GiftObserver extends HttpObserver {
    public final GiftViewModel viewModel;
    
    public GiftObserver(GiftViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void addDispose(Disposable disposable) {
        this.viewModel.addDisposable(disposable);
    }

    @Override
    public final void onRequestSuccess(Object data) {
        this.viewModel.rewardSuccess.setValue(Boolean.TRUE);
        // Only gifts with price 0 upload the ad reward event; paid gifts just set the flag.
        if (this.viewModel.gift.getPrice() == 0) {
            TrackerServices.getInstance().uploadAdMsg(GiftDialog.class, "applovin", "reward_gift", "reward", "ad_server_reward_get", "");
        }
    }
}
