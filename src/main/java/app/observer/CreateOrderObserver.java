/*
 * Reads the server's order-creation response and extracts the order id from its JSON. It attaches
 * the id to the product being bought and fires the matching view model event, then reports the
 * order to tracking and analytics. The caller's event parameter map gains the order id before
 * tracking. Errors fire the view model's dismiss event after the default handling.
 */
package app.observer;

import com.google.gson.JsonObject;
import com.melmelor.lereader.http.RequestOrderBean;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.LogEventUtil;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public final class CreateOrderObserver extends HttpObserver {

    public final WelfareViewModel welfareModel;
    public final boolean fromSubs;
    /**
     * Event map supplied by the caller. It is the same object the caller holds, so the order_id
     * entry added on success is visible to the caller too.
     */
    public final Map params;
    public final RequestOrderBean orderBean;

    public CreateOrderObserver(WelfareViewModel welfareModel, HashMap eventParams,
                               RequestOrderBean orderBean) {
        this.welfareModel = welfareModel;
        this.fromSubs = false;
        this.params = eventParams;
        this.orderBean = orderBean;
    }

    @Override
    public void onRequestSuccess(Object orderStr) {
        // A null response skips everything, including tracking.
        if (orderStr != null) {
            // Expects a JSON string such as {"order_id":"A1"}. If the key is missing, get returns
            // null and the call fails.
            String orderId = GsonUtils.fromJson((String) orderStr, JsonObject.class).get("order_id").getAsString();

            // Subscription orders store the id on productEvent's product and fire purchaseEvent.
            // Other orders store it on the selected product and fire restoreEvent.
            if (this.fromSubs) {
                welfareModel.productEvent.getValue().setOrderId(orderId);
                welfareModel.purchaseEvent.call();
            } else {
                welfareModel.selectedProductLiveData.getValue().setOrderId(orderId);
                welfareModel.restoreEvent.call();
            }

            this.params.put("order_id", orderId);
            TrackerServices.getInstance().createOrder(WelfareFragment.class, this.params);

            String orderBeans = GsonUtils.toJson(this.orderBean);
            TrackerFactory.INSTANCE.trackAction(welfareModel.pageTracker, "createOrder",
                    orderBeans, "action_data");
            // The add-to-cart event uses the new order id together with the request bean's real
            // price and currency.
            LogEventUtil.eventLogAddToCart(orderId, this.orderBean.getRealPrice(), this.orderBean.getCurrency());
        }
    }

    @Override
    public void addDispose(Disposable disposable) {
        welfareModel.addDisposable(disposable);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.welfareModel.getUiChangeLiveData().getDismissEvent().call();
    }
}
