/*
 * Reacts to the server confirming a purchase made in the reader. A top-up popup purchase clears
 * the popups, reloads products, sends the auto-buy setting and fires the back event. Otherwise, a
 * subscription sets isFree and logs a subscription event, while any other product fires the retry
 * event. In every case the app's isSplashShown flag is set afterwards.
 */
package app.observer;

import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.App;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;

public final class PurchaseSuccessObserver extends HttpObserver {
    public final ReadViewModel viewModel;
    public final Purchase purchase;
    
    public PurchaseSuccessObserver(ReadViewModel viewModel, Purchase purchase) {
        super();
        this.viewModel = viewModel;
        this.purchase = purchase;
    }

    @Override
    public final void addDispose(Disposable disposable) {
        this.viewModel.addDisposable(disposable);
    }

    @Override
    public final void onRequestSuccess(Object data) {
        if (this.viewModel.isTopUpPopup) {
            this.viewModel.isLoadingChapter = true;
            this.viewModel.popupList.setValue(new ArrayList());
            this.viewModel.loadProductList();
            // The auto-buy switch is 1 when pendingInit is set and 0 otherwise. Its reply goes to
            // a kind-0 RechargeRetentionObserver, which ignores the result.
            RetrofitService.getInstance().autoBuySwitch(this.viewModel.pendingInit ? 1 : 0).subscribe(new RechargeRetentionObserver(this.viewModel, 0));
            this.viewModel.backEvent.call();
            ToastUtils.showLong("Thank you for your support");
        } else {
            // Only the first SKU of the purchase is checked, and it alone picks the subscription
            // or the one-time path.
            String goodId = this.purchase.getSkus().get(0);
            if (StringUtils.isSubProduct(goodId)) {
                this.viewModel.isFree = true;
                this.viewModel.welfareDoneEvent.call();
                HashMap hashMap = new HashMap();
                hashMap.put("good_id", goodId);
                TrackerServices.getInstance().subscribeSuccess(ReadActivity.class, hashMap);
            } else {
                this.viewModel.retryEvent.call();
                ToastUtils.showLong("Thank you for your support");
            }
        }
        // If the application object is not an App, the cast throws; the exception is swallowed and
        // the flag stays as it was.
        try {
            ((App) Utils.getApp()).isSplashShown = true;
        } catch (Exception unused) {
        }
    }
}
