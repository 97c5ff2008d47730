/*
 * Backs the store screen and its purchase flow. loadProducts fetches coin products and keeps them
 * in server order in productList and sorted by US price in sortedProductList. initGooglePay then
 * publishes them, starts a per-second countdown over time-limited items, selects the first item
 * and registers the SKUs with billing. loadStoreProducts fetches VIP and subscription products and
 * registers level-5 subscription SKUs. A purchase needs createOrder5 to succeed first, because it
 * stores the server order id on the chosen product that launchPurchase hands to billing. UI
 * reactions go out through the LiveData and SingleLiveEvent fields. The countdown is disposed
 * whenever a new one starts and in onCleared.
 */
package com.melmelor.lereader.model;

import app.callback.ModelCallback;

import app.observer.SwitchingCallback;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.NotificationBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.bean.RechargeRetentionBean;
import com.melmelor.lereader.bean.TrackProductBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RequestOrderBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.LogEventUtil;
import com.melmelor.lereader.util.TrackEventUtil;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.billing.BillingClientLifecycle;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.orhanobut.logger.Logger;


import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class StoreViewModel extends BaseViewModel {
    /**
     * Obtained once in the constructor; initGooglePay, initSkuSub and launchPurchase all go
     * through it.
     */
    public final BillingClientLifecycle billingLifecycle;
    /**
     * Copied into each order request and its tracking payload by createOrder5; bookId also gates
     * the notification keys there.
     */
    public int bookId, chapterId;

    // 是否正在加载、是否正在购买
    public boolean loading = false, purchasing = false;
    // 是否点击恢复
    public boolean restoring = false;
    // 是否显示了vip充值弹窗
    public boolean vipPopupShown = false;
    // 是否有请求商品数据
    public boolean productsLoaded = false;
    // Set before loadData to load the VIP and subscription products again with the coin products.
    public boolean forceRefresh;
    // 数据适配器
    public final MutableLiveData<AdapterDataEntity<ProductBean>> adapterDataLive = new MutableLiveData<>();
    // 完整商品数据
    public final ArrayList<ProductBean> productList = new ArrayList<>();
    //排序后的商品数据
    public final ArrayList<ProductBean> sortedProductList = new ArrayList<>();
    // 被选中的商品
    public final MutableLiveData<ProductBean> selectedProductLive = new MutableLiveData<>();

    // 入口来源 1 书架banner 2 书架书籍
    public int entrySource;

    /**
     * initGooglePay appends every product whose remaining time is positive.
     */
    public final ArrayList<ProductBean> timedProducts = new ArrayList<>();// 限时商品列表

    /**
     * 事件
     */
    //数据为空
    public final SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    //请求刷新
    public final SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    //点击buy
    public final SingleLiveEvent<Void> loadingEvent = new SingleLiveEvent<>();
    //取消弹窗
    public final SingleLiveEvent<Void> dismissLoadingEvent = new SingleLiveEvent<>();
    //支付取消事件
    public final SingleLiveEvent<Void> payCancelEvent = new SingleLiveEvent<>();

    //普通商品下单成功
    public final SingleLiveEvent<Void> purchaseSuccessEvent = new SingleLiveEvent<>();
    //订阅商品下单成功
    public final SingleLiveEvent<Void> vipPurchaseSuccessEvent = new SingleLiveEvent<>();
    //关闭当前页面Activity
    public final SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();
    // 充值挽留商品
    public final SingleLiveEvent<RechargeRetentionBean> rechargeRetentionEvent = new SingleLiveEvent<>();
    // VIP商品
    public final SingleLiveEvent<ProductBean> vipProductEvent = new SingleLiveEvent<>();
    // 订阅商品数据
    public final SingleLiveEvent<List<ProductBean>> subscriptionProductsEvent = new SingleLiveEvent<>();
    // 正常的vip价格
    public double vipPrice = 2990;//us
    // Toast
    public final SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
    // Message
    public final SingleLiveEvent<String> messageEvent;
    // 错误信息
    public final SingleLiveEvent<String> errorMessageEvent;
    // 充值倒计时
    public LambdaObserver countdownDisposable;
    // Set when the first time-limited product runs out; the products are then loaded again once.
    public boolean countdownFinished;

    /**
     * Reloads products; the reload runs initGooglePay again, which disposes the old countdown
     * before starting a new one.
     */
    public final void onCountdownFinished() {
        loadProducts();
    }

    // 是否为充值弹窗，取自第一个商品
    public boolean topUpPopup;

    // 是否开启google pay
    public boolean googlePayReady;

    // 是否正在调取订阅
    public boolean isSubscribing;

    // 弹窗显示上报
    public static void trackPopupDisplay(StoreViewModel viewModel, int isIcon) {
        // The isIcon argument is sent as popup_id, while is_icon is fixed at 1 for every call.
        HashMap<String, Object> params = new HashMap<>();
        params.put("popup_id", isIcon);
        // 页面弹窗的显示，全部传1
        params.put("is_icon", 1);
        TrackerServices.getInstance().display(ReadActivity.class, params);
    }

    // 将商品数据初始化
    public static void initGooglePay(StoreViewModel model, ArrayList<String> skuList) {
        Logger.d("initGooglePay enter");

        // 初始化列表适配器数据
        AdapterDataEntity<ProductBean> dataEntity = new AdapterDataEntity<>();
        // The adapter receives productList itself as page 1, not a copy, so the adapter data and
        // productList are the same list.
        dataEntity.data = model.productList;
        dataEntity.pageIndex = 1;
        model.adapterDataLive.setValue(dataEntity);

        // 收集限时商品
        for (ProductBean itemBean : model.productList) {
            // Only products with a positive remaining time are collected for the countdown.
            if (itemBean.time.get() > 0) {
                itemBean.time.set(itemBean.time.get() > 0 ? itemBean.time.get() : 0);
                model.timedProducts.add(itemBean);
            }
        }

        // 释放上一次的计时
        if (model.countdownDisposable != null && !model.countdownDisposable.isDisposed()) {
            // Disposing the running timer first keeps a reload from leaving two timers ticking.
            io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(model.countdownDisposable);
        }

        // 每秒更新限时商品
        Observable<Long> observedInterval = Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        // Ticks arrive every second, the first at once, on the main thread. The take-while
        // callback built with this model and code 2 ends the stream, and each tick goes to the
        // switching callback built the same way.
        Observable<Long> countdown = observedInterval.takeWhile(new ModelCallback(model, 2));
        // Errors go to RxJava's default missing-error handler; completion and subscription need no
        // action.
        LambdaObserver countdownObserver = new LambdaObserver<>(new SwitchingCallback(model, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        countdown.subscribe(countdownObserver);
        // Kept so the next initGooglePay call and onCleared can dispose it.
        model.countdownDisposable = countdownObserver;

        // 默认选中第一个
        if (!CollectionUtils.isEmpty(model.productList) && model.productList.size() > 0) {
            // The first product in server order, not the cheapest one, starts selected and becomes
            // selectedProductLive.
            model.productList.get(0).isSelected.set(true);
            model.selectedProductLive.setValue(model.productList.get(0));
        }

        // 普通内购初始化
        AdapterDataEntity<ProductBean> dataEntity3 = new AdapterDataEntity<>();
        dataEntity3.data = model.productList;
        dataEntity3.pageIndex = 1;
        model.adapterDataLive.setValue(dataEntity3);

        // 关闭加载弹窗
        model.getUiChangeLiveData().getDismissEvent().call();

        // 初始化商品SKU
        model.billingLifecycle.initializeSku(skuList);
    }

    // 将订阅商品数据初始化
    public static void initSkuSub(StoreViewModel model, ProductBean productBean) {
        // 商品展示上报
        HashMap<String, Object> params = new HashMap<>();
        // Reports the product as displayed, then registers only this one good id as a subscription
        // SKU.
        params.put("good_id", productBean.getGoodId());
        TrackerServices.getInstance().display(StoreActivity.class, params);

        // 初始化订阅SKU
        ArrayList<String> skuSubList = new ArrayList<>();
        skuSubList.add(productBean.getGoodId());

        model.billingLifecycle.initializeSkuSub(skuSubList);
    }

    public StoreViewModel() {
        new SingleLiveEvent<>();
        messageEvent = new SingleLiveEvent<>();
        errorMessageEvent = new SingleLiveEvent<>();
        topUpPopup = false;
        googlePayReady = true;
        isSubscribing = false;
        // Fetched from the app-wide getInstance, with null for its last two arguments.
        billingLifecycle = BillingClientLifecycle.getInstance(Utils.getApp(), null, null); // 在这里初始化
    }

    // 拉起支付。isPay 为 true 时使用 level 为 5 的订阅商品走旧支付流程，否则使用选中的商品
    public final void launchPurchase(Activity activity, boolean isPay) {
        //等待拉起谷歌支付界面加载
        getUiChangeLiveData().getShowDialogEvent().call();

        // 订阅商品获取level为5的
        ProductBean productBean = null;
        // The first non-null level-5 entry of the published subscription list is the default
        // choice.
        List<ProductBean> subProductList = this.subscriptionProductsEvent.getValue();
        if (subProductList != null) {
            for (ProductBean product : subProductList) {
                if (product != null && product.getLevel() == 5) {
                    productBean = product;
                    break;
                }
            }
        }

        // When isPay is false, the selected product replaces it, so the level-5 search only
        // matters when isPay is true.
        if (!isPay) {
            // 直接拿选中的商品
            productBean = selectedProductLive.getValue();
        }
        if (isPay) {
            // The product's order id comes from a successful createOrder5, so that call must
            // finish first; isPay picks the old billing entry point.
            this.billingLifecycle.launchBillingFlowOld(activity, productBean.getGoodId(), productBean.getOrderId());
        } else {
            this.billingLifecycle.launchBillingFlow(activity, productBean.getGoodId(), productBean.getOrderId());
        }
    }

    /**
     * 拉起支付前，进行下单请求
     *
     * @param data  充值挽留信息，可为空
     * @param isVip 是否购买 level 为 5 的订阅商品
     * @param b     为 true 时以 week_read_freely 来源上报
     */
    public final void createOrder5(@Nullable RechargeRetentionBean data, boolean isVip, boolean b) {
        RequestOrderBean params = new RequestOrderBean();
        ProductBean selectedProduct;
        if (isVip) {
            List<ProductBean> subProductList = null;
            if (subscriptionProductsEvent != null) {
                subProductList = this.subscriptionProductsEvent.getValue();
            }

            // 取level为5的订阅商品
            selectedProduct = null;
            if (subProductList != null) {
                for (ProductBean product : subProductList) {
                    if (product != null && product.getLevel() == 5) {
                        selectedProduct = product;
                        break;
                    }
                }
            }
        } else {
            // 购买普通商品
            selectedProduct = selectedProductLive.getValue();
        }

        // 商品为空，或者币种为空，返回提示框
        if (selectedProduct == null || selectedProduct.currencyCode.get() == null) {
            params = null;
        } else {
            // Gear template, gear id and SKU come from the product, and the price string and
            // currency come from its observable fields.
            params.setRechargeTemplateId(selectedProduct.getReChargeGearTemplateId());
            params.setRechargeGearId(selectedProduct.getReChargeGearId());
            params.setGoodId(selectedProduct.getGoodId()); // SKU ID
            // Every order built here reports page source 1.
            params.setPageSource(1);

            params.setCurrency(selectedProduct.currencyCode.get());
            params.setBook_id(bookId);
            params.setChapter_id(chapterId);
            params.setRealPrice(selectedProduct.priceStr.get());

            // notice
            Map<String, Object> noticeParams = new HashMap<>();
            NotificationBean notificationBean = ((App) Utils.getApp()).notificationBean;
            // Notification keys are added only when the app's current notification is about this
            // bookId. Type 2 adds default_notice 0, type 3 adds recommend_notice with its id, and
            // other types add nothing.
            if (notificationBean != null && notificationBean.getBookId() == bookId) {
                if (notificationBean.getType() == 2) {
                    noticeParams.put("default_notice", 0);
                } else if (notificationBean.getType() == 3) {
                    noticeParams.put("recommend_notice", notificationBean.getId());
                }
            }
            // The entry source adds one more key. For example, entrySource 2 with a type 3
            // notification of id 7 for this book yields a JSON object holding recommend_notice 7
            // and bookshelf_book 0; with no match at all the object is empty.
            if (entrySource == 1) {
                noticeParams.put("bookshelf_banner", 0);
            } else if (entrySource == 2) {
                noticeParams.put("bookshelf_book", 0);
            }
            params.setNotice(GsonUtils.toJson(noticeParams));
        }
        // 商品为空，返回提示框
        if (params == null) {
            // Stops here, without contacting the server.
            getUiChangeLiveData().getToastEvent().postValue(BaseViewModel.getString2(R.string.billing_bug_not_product_id));
            return;
        }

        // 是否是充值挽留商品
        if (data != null) {
            params.setKeepOrderId(data.getKeep_order_id());
        } else {
            // Without retention data the order carries the keep order id "0".
            params.setKeepOrderId("0");
        }

        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("book_id", bookId);
        trackParams.put("chapter_id", chapterId);
        // is_paywall is 0 for every order created here.
        trackParams.put("is_paywall", 0);

        // 充值点击
        TrackEventUtil.trackEvent("click_topup_topup");

        // This copy is needed because params is reassigned above, so it is not effectively final
        // and cannot be captured by the anonymous observer.
        RequestOrderBean finalParams = params;
        RetrofitService.getInstance().createOrder(params, null).subscribe(new HttpObserver() {
            @Override
            public void onRequestSuccess(Object data1) {
                String jsonStr = (String) data1;
                if (jsonStr != null) {
                    // 获取当前创建订单的信息
                    JsonObject jsonObject = GsonUtils.fromJson(jsonStr, JsonObject.class);
                    // The server's order id is stored on the product that launchPurchase will
                    // read, and then the matching success event fires.
                    String orderId = jsonObject.get("order_id").getAsString();

                    // On the VIP path the id goes to the first level-5 subscription product and
                    // also to the current vipProductEvent value; topUpPopup is cleared only when a
                    // level-5 product is found.
                    if (isVip) {
                        ProductBean productBean = null;
                        List<ProductBean> subProductList = subscriptionProductsEvent.getValue();
                        if (subProductList != null) {
                            for (ProductBean product : subProductList) {
                                if (product.getLevel() == 5) {
                                    productBean = product;
                                    topUpPopup = false;
                                    break;
                                }
                            }
                        }

                        if (productBean != null) {
                            productBean.setOrderId(orderId);
                        }

                        if (vipProductEvent.getValue() != null) {
                            vipProductEvent.getValue().setOrderId(orderId);
                        }
                        vipPurchaseSuccessEvent.call();
                    } else {
                        // Writes to whichever product is selected when the response arrives.
                        selectedProductLive.getValue().setOrderId(orderId);
                        purchaseSuccessEvent.call();
                    }

                    trackParams.put("order_id", orderId);
                    // With b set, the order is tagged as type 3 from week_read_freely.
                    if (b) {
                        trackParams.put("type_id", 3);
                        trackParams.put("from_type", "week_read_freely");
                    }
                    TrackerServices.getInstance().createOrder(StoreActivity.class, trackParams);
                    // 埋点上报
                    TrackerFactory.INSTANCE.trackAction(pageTracker, "createOrder", GsonUtils.toJson(finalParams), "action_data");

                    // 上报加购事件
                    LogEventUtil.eventLogAddToCart(orderId, finalParams.getRealPrice(), finalParams.getCurrency());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Closes the loading dialog so that a failed order does not leave it open.
                getUiChangeLiveData().getDismissEvent().call();
            }

            @Override
            public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                addDisposable(d);
            }
        });
    }

    /**
     * Loads the coin products, and the VIP and subscription products too while forceRefresh is
     * set; forceRefresh is then cleared.
     */
    public final void loadData(ProductBean selected, boolean storeOnly, boolean coinsOnly) {
        loadProducts();
        if (forceRefresh) {
            loadStoreProducts();
        }
        // Cleared after every call, so one forced refresh covers exactly one loadData.
        forceRefresh = false;
    }

    // 加载商品
    public final void loadProducts() {
        // The dialog shown here is closed by doAfterTerminate whether the request succeeds or
        // fails.
        getUiChangeLiveData().getShowDialogEvent().call();
        RetrofitService.getInstance()
                .getProductList()
                .doAfterTerminate(() -> getUiChangeLiveData().getDismissEvent().call())
                .subscribe(new HttpObserver() {
                    @Override
                    public void onRequestSuccess(Object data1) {
                        // The observer delivers the product list as Object, hence the unchecked
                        // cast.
                        List<ProductBean> productBeans = (List<ProductBean>) data1;

                        // 更新原始 productList
                        if (productList != null) productList.clear();
                        // productList keeps server order, and the adapter and default selection
                        // both use it.
                        productList.addAll(productBeans);

                        // 浅拷贝后排序
                        List<ProductBean> newProductBeans = new ArrayList<>(productBeans);
                        // The copy is sorted by ascending US price, so productList itself is
                        // unaffected; for example, prices 4.99, 0.99 and 1.99 become 0.99, 1.99,
                        // 4.99 here.
                        newProductBeans.sort(Comparator.comparingDouble(ProductBean::getGoodUsPrice));
                        if (sortedProductList != null) sortedProductList.clear();
                        sortedProductList.addAll(newProductBeans);

                        // An empty response still clears both lists, but it skips the popup flag,
                        // billing setup and tracking.
                        if (productBeans.isEmpty()) {
                            return;
                        }
                        // Only the first product decides the topUpPopup flag.
                        topUpPopup = productBeans.get(0).isTopUpPopup;

                        // 收集商品id
                        ArrayList<String> goodIds = new ArrayList<>();
                        for (ProductBean productBean : productBeans) {
                            goodIds.add(productBean.getGoodId());
                        }

                        // Billing SKUs are registered in server order.
                        initGooglePay(StoreViewModel.this, goodIds);

                        // 上报商品
                        List<TrackProductBean> trackProductList = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(productBeans)) {
                            for (ProductBean temp : productBeans) {
                                trackProductList.add(new TrackProductBean(temp.getGoodId()
                                        , temp.getReChargeGearId()
                                        , temp.getReChargeGearTemplateId()));
                            }
                        }
                        // 数据不为空就上报
                        if (CollectionUtils.isNotEmpty(trackProductList)) {
                            // The goods display event carries each product's good id and gear ids
                            // as one JSON array string.
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("goods", new Gson().toJson(trackProductList));
                            TrackerServices.getInstance().display(StoreActivity.class, params);
                        }

                    }

                    @Override
                    public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                        addDisposable(d);
                    }

                });
    }

    // 加载vip与订阅商品
    public final void loadStoreProducts() {
        // 是否显示vip充值
        if (User.userShowVipTopup()) {
            // With VIP top-up shown, a VIP list and a subscription list are requested side by
            // side.
            RetrofitService.getInstance().getVipSubscriptionProductList()
                    .subscribe(new HttpObserver() {
                        @Override
                        public void onRequestSuccess(Object data) {
                            List<ProductBean> productBeans = (List<ProductBean>) data;
                            if (!CollectionUtils.isEmpty(productBeans)) {
                                //刷新vip弹出的价格
                                vipPrice = productBeans.get(0).getGoodUsPrice();
                                // The first VIP product sets both vipPrice and vipProductEvent.
                                ProductBean productBean = productBeans.get(0);
                                vipProductEvent.setValue(productBean);
                            }
                        }

                        @Override
                        public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                            // 该请求不加入统一释放
                        }
                    });

            // 拿到订阅商品的数据列表，并初始化level为5的订阅商品
            RetrofitService.getInstance().getSubscriptionProductList()
                    .subscribe(new HttpObserver() {
                        @Override
                        public void onRequestSuccess(Object data) {
                            List<ProductBean> productBeans = (List<ProductBean>) data;
                            if (subscriptionProductsEvent.getValue() != null) {
                                // Empties the previously published list object in place before the
                                // new one replaces it.
                                subscriptionProductsEvent.getValue().clear();
                            }
                            // 订阅列表数据获取
                            subscriptionProductsEvent.setValue(productBeans);
                            if (productBeans != null) {
                                for (ProductBean productBean : productBeans) {
                                    // 只初始化第一个level为5的商品
                                    if (productBean != null && productBean.getLevel() == 5) {
                                        // Only one subscription SKU is registered on this branch,
                                        // while the other branch registers every level-5 product.
                                        initSkuSub(StoreViewModel.this, productBean);
                                        break;

                                    }
                                }
                            }
                        }

                        @Override
                        public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                            addDisposable(d);
                        }

                    });
        } else {
            // Without VIP top-up, vipProductEvent gets an empty bean and no VIP list is requested.
            vipProductEvent.setValue(new ProductBean());

            RetrofitService.getInstance()
                    .getSubscriptionProductList()
                    .subscribe(new HttpObserver() {
                        @Override
                        public void onRequestSuccess(Object data1) {
                            List<ProductBean> productBeans = (List<ProductBean>) data1;
                            if (subscriptionProductsEvent.getValue() != null) {
                                subscriptionProductsEvent.getValue().clear();
                            }

                            subscriptionProductsEvent.setValue(productBeans);
                            if (productBeans != null) {
                                for (ProductBean productBean : productBeans) {
                                    // 初始化所有level为5的商品
                                    if (productBean != null && productBean.getLevel() == 5) {
                                        initSkuSub(StoreViewModel.this, productBean);
                                    }
                                }
                            }
                        }

                        @Override
                        public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                            addDisposable(d);
                        }
                    });
        }

        // Runs right after the requests start, not after their responses arrive.
        User.userShowVip();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The countdown observer is held only in countdownDisposable, so it is disposed here after
        // the base cleanup.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(countdownDisposable);
        }
    }
}
