/*
 * Handles the server check of a subscription purchase. On success it consumes the purchase through
 * consumePurchaseSubs and logs a success record. On an API error it logs a failure with the code
 * and consumes only for code -220. On a transport error it runs the inherited handler and logs
 * code -111 with the exception message. The subscription joins the store view model's disposables.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import app.support.LogMessageBuilder;
import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.StoreViewModel;
import com.melmelor.lereader.util.LogUtil;

public final class PurchaseCheckObserver2 extends HttpObserver {
    public final StoreViewModel model;
    public final String orderId;
    public final Purchase purchase;

    public PurchaseCheckObserver2(StoreViewModel storeViewModel, Purchase purchase, String str) {
        this.model = storeViewModel;
        this.purchase = purchase;
        this.orderId = str;
    }

    @Override
    public final void onApiError(int i, String str) {
        // -220 is the only failure code that still consumes the purchase; every other API error
        // leaves it unconsumed.
        if (i == -220) {
            this.model.billingLifecycle.consumePurchaseSubs(this.purchase);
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
        // The purchase is consumed first, then the success record is logged.
        this.model.billingLifecycle.consumePurchaseSubs(this.purchase);
        LogUtil.getInstance().logRequest(LogMessageBuilder.of("action", "purchaseCheck").append("orderId", this.orderId)
                .append("checkStatus", "success").getMap());
    }

    @Override
    public final void addDispose(Disposable disposable) {
        this.model.addDisposable(disposable);
    }
}
