/*
 * Handles an order-creation response for a VIP subscription. On success it stores the returned
 * order_id on the current product, dismisses loading, and reports an add-to-cart event with the
 * request's price and currency. On failure it dismisses loading after base handling.
 */
package app.observer

import com.google.gson.JsonParser
import com.melmelor.lereader.http.RequestOrderBean
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.VipSubscriptionViewModel
import com.melmelor.lereader.util.LogEventUtil
import io.reactivex.rxjava3.disposables.Disposable
class VipOrderObserver(private val viewModel: VipSubscriptionViewModel, private val request: RequestOrderBean) : HttpObserver<Any?>() {

    override fun addDispose(d: Disposable) = viewModel.addDisposable(d)

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.getUiChangeLiveData().getDismissEvent().call()
    }

    override fun onRequestSuccess(o: Any?) {
        val data = o as String?
        data?.let {
            // A null payload skips everything, dismissing included; a missing order_id makes
            // asString throw.
            val jsonObject = JsonParser.parseString(it).asJsonObject
            val orderId = jsonObject["order_id"].asString

            viewModel.apply {
                productLiveData.value?.orderId = orderId
                dismissEvent.call()

                // 上报加购埋点
                LogEventUtil.eventLogAddToCart(orderId, request.realPrice, request.currency)
            }
        }
    }
}
