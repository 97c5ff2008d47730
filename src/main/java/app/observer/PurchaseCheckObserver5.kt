/*
 * Handles the server's verdict on a subscription purchase check and registers its subscription
 * with the VipSubscriptionViewModel. Every outcome writes a purchaseCheck log entry. API errors
 * and transport errors log a failed status, and success logs success. The Purchase is consumed as
 * a subscription on success and on API error code -220.
 */
package app.observer

import com.android.billingclient.api.Purchase
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.VipSubscriptionViewModel
import com.melmelor.lereader.util.LogUtil
import app.support.LogMessageBuilder
import io.reactivex.rxjava3.disposables.Disposable
class PurchaseCheckObserver5(private val viewModel: VipSubscriptionViewModel, private val purchase: Purchase, private val orderId: String) : HttpObserver<Any?>() {

    override fun addDispose(d: Disposable) = viewModel.addDisposable(d)

    override fun onApiError(code: Int, message: String) {
        viewModel.apply {
            // Only code -220 consumes the purchase on failure; every other API code leaves it
            // unconsumed.
            if (code == -220) {
                billingLifecycle?.consumePurchaseSubs(purchase)
            }
            LogUtil.getInstance().logRequest(
                LogMessageBuilder.of("action", "purchaseCheck")
                    .append("orderId", orderId)
                    .append("checkStatus", "failed")
                    .append("errorCode", code.toString())
                    .append("error", message)
                    .map
            )

            // 关闭加载提示
            getUiChangeLiveData().getDismissEvent().call()
        }
    }

    override fun onError(e: Throwable) {
        // After base handling, the failure is logged with a fixed errorCode of -111 and the
        // exception's message, which may be null.
        super.onError(e)
        LogUtil.getInstance().logRequest(
            LogMessageBuilder.of("action", "purchaseCheck")
                .append("orderId", orderId)
                .append("checkStatus", "failed")
                .append("errorCode", "-111")
                .append("error", e.message)
                .map
        )
    }

    override fun onRequestSuccess(o: Any?) {
        val data = o as String?

        viewModel.apply {
            // Consumes before logging; unlike onApiError, this path does not call the dismiss
            // event.
            billingLifecycle?.consumePurchaseSubs(purchase)
            LogUtil.getInstance().logRequest(
                LogMessageBuilder.of("action", "purchaseCheck")
                    .append("orderId", orderId)
                    .append("checkStatus", "success")
                    .map
            )

        }
    }
}
