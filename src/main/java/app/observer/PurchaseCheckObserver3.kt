/*
 * Handles the server's answer to a subscription purchase check, logging each outcome with the
 * order id. On success the purchase is consumed through billingLifecycle, and nothing is consumed
 * when billingLifecycle is null. A transport failure is logged with the fixed code "-111". An API
 * error consumes the purchase only for code -220, then logs and dismisses the UI. Disposables are
 * handed to the view model, so they share its lifetime.
 */
package app.observer

import app.support.LogMessageBuilder
import com.android.billingclient.api.Purchase
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.SubscriptionViewModel
import com.melmelor.lereader.util.LogUtil

class PurchaseCheckObserver3(val subscriptionModel: SubscriptionViewModel, val purchase: Purchase, val orderId : String) : HttpObserver<Any?>() {
    override fun onRequestSuccess(data: Any?) {

        subscriptionModel.billingLifecycle?.consumePurchaseSubs(purchase)

        LogUtil.getInstance().logRequest(
            LogMessageBuilder.of("action", "purchaseCheck")
                .append("orderId", orderId)
                .append("checkStatus", "success")
                .getMap()
        );
    }

    override fun onError(e: Throwable) {
        // The base handling runs before the failure is logged.
        super.onError(e)

        LogUtil.getInstance().logRequest(
            LogMessageBuilder.of("action", "purchaseCheck")
                .append("orderId", orderId)
                .append("checkStatus", "failed")
                .append("errorCode", "-111")
                .append("error", e.message)
                .getMap());

    }

    override fun onApiError(errorCode: Int, errorMessage: String) {

        // Only -220 consumes the purchase. Any other error code leaves it unconsumed.
        if (errorCode == -220) {
            subscriptionModel.billingLifecycle?.consumePurchaseSubs(purchase)
        }

        LogUtil.getInstance().logRequest(
            LogMessageBuilder.of("action", "purchaseCheck")
                .append("orderId", orderId)
                .append("checkStatus", "failed")
                .append("errorCode", errorCode.toString())
                .append("error", errorMessage)
                .getMap()
        );
        // The dismiss event fires for every API error, after logging.
        subscriptionModel.getUiChangeLiveData().getDismissEvent().call()
    }

    override fun addDispose(disposable: io.reactivex.rxjava3.disposables.Disposable) {
        subscriptionModel.addDisposable(disposable)
    }

}
