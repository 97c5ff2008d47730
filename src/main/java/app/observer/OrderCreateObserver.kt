/*
 * Handles the server's reply to an order-creation request. It reads order_id from the JSON string,
 * writes it onto either the main product or the selected product, and fires the matching event. It
 * then reports the order to the trackers and logs an add-to-cart event. Disposables go to the view
 * model, and on error the dismiss event fires after the base handling.
 */
package app.observer

import com.google.gson.JsonObject
import com.melmelor.lereader.http.RequestOrderBean
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.ui.fragment.LibraryFragment
import com.melmelor.lereader.util.GsonUtils
import com.melmelor.lereader.util.LogEventUtil
import com.melmelor.lereader.util.tracker.TrackerFactory
import com.melmelor.lereader.util.tracker.aws.TrackerServices

class OrderCreateObserver(
    private val viewModel: MainViewModel,
    private val isMainProduct: Boolean,
    private val isWeekReadFreely: Boolean,
    private val params: HashMap<String, Any>,
    private val requestBean: RequestOrderBean
): HttpObserver<Any?>() {
    override fun addDispose(d: io.reactivex.rxjava3.disposables.Disposable) = viewModel.addDisposable(d)

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.getUiChangeLiveData().getDismissEvent().call()
    }

    override fun onRequestSuccess(data: Any?) {
        // A null body skips everything below, including all tracking.
        val orderObject = data as String?
        orderObject?.let {
            val jsonObject = GsonUtils.fromJson(orderObject, JsonObject::class.java)
            // If order_id is absent, the lookup yields null and asString then throws.
            val orderId = jsonObject["order_id"].asString
            // isMainProduct picks which product receives the id and which event fires; each event's
            // observer launches that product's purchase.
            if(isMainProduct) {
                // If productEvent holds no value, the id is not stored anywhere, but voidEvent3
                // still fires.
                viewModel.productEvent.value?.orderId = orderId
                viewModel.voidEvent3.call()
            } else {
                viewModel.selectedProductLiveData.value?.orderId = orderId
                viewModel.voidEvent4.call()
            }

            if (isWeekReadFreely) {
                params["type_id"] = 1
                params["from_type"] = "week_read_freely"
            }
            // params is the map passed in to the constructor, so the caller's map keeps these
            // added keys.
            params["order_id"] = orderId
            TrackerServices.getInstance().createOrder(LibraryFragment::class.java, params)

            TrackerFactory.trackAction(
                viewModel.pageTracker,
                "createOrder",
                GsonUtils.toJson(requestBean),
                "action_data"
            )
            LogEventUtil.eventLogAddToCart(orderId, requestBean.realPrice, requestBean.currency)
        }
    }
}
