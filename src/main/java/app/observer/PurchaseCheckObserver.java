/*
 * Reports the outcome of the server check of a Play Billing purchase. A successful check tracks
 * the order, consumes the purchase through the view model's billing lifecycle and logs a success
 * record. An API error or a transport error logs a failed record with its code and message. sku
 * and orderId describe the app's own order, while purchase is the billing library's object that
 * gets consumed.
 */
package app.observer;

import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.http.MapParams;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.LogUtil;
import com.melmelor.lereader.util.tracker.TrackerFactory;

import app.support.LogMessageBuilder;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.HashMap;

public final class PurchaseCheckObserver extends HttpObserver {
    public final ReadViewModel viewModel;
    public final String sku;
    public final String orderId;
    public final Purchase purchase;
    
    public PurchaseCheckObserver(ReadViewModel viewModel, String sku, String orderId, Purchase purchase) {
        super();
        this.viewModel = viewModel;
        this.sku = sku;
        this.orderId = orderId;
        this.purchase = purchase;
    }

    @Override
    public final void addDispose(Disposable disposable) {
        this.viewModel.addDisposable(disposable);
    }

    @Override
    public final void onRequestSuccess(Object data) {
        HashMap hashMap = new HashMap();
        hashMap.put("sku", this.sku);
        hashMap.put("orderId", this.orderId);
        // Both ids are tracked: the app's order id and the billing library's order id for the
        // purchase.
        hashMap.put("purchaseOrderId", this.purchase.getOrderId());
        TrackerFactory.INSTANCE.trackAction(this.viewModel.pageTracker, "successCheckOrder", GsonUtils.toJson(hashMap), "action_data");
        // Here consumption follows a successful server check; the only other path that consumes is
        // error code -220.
        this.viewModel.billingLifecycle.consumePurchase(this.purchase);
        LogUtil.getInstance().logRequest(new MapParams().append("action", "purchaseCheck").append("orderId", this.orderId).append("checkStatus", "success").getMap());
    }

    @Override
    public final void onApiError(int code, String message) {
        // Code -220 also consumes the purchase, while every other API code leaves it unconsumed;
        // both paths log the failure.
        if (code == -220) {
            this.viewModel.billingLifecycle.consumePurchase(this.purchase);
        }
        LogUtil.getInstance().logRequest(LogMessageBuilder.paramsOf("action", "purchaseCheck").append("orderId", this.orderId).append("checkStatus", "failed").append("errorCode", String.valueOf(code)).append("error", message).getMap());
    }

    @Override
    public final void onError(Throwable th) {
        super.onError(th);
        // Transport errors have no API code, so the fixed code -111 is logged together with the
        // exception message.
        LogUtil.getInstance().logRequest(LogMessageBuilder.paramsOf("action", "purchaseCheck").append("orderId", this.orderId).append("checkStatus", "failed").append("errorCode", "-111").append("error", th.getMessage()).getMap());
    }
}
