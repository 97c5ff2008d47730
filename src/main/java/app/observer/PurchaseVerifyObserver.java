/*
 * Completes a verified purchase in the store and sets restoring first. After a top-up popup offer
 * it reloads products, shows a toast and dismisses loading. For a subscription SKU it fires
 * payCancelEvent and tracks a subscribe success. Otherwise it shows a toast and fires emptyEvent.
 * In the end it marks the app's splash as shown.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.App;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.StoreViewModel;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;

public final class PurchaseVerifyObserver extends HttpObserver {
    public final StoreViewModel model;
    public final Purchase purchase;

    public PurchaseVerifyObserver(StoreViewModel storeViewModel, Purchase purchase) {
        this.model = storeViewModel;
        this.purchase = purchase;
    }

    @Override
    public final void onRequestSuccess(Object obj) {
        String str = (String) obj;
        // Only the first SKU of the purchase picks the path and is tracked as good_id.
        String str2 = this.purchase.getSkus().get(0);
        StoreViewModel storeViewModel = this.model;
        storeViewModel.restoring = true;
        // topUpPopup is set by PopupListObserver when it adds an offer, and it is checked before
        // the SKU type.
        if (storeViewModel.topUpPopup) {
            storeViewModel.loadProducts();
            ToastUtils.showLong(BaseViewModel.getString2(2131952293));
            storeViewModel.dismissLoadingEvent.call();
        } else {
            if (StringUtils.isSubProduct(str2)) {
                storeViewModel.vipPopupShown = true;
                storeViewModel.payCancelEvent.call();
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("good_id", str2);
                TrackerServices.getInstance().subscribeSuccess(StoreActivity.class, hashMap);
            } else {
                ToastUtils.showLong(BaseViewModel.getString2(2131952293));
                storeViewModel.emptyEvent.call();
            }
        }
        // The cast to App is guarded, so a failure here is ignored and leaves the steps above in
        // place.
        try {
            ((App) Utils.getApp()).isSplashShown = true;
        } catch (Exception e) {
        }
    }

    @Override
    public final void addDispose(Disposable disposable) {
        this.model.addDisposable(disposable);
    }
}
