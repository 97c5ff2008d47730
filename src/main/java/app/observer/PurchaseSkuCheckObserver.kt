/*
 * Handles the server's verdict on a one-time product purchase, keyed by sku and orderId, and
 * registers its subscription with the VipSubscriptionViewModel. Each outcome writes a
 * purchaseCheck log. API errors record failed with their code, transport errors record failed with
 * a fixed -111, and success records success. On API error the loading prompt is dismissed, and on
 * -220 or on success the purchase is consumed.
 */
package app.observer

import com.android.billingclient.api.Purchase
import com.melmelor.lereader.http.MapParams
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.VipSubscriptionViewModel
import com.melmelor.lereader.util.LogUtil
import app.support.LogMessageBuilder
import io.reactivex.rxjava3.disposables.Disposable
/**
 * Same flow as PurchaseCheckObserver5 but calls consumePurchase rather than consumePurchaseSubs,
 * and purchase may be null; a null purchase is not consumed.
 */
class PurchaseSkuCheckObserver(
    private val viewModel: VipSubscriptionViewModel,
    private val sku: String,
    private val orderId: String,
    private val purchase: Purchase?
) : HttpObserver<Any?>() {

    override fun addDispose(d: Disposable) = viewModel.addDisposable(d)

    override fun onApiError(code: Int, message: String) {
        viewModel.apply {
            // Code -220 is the only API error that consumes the purchase.
            if (code == -220) {
                purchase?.let { billingLifecycle?.consumePurchase(it) }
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
        // Base error handling runs first, then the failure is logged with errorCode -111 and the
        // exception message.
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

        // 创建事件数据容器
        val eventDataMap = mutableMapOf<String, Any?>()
        eventDataMap["sku"] = sku
        eventDataMap["orderId"] = orderId
        eventDataMap["purchaseOrderId"] = purchase?.orderId

        // Success is logged through MapParams before the purchase is consumed, the reverse order
        // of PurchaseCheckObserver5; no dismiss event is fired on this path.
        LogUtil.getInstance().logRequest(
            MapParams()
                .append("action", "purchaseCheck")
                .append("orderId", orderId)
                .append("checkStatus", "success")
                .map
        )

        viewModel.apply {
            // 确认消耗
            purchase?.let { billingLifecycle?.consumePurchase(it) }
        }
    }
}
