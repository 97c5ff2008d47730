package com.melmelor.lereader.model;

import androidx.lifecycle.MutableLiveData;

import app.observer.SubscriptionProductsObserver;

import com.google.gson.JsonObject;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RequestOrderBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Subscription screen: lists the subscription products, creates an order for the chosen one and
 * hands it to Play Billing through loadingData. A MainViewModel: the screen's VIP list request
 * (ViewModelResultObserver kind 0) keeps its call on one.
 */
public class SubscriptionViewModel extends MainViewModel {

    public final ArrayList<ProductBean> productList = new ArrayList<>();
    public final MutableLiveData<AdapterDataEntity<ProductBean>> productListData = new MutableLiveData<>();
    public final MutableLiveData<ProductBean> selectedProduct = new MutableLiveData<>();
    /** Fires once an order exists for selectedProduct; the screen then launches the purchase. */
    public final SingleLiveEvent<Void> loadingData = new SingleLiveEvent<>();
    /** Fires when the subscription is confirmed and the user data is refreshed. */
    public final SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();
    /** Level of the product being bought; level 5 is the weekly "read freely" pass. */
    public int selectedIndex;
    public boolean freeReadMode;

    public final void loadProducts() {
        RetrofitService.getInstance().getSubscriptionProductList().subscribe(new SubscriptionProductsObserver(this));
    }

    /**
     * Creates a server order for the selected product, telling the server whether the reader's
     * paywall led here. Without a product or a billing currency
     * nothing is sent and a toast is shown.
     */
    public final void createOrder6(boolean isPaywall) {
        ProductBean product = selectedProduct.getValue();
        if (product == null || product.currencyCode.get() == null) {
            getUiChangeLiveData().getToastEvent().postValue(getString2(R.string.billing_bug_not_product_id));
            return;
        }
        RequestOrderBean request = new RequestOrderBean();
        request.setRechargeTemplateId(product.getReChargeGearTemplateId());
        request.setRechargeGearId(product.getReChargeGearId());
        request.setGoodId(product.getGoodId());
        request.setPageSource(1);
        request.setCurrency(product.currencyCode.get());
        request.setRealPrice(product.priceStr.get());
        request.setKeepOrderId("0");
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("is_paywall", isPaywall ? 1 : 0);
        RetrofitService.getInstance().createOrder(request, extras).subscribe(new HttpObserver<String>() {
            @Override
            public void addDispose(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onRequestSuccess(String json) {
                if (json == null) {
                    return;
                }
                product.setOrderId(GsonUtils.fromJson(json, JsonObject.class).get("order_id").getAsString());
                loadingData.call();
            }
        });
    }
}
