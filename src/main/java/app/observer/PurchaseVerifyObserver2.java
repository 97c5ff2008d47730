/*
 * Handles the server verification of a one-time purchase. On success it sends a tracking action
 * with the SKU, the app's order id and the store order id, logs a success report, and then
 * consumes the purchase through the billing lifecycle. API error -220 also consumes the purchase.
 * Every API and transport failure logs a failed report with the error code and message. This class
 * calls consumePurchase, where the subscription check calls consumePurchaseSubs.
 */
package app.observer;

import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.http.MapParams;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.LogUtil;
import com.melmelor.lereader.util.tracker.TrackerFactory;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public final class PurchaseVerifyObserver2 extends HttpObserver {

    public final WelfareViewModel welfareModel;
    public final String sku;
    public final String orderId;
    /**
     * Store purchase. Its own order id is tracked separately from orderId, and it is consumed on
     * success or on error -220.
     */
    public final Purchase purchase;

    public PurchaseVerifyObserver2(final WelfareViewModel welfareModel,
                                   final String sku,
                                   final String orderId,
                                   final Purchase purchase) {
        this.welfareModel = welfareModel;
        this.sku = sku;
        this.orderId = orderId;
        this.purchase = purchase;
    }

    @Override
    public void onRequestSuccess(Object data) {
        Map map = new HashMap();
        map.put("sku", sku);
        map.put("orderId", orderId);
        map.put("purchaseOrderId", purchase.getOrderId());
        // The tracking payload is the map serialized to JSON with the keys sku, orderId and
        // purchaseOrderId.
        TrackerFactory.INSTANCE.trackAction(welfareModel.pageTracker, "successCheckOrder",
                GsonUtils.toJson(map), "action_data");

        MapParams reportParams = new MapParams();
        reportParams.append("action", "purchaseCheck");
        reportParams.append("orderId", orderId);
        reportParams.append("checkStatus", "success");
        LogUtil.getInstance().logRequest(reportParams.getMap());
        // Consumption comes last, after both tracking and reporting have run.
        welfareModel.billingLifecycle.consumePurchase(purchase);
    }

    @Override
    public void addDispose(Disposable disposable) {
        welfareModel.addDisposable(disposable);
    }

    @Override
    public void onApiError(int errorCode, String errorMsg) {
        // Among API errors, only -220 consumes the purchase. Every code is still logged below.
        if (errorCode == -220) {
            welfareModel.billingLifecycle.consumePurchase(purchase);
        }

        MapParams reportParams = new MapParams();
        reportParams.append("action", "purchaseCheck");
        reportParams.append("orderId", orderId);
        reportParams.append("checkStatus", "failed");
        reportParams.append("errorCode", String.valueOf(errorCode));
        reportParams.append("error", errorMsg);
        LogUtil.getInstance().logRequest(reportParams.getMap());
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        MapParams reportParams = new MapParams();
        reportParams.append("action", "purchaseCheck");
        reportParams.append("orderId", orderId);
        reportParams.append("checkStatus", "failed");
        // Transport failures have no API code, so -111 is reported together with the throwable's
        // message.
        reportParams.append("errorCode", "-111");
        reportParams.append("error", throwable.getMessage());
        LogUtil.getInstance().logRequest(reportParams.getMap());
    }

}
