/*
 * Handles the server check of a subscription purchase. On success it consumes the purchase through
 * the view model's billing lifecycle and logs a success report. API error -220 also consumes the
 * purchase. Every API error and transport error logs a failed report with the order id, an error
 * code and a message. Disposables are tied to the view model.
 */
package app.observer;

import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.http.MapParams;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.util.LogUtil;

import io.reactivex.rxjava3.disposables.Disposable;

public final class PurchaseSubsCheckObserver extends HttpObserver {

    public final WelfareViewModel welfareModel;
    public final Purchase purchase;
    public final String orderId;

    public PurchaseSubsCheckObserver(final WelfareViewModel welfareModel,
                                     final Purchase purchase,
                                     final String orderId) {
        this.welfareModel = welfareModel;
        this.purchase = purchase;
        this.orderId = orderId;
    }

    @Override
    public void onRequestSuccess(Object message) {
        welfareModel.billingLifecycle.consumePurchaseSubs(purchase);
        MapParams reportParams = new MapParams();
        reportParams.append("action", "purchaseCheck");
        reportParams.append("orderId", orderId);
        reportParams.append("checkStatus", "success");
        // The report map carries the keys action, orderId and checkStatus, which all three
        // outcomes share.
        LogUtil.getInstance().logRequest(reportParams.getMap());
    }

    @Override
    public void onApiError(int errorCode, String errorMsg) {
        // Among API errors, only -220 leads to consumption. Any other code leaves the purchase
        // unconsumed, though it is still reported.
        if (errorCode == -220) {
            welfareModel.billingLifecycle.consumePurchaseSubs(purchase);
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
    public void addDispose(Disposable disposable) {
        welfareModel.addDisposable(disposable);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        MapParams reportParams = new MapParams();
        reportParams.append("action", "purchaseCheck");
        reportParams.append("orderId", orderId);
        reportParams.append("checkStatus", "failed");
        // Transport failures carry no API code, so a fixed -111 is reported together with the
        // throwable's message, which can be null.
        reportParams.append("errorCode", "-111");
        reportParams.append("error", throwable.getMessage());
        LogUtil.getInstance().logRequest(reportParams.getMap());
    }

}
