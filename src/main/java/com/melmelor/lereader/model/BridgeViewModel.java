/*
 * Creates a server order for a one-time purchase product, then launches the store billing flow for
 * it. goodId and productDetails must be set before createOrder2, and callback may be set to learn
 * of failures. The order id returned by the server is stored in orderId, passed to the billing
 * flow, and reported to tracking and analytics. On a request error the callback, if present, is
 * completed with a fail result of code -1.
 */
package com.melmelor.lereader.model;

import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Activity;

import com.android.billingclient.api.ProductDetails;
import com.google.gson.JsonObject;
import com.melmelor.lereader.bridge.CompletionHandler;
import com.melmelor.lereader.bridge.JsResult;
import com.melmelor.lereader.bridge.JsResultBuild;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RequestOrderBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.ui.activity.BridgeActivity;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.LogEventUtil;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.billing.BillingClientLifecycle;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;

public class BridgeViewModel extends BaseViewModel {

    public final SingleLiveEvent<Void> buyEvent = new SingleLiveEvent<>();
    public final BillingClientLifecycle billingLifecycle;
    public CompletionHandler<JsResult> callback;
    public ProductDetails productDetails;
    public String goodId;
    public String orderId;

    public BridgeViewModel() {
        // The billing helper is obtained once, at construction, with the application context.
        billingLifecycle = BillingClientLifecycle.getInstance(Utils.getApp(),null,null);
    }

    public final void createOrder2(Activity activity,String pageSource,HashMap<String, Object> trackerExtras) {
        HashMap<String, Object> param1 = new HashMap<>();
        // is_paywall 0 is sent with the order tracker event once the order id has been added.
        param1.put("is_paywall",0);

        RequestOrderBean orderBean = new RequestOrderBean();
        orderBean.setGoodId(goodId);
        // Micros are converted to major units as a float, so 4,990,000 micros gives 4.99.
        // getOneTimePurchaseOfferDetails is non-null only for one-time products, so productDetails
        // must describe one.
        orderBean.setRealPrice(String.valueOf((productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()
                / 1000000.0f * 100f) / 100f));
        orderBean.setCurrency(productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
        // pageSource must be a decimal integer string, otherwise parseInt throws before any
        // request is sent.
        orderBean.setPageSource(Integer.parseInt(pageSource));//来源

        RetrofitService.getInstance().createOrderOld(orderBean,trackerExtras)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(Object data) {
                        String orderJson = (String) data;
                        // A null body does nothing further: no dismiss, no billing flow, and the
                        // callback is not completed.
                        if (orderJson != null) {
                            JsonObject orderObj = GsonUtils.fromJson(orderJson, JsonObject.class);
                            // The response must hold an order_id string; it is stored on the view
                            // model before billing is launched.
                            orderId = orderObj.get("order_id").getAsString();
                            // The loading UI is dismissed before the store's purchase screen
                            // opens.
                            getUiChangeLiveData().getDismissEvent().call();

                            BridgeViewModel.this.billingLifecycle.launchBillingFlow(activity,goodId, orderId);

                            param1.put("order_id",orderId);
                            TrackerServices.getInstance().createOrder(BridgeActivity.class,param1);
                            TrackerFactory.INSTANCE
                                    .trackAction(pageTracker, "createOrder", com.melmelor.lereader.util.GsonUtils.toJson(orderBean),"action_data");
                            LogEventUtil.eventLogAddToCart(orderId,orderBean.getRealPrice(),orderBean.getCurrency());
                        }
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The error event is raised after the base handler has run.
                        getUiChangeLiveData().getRequestErrorEvent().call();
                        if(callback != null){
                            callback.complete(JsResultBuild.getFailResult(-1,null));
                        }
                    }

                });

    }
}
