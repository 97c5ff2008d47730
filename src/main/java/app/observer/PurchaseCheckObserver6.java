/*
 * Checks a web-page purchase with the server and reacts to its answer. Success consumes the
 * purchase, and so does error code -220. Any other API error goes to the page's callback, if one
 * is set. A transport failure calls the base handling first, then reports -1 to the page. Each of
 * the three paths writes one log record keyed by action and orderId, with checkStatus and, on
 * failure, errorCode and error.
 */
package app.observer;

import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.bridge.JsResultBuild;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.BridgeViewModel;
import com.melmelor.lereader.util.LogUtil;

import app.support.LogMessageBuilder;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Server check of a one-time purchase made from a web page. The purchase is consumed after the
 * server accepts it (or reports -220, already credited); a refused check is reported to the
 * page's callback. Every outcome is logged under the app's order id.
 */
public final class PurchaseCheckObserver6 extends HttpObserver<String> {
    /**
     * Supplies the disposable list and the billing lifecycle; callback may be null when no page is
     * waiting.
     */
    public final BridgeViewModel viewModel;
    public final Purchase purchase;
    public final String productId;
    /**
     * The app's order id, used only as the log key; the page's answer does not carry it.
     */
    public final String orderId;

    public PurchaseCheckObserver6(BridgeViewModel viewModel, Purchase purchase, String productId, String orderId) {
        this.viewModel = viewModel;
        this.purchase = purchase;
        this.productId = productId;
        this.orderId = orderId;
    }

    @Override
    public void addDispose(Disposable d) {
        // The request's subscription joins the view model's disposables, so clearing the view
        // model cancels the check.
        viewModel.addDisposable(d);
    }

    @Override
    public void onRequestSuccess(String data) {
        // Consuming happens before logging, so a log failure cannot leave an accepted purchase
        // unconsumed.
        viewModel.billingLifecycle.consumePurchase(purchase);
        LogUtil.getInstance().logRequest(LogMessageBuilder.of("action", "purchaseCheck")
                .append("orderId", orderId)
                .append("checkStatus", "success")
                .getMap());
    }

    @Override
    public void onApiError(int code, String message) {
        // -220 takes the same consume path as success, but the page is not told and the record
        // still says failed.
        if (code == -220) {
            viewModel.billingLifecycle.consumePurchase(purchase);
        } else if (viewModel.callback != null) {
            viewModel.callback.complete(JsResultBuild.getFailResult(code, message));
        }
        LogUtil.getInstance().logRequest(LogMessageBuilder.of("action", "purchaseCheck")
                .append("orderId", orderId)
                .append("checkStatus", "failed")
                .append("errorCode", String.valueOf(code))
                .append("error", message)
                .getMap());
    }

    @Override
    public void onError(Throwable e) {
        // The base handling runs first, then the page hears a generic -1 with no message; the log
        // keeps e's message under code -111.
        super.onError(e);
        if (viewModel.callback != null) {
            viewModel.callback.complete(JsResultBuild.getFailResult(-1, null));
        }
        LogUtil.getInstance().logRequest(LogMessageBuilder.of("action", "purchaseCheck")
                .append("orderId", orderId)
                .append("checkStatus", "failed")
                .append("errorCode", "-111")
                .append("error", e.getMessage())
                .getMap());
    }
}
