/*
 * Handles the server's check of a billing purchase. On success it logs a success entry and
 * consumes the purchase through the view model's billing lifecycle. On an API error it logs the
 * code and message, consumes the purchase only for code -220, and fires the dismiss event. On any
 * other error it runs the base handling and then logs a failed entry with error code -111.
 */
package app.observer

import com.android.billingclient.api.Purchase
import com.melmelor.lereader.http.MapParams
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.SubscriptionViewModel
import com.melmelor.lereader.util.LogUtil
import app.support.LogMessageBuilder

class PurchaseCheckObserver4(
    private val viewModel: SubscriptionViewModel,
    private val sku: String?,
    private val orderId: String?,
    private val purchase: Purchase?
): HttpObserver<Any?>() {
    override fun addDispose(d: io.reactivex.rxjava3.disposables.Disposable) = viewModel.addDisposable(d)

    override fun onRequestSuccess(data: Any?) {
        val orderJsonObject = data as String?
        val purchaseBean = HashMap<String, Any?>()
        purchaseBean["sku"] = sku
        purchaseBean["orderId"] = orderId
        purchaseBean["purchaseOrderId"] = purchase?.orderId
        val params = MapParams().append("action", "purchaseCheck")
            .append("orderId", orderId)
            .append("checkStatus", "success")
        LogUtil.getInstance().logRequest(params.map)
        // Consumption is skipped when purchase or billingLifecycle is null.
        purchase?.let { viewModel.billingLifecycle?.consumePurchase(it) }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        val params = LogMessageBuilder.of("action", "purchaseCheck")
            .append("orderId", orderId)
            .append("checkStatus", "failed")
            .append("errorCode", "-111")
            .append("error", e.message)
            .map
        LogUtil.getInstance().logRequest(params)
    }

    override fun onApiError(code: Int, message: String) {
        // Consumption happens before the logging, and for any other code the purchase is left
        // unconsumed.
        if (code == -220) purchase?.let { viewModel.billingLifecycle?.consumePurchase(it) }
        val params = LogMessageBuilder.of("action", "purchaseCheck")
            .append("orderId", orderId)
            .append("checkStatus", "failed")
            .append("errorCode", code.toString())
            .append("error", message)
            .map
        LogUtil.getInstance().logRequest(params)
        // Unlike onError, this path fires the dismiss event.
        viewModel.getUiChangeLiveData().getDismissEvent().call()
    }
}
