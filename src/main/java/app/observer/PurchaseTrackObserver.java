/*
 * Follows the same check flow as PurchaseCheckObserver2, but consumes one-time purchases through
 * consumePurchase and tracks the SKU. On success it sends a successCheckOrder action with the sku
 * and both order ids, logs success, then consumes. Code -220 still consumes on an API error, and
 * transport errors log code -111.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import app.support.LogMessageBuilder;
import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.http.MapParams;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.StoreViewModel;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.LogUtil;
import com.melmelor.lereader.util.tracker.TrackerFactory;

import java.util.HashMap;

public final class PurchaseTrackObserver extends HttpObserver {
    public final StoreViewModel model;
    public final String orderId;
    public final Purchase purchase;
    public final String sku;

    /**
     * The parameter order is sku, then order id, then the purchase. The two String parameters have
     * the same type, so a swapped call still compiles.
     */
    public PurchaseTrackObserver(StoreViewModel storeViewModel, String str, String str2, Purchase purchase) {
        this.model = storeViewModel;
        this.sku = str;
        this.orderId = str2;
        this.purchase = purchase;
    }

    @Override
    public final void onApiError(int i, String str) {
        if (i == -220) {
            this.model.billingLifecycle.consumePurchase(this.purchase);
        }
        LogUtil.getInstance().logRequest(LogMessageBuilder.of("action", "purchaseCheck").append("orderId", this.orderId)
                .append("checkStatus", "failed").append("errorCode", String.valueOf(i)).append("error", str).getMap());
    }

    @Override
    public final void onError(Throwable th) {
        super.onError(th);
        LogUtil.getInstance().logRequest(LogMessageBuilder.of("action", "purchaseCheck").append("orderId", this.orderId)
                .append("checkStatus", "failed").append("errorCode", "-111").append("error", th.getMessage()).getMap());
    }

    @Override
    public final void onRequestSuccess(Object obj) {
        String str = (String) obj;
        // Two order ids are tracked: orderId from the constructor, and the order id the Purchase
        // itself reports.
        HashMap hashMap = new HashMap();
        hashMap.put("sku", this.sku);
        hashMap.put("orderId", this.orderId);
        hashMap.put("purchaseOrderId", this.purchase.getOrderId());
        TrackerFactory.INSTANCE.trackAction(this.model.pageTracker, "successCheckOrder", GsonUtils.toJson(hashMap), "action_data");
        // The success log is built with MapParams, while both failure logs use LogMessageBuilder.
        LogUtil.getInstance().logRequest(new MapParams().append("action", "purchaseCheck").append("orderId", this.orderId)
                .append("checkStatus", "success").getMap());
        // Consumption comes last, after tracking and logging, where PurchaseCheckObserver2
        // consumes first.
        this.model.billingLifecycle.consumePurchase(this.purchase);
    }

    @Override
    public final void addDispose(Disposable disposable) {
        this.model.addDisposable(disposable);
    }
}
