/*
 * Handles the create-order response on the discount card list. It reads order_id from the JSON
 * body, stores it on the currently selected item and fires finishEvent. It then adds the id to the
 * tracking parameters and logs an add-to-cart event. On error the loading dialog is dismissed, and
 * disposables belong to the discount list model.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import com.google.gson.JsonObject;
import com.melmelor.lereader.http.RequestOrderBean;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.DiscountListViewModel;
import com.melmelor.lereader.ui.activity.DiscountCardActivity;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.LogEventUtil;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;
import java.util.Map;

/**
 * DiscountListViewModel 中 createOrder 的结果Observer
 */
public final class DiscountOrderObserver extends HttpObserver<String> {
    public final DiscountListViewModel discountModel;
    public final Map<String, Object> params;
    public final RequestOrderBean orderBean;

    public DiscountOrderObserver(DiscountListViewModel vm, HashMap<String, Object> params, RequestOrderBean orderBean) {
        this.discountModel = vm;
        this.params = params;
        this.orderBean = orderBean;
    }


    @Override
    public void onRequestSuccess(String data) {
        // A null body is ignored, so neither the finish event nor any tracking fires.
        if (data == null) return;

        JsonObject json = GsonUtils.fromJson(data, JsonObject.class);
        String orderId = json.get("order_id").getAsString();

        DiscountListViewModel vm = discountModel;
        // selectedItem must hold a value here; the id is written straight onto it.
        vm.selectedItem.getValue().setOrderId(orderId);

        vm.finishEvent.call();

        // 追踪事件
        params.put("order_id", orderId);
        // params is the caller's map, not a copy, so the map handed in now also holds order_id.
        TrackerServices.getInstance().createOrder(DiscountCardActivity.class, params);

        LogEventUtil.eventLogAddToCart(orderId, orderBean.getRealPrice(), orderBean.getCurrency());
    }


    @Override
    public void onError(Throwable th) {
        super.onError(th);
        discountModel.getUiChangeLiveData().getDismissEvent().call();
    }

    @Override
    public void addDispose(Disposable d) {
        discountModel.addDisposable(d);
    }
}
