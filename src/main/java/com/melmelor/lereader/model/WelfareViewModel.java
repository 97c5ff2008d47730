/*
 * Backs a welfare screen with three areas: daily check-in, claimable tasks and top-up purchases.
 * bindCheckin labels each check-in day slot and publishes the data along with price and currency.
 * receiveWelfare2 claims tasks on the server, updates the cached task items in place and then
 * requests user info again. For purchases, createTopupOrder builds an order from the selected
 * product and purchaseProduct starts the billing flow on billingLifecycle. loadWelfareInfo zips
 * getCheckinInfo, getWelfareList and getReadTime into a single combined result.
 */
package com.melmelor.lereader.model;

import app.function.WelfareInfoCombiner;
import app.observer.CreateOrderObserver;
import app.observer.ModelResultObserver;
import app.observer.UserInfoObserver;
import app.observer.ViewModelObserver;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.bean.MarkPopupBean;
import com.melmelor.lereader.bean.NotificationBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.bean.welfare.WelfareItem;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RequestOrderBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.NotifyDialogManager;
import com.melmelor.lereader.util.TimeUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.TrackEventUtil;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.billing.BillingClientLifecycle;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WelfareViewModel extends BaseViewModel {
    public final MutableLiveData<User> userLiveData = new MutableLiveData<>();
    public final SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> watchAdEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> countEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> titleEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> currencyEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> priceEvent = new SingleLiveEvent<>();

    public final MutableLiveData<AdapterDataEntity<MultiItemEntity>> multiItemLiveData = new MutableLiveData<>();
    public final MutableLiveData<CheckinBean> checkinLiveData = new MutableLiveData<>();

    public int pageIndex = 0;

    public int checkinCount = 0;
    public int retryCount = 0;
    public int sessionCount = 0;
    public int tempCount = 0;

    /**
     * Fills each sign slot's index, discount flag, signed flag and dayStr, then publishes data;
     * playAnimation only decides whether successEvent fires. The discount flag is true for every
     * slot when the disk-cached user exists with a non-empty subscribe list. With a null sign list
     * the slots are skipped, but the price copy, publishing and events still run.
     */
    public final void bindCheckin(CheckinBean data, boolean playAnimation) {
        User user = User.getDiskCache();
        boolean vip = user != null && user.getSubscribeList().size() > 0;
        if (data.getSign() != null) {
            // continuityNum is read once; the first continuityNum slots are marked signed, e.g. 3
            // marks slots 0, 1 and 2.
            int continuityNum = data.getContinuityNum().get();
            for (int i = 0; i < data.getSign().size(); i++) {
                data.getSign().get(i).setIndex(i);
                data.getSign().get(i).setDiscount(vip);
                // Cleared before the check below so every slot from continuityNum on ends up
                // false, whatever it held before.
                data.getSign().get(i).isSign.set(false);
                if (i < data.getContinuityNum().get()) {
                    data.getSign().get(i).isSign.set(true);
                }
                // When isSign is 1 the two fixed labels fall on slots continuityNum-1 and
                // continuityNum; otherwise they shift one slot later. Example with continuityNum 3
                // and isSign 1: slots 0 and 1 get getMonthAndDay(2,false) and (1,false), slot 2
                // the first label, slot 3 the second, slot 4 getMonthAndDay(2,true).
                if (data.isSign.get() == 1) {
                    if (i < (continuityNum - 1)) {
                        data.getSign().get(i).dayStr = TimeUtils.getMonthAndDay(continuityNum - 1 - i, false);
                    } else {
                        if (i == continuityNum - 1) {
                            data.getSign().get(i).dayStr = BaseViewModel.getString2(2131951802);
                        } else if (i == continuityNum) {
                            data.getSign().get(i).dayStr = BaseViewModel.getString2(2131951803);
                        } else {
                            data.getSign().get(i).dayStr = TimeUtils.getMonthAndDay(i + 1 - continuityNum, true);
                        }
                    }
                } else {
                    // Example with continuityNum 3 and isSign not 1: slots 0 to 2 get
                    // getMonthAndDay(3,false), (2,false) and (1,false), slot 3 the first label,
                    // slot 4 the second, slot 5 getMonthAndDay(2,true).
                    if (i < continuityNum) {
                        data.getSign().get(i).dayStr = TimeUtils.getMonthAndDay(continuityNum - i, false);
                    } else {
                        if (i == continuityNum) {
                            data.getSign().get(i).dayStr = BaseViewModel.getString2(2131951802);
                        } else if (i == (continuityNum + 1)) {
                            data.getSign().get(i).dayStr = BaseViewModel.getString2(2131951803);
                        } else {
                            data.getSign().get(i).dayStr = TimeUtils.getMonthAndDay(i - continuityNum, true);
                        }
                    }
                }
            }
        }
        // Price and currency are copied only when both events already hold a value; otherwise data
        // keeps whatever it had.
        if (priceEvent.getValue() != null && currencyEvent.getValue() != null) {
            data.priceStr.set(priceEvent.getValue());
            data.currencyCode.set(currencyEvent.getValue());
        }
        checkinLiveData.setValue(data);
        // isWatchAd is forwarded on every bind, with or without animation.
        watchAdEvent.setValue(data.isWatchAd);
        if (playAnimation) {
            successEvent.setValue(true);
        }
    }

    public final SingleLiveEvent<Boolean> successEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> errorCodeEvent = new SingleLiveEvent<>();

    // ---------------------------任务部分---------------------------
    public final SingleLiveEvent<Boolean> popupEvent = new SingleLiveEvent<>();
    /**
     * Searched by receiveWelfare2 for the first item with status 0 when a type-4 item is claimed.
     */
    public final MutableLiveData<AdapterDataEntity<WelfareItem>> welfareAdapterLiveData = new MutableLiveData<>();
    public final MutableLiveData<WelfareItem> welfareItemLiveData = new MutableLiveData<>();
    public final MutableLiveData<MarkPopupBean> markPopupLiveData = new MutableLiveData<>();

    public int selectedIndex;
    public boolean checkinInProgress = false;

    /**
     * Claims one or more tasks. A non-empty taskIds is sent as is with action 0; otherwise the
     * item's welfareId and type are used. The show-dialog event here is matched by the dismiss
     * event in doAfterTerminate, which runs on success or error.
     */
    public final void receiveWelfare2(Context context, WelfareItem welfareItem, String taskIds) {
        getUiChangeLiveData().getShowDialogEvent().call();
        String welfareId = taskIds;
        int action = 0;
        if (TextUtils.isEmpty(welfareId)) {
            welfareId = String.valueOf(welfareItem.getWelfareId());
            action = welfareItem.getType();
        }
        if (welfareItem != null) {
            // For a type-4 item the action comes from the item, and the id becomes that of the
            // first entry in welfareAdapterLiveData whose status is 0; if none has status 0, the
            // id chosen above is kept.
            if (welfareItem.getType() == 4) {
                action = welfareItem.getAction();
                if (welfareAdapterLiveData != null && welfareAdapterLiveData.getValue() != null && welfareAdapterLiveData.getValue().data != null && !welfareAdapterLiveData.getValue().data.isEmpty()) {
                    for (int i = 0; i < welfareAdapterLiveData.getValue().data.size(); i++) {
                        WelfareItem w = welfareAdapterLiveData.getValue().data.get(i);
                        if (w.status.get() == 0) {
                            welfareId = String.valueOf(w.getWelfareId());
                            break;
                        }
                    }
                }
            }
        }

        RetrofitService.getInstance().receiveWelfare(action, welfareId).doAfterTerminate(() -> getUiChangeLiveData().getDismissEvent().call()).subscribe(new HttpObserver<String>() {

            @Override
            public void addDispose(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onRequestSuccess(String body) {
                ToastUtils.showShort(2131952504);
                // With an item, only that item is updated; the taskIds list is used only when
                // welfareItem is null or has no status field.
                if (welfareItem != null && welfareItem.status != null) {
                    welfareItem.status.set(1);
                    // A reachNum of 30 also requests the rating popup after a claim.
                    if (welfareItem.getReachNum() == 30) {
                        RetrofitService.getInstance().ratingPopup().subscribe(new ModelResultObserver(WelfareViewModel.this, 9));
                    }

                    // For action 12 the status set above is overwritten: 1 when speed equals
                    // reachNum, e.g. 5 of 5, else -1, e.g. 3 of 5.
                    if ((welfareItem.getAction() == (12))) {
                        if (welfareItem.speed.get() == welfareItem.getReachNum()) {
                            welfareItem.status.set((1));
                        } else {
                            welfareItem.status.set((-1));
                        }
                    }
                    // Action 150 reports the claim to the tracker and reloads all welfare info.
                    if (welfareItem.getAction() == 150) {
                        TrackerServices.getInstance().sevenDayUnlockClaim();
                        loadWelfareInfo();
                    }
                } else {
                    // taskIds must be comma-separated integers, e.g. "3,7" marks items 3 and 7
                    // claimed; a non-numeric piece makes parseInt throw. Every item in
                    // welfareItemsLiveData with a matching id is updated, so that list must be set
                    // beforehand.
                    String[] ids = taskIds.split(",");
                    if (ids.length > 0) {
                        for (String its : ids) {
                            int id = Integer.parseInt(its);
                            for (WelfareItem wi : welfareItemsLiveData.getValue()) {
                                if (wi.getWelfareId() == id) {
                                    wi.status.set(1);
                                    if (wi.getReachNum() == 30) {
                                        RetrofitService.getInstance().ratingPopup().subscribe(new ModelResultObserver(WelfareViewModel.this, 9));
                                    }
                                }
                            }
                        }
                    }
                }
                // Sets the same list again so observers are notified of the status fields changed
                // in place.
                welfareItemsLiveData.setValue(welfareItemsLiveData.getValue());
                successEvent.setValue(true);

                // Requests user info again after a claim, then checks notification permission with
                // the given context.
                RetrofitService.getInstance().getUserInfo().subscribe(new UserInfoObserver(WelfareViewModel.this, false));

                NotifyDialogManager.INSTANCE.checkNotificationPermission(context, 4);
            }

        });
    }

    public final SingleLiveEvent<Void> dialogEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();

    //------------支付-------------

    public final ArrayList pendingWelfares = new ArrayList<>();

    public final SingleLiveEvent<ProductBean> productEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> purchaseEvent = new SingleLiveEvent<>();
    public final MutableLiveData<List<WelfareItem>> welfareItemsLiveData = new MutableLiveData<>();
    public final BillingClientLifecycle billingLifecycle;
    public final MutableLiveData<ProductBean> selectedProductLiveData = new MutableLiveData<>();
    public final SingleLiveEvent<Void> restoreEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> billingEvent = new SingleLiveEvent<>();
    public final MutableLiveData<AdapterDataEntity<ProductBean>> productListLiveData = new MutableLiveData<>();

    /**
     * billingLifecycle is obtained through BillingClientLifecycle.getInstance with the application
     * object from Utils.getApp().
     */
    public WelfareViewModel() {
        new MutableLiveData<>();
        billingLifecycle = BillingClientLifecycle.getInstance(Utils.getApp(), null, null);
    }

    /**
     * Shows the wait dialog and starts billing for a product: from productEvent with
     * launchBillingFlowOld when isOnRechargeList is true, else from selectedProductLiveData with
     * launchBillingFlow. The chosen source must already hold a product; its goodId and orderId are
     * passed to the flow.
     */
    public final void purchaseProduct(Activity activity, boolean isOnRechargeList) {
        getUiChangeLiveData().getShowDialogEvent().call();
        ProductBean product = isOnRechargeList ? productEvent.getValue() : selectedProductLiveData.getValue();
        if (isOnRechargeList) {
            billingLifecycle.launchBillingFlowOld(activity, product.getGoodId(), product.getOrderId());
        } else {
            billingLifecycle.launchBillingFlow(activity, product.getGoodId(), product.getOrderId());
        }
    }

    /**
     * Builds a RequestOrderBean from the selected product and sends it with createOrder;
     * CreateOrderObserver receives the order and a map with is_paywall set to 0. Without a
     * selected product that carries a currency code, it posts a fixed toast message and sends
     * nothing.
     */
    public final void createTopupOrder() {
        RequestOrderBean orderBean = new RequestOrderBean();
        ProductBean data = selectedProductLiveData.getValue();
        if (null != orderBean && (data != null && data.currencyCode.get() != null)) {
            orderBean.setRechargeTemplateId(data.getReChargeGearTemplateId());
            orderBean.setRechargeGearId(data.getReChargeGearId());
            orderBean.setGoodId(data.getGoodId());
            // Page source is fixed at 1 and book and chapter ids at 0 for every order built here.
            orderBean.setPageSource(1);
            orderBean.setCurrency(data.currencyCode.get());
            orderBean.setBook_id(0);
            orderBean.setChapter_id(0);
            orderBean.setRealPrice(data.priceStr.get());
            // 通知来源信息，仅在通知不指向书籍时填写
            HashMap<String, Object> noticeMap = new HashMap<>();
            NotificationBean notification = ((App) Utils.getApp()).notificationBean;
            // Example: a notification of type 3 with bookId 0 and id 12 gives
            // {recommend_notice=12}; type 2 gives {default_notice=0}; any other case leaves the
            // map empty, and it is still serialized into the order.
            if (notification != null && notification.getBookId() == 0) {
                if (notification.getType() == 2) {
                    noticeMap.put("default_notice", 0);
                } else if (notification.getType() == 3) {
                    noticeMap.put("recommend_notice", notification.getId());
                }
            }
            orderBean.setNotice(GsonUtils.toJson(noticeMap));
        } else {
            getUiChangeLiveData().getToastEvent().postValue(BaseViewModel.getString2(2131952289));
            return;
        }
        HashMap maps = new HashMap<>();
        maps.put("is_paywall", 0);

        // The click event is tracked before the request is sent, so it is counted even when
        // creating the order fails.
        TrackEventUtil.trackEvent("click_topup_topup");
        RetrofitService.getInstance().createOrder(orderBean, null).subscribe(new CreateOrderObserver(this, maps, orderBean));
    }


    /**
     * Runs the three requests together; Observable.zip waits for one item from each, combines them
     * through WelfareInfoCombiner and hands the result to ViewModelObserver. An error from any of
     * the three ends the zip, so no partial result is combined.
     */
    public final void loadWelfareInfo() {
        Observable.zip(RetrofitService.getInstance().getCheckinInfo(), RetrofitService.getInstance().getWelfareList(0), RetrofitService.getInstance().getReadTime(), new WelfareInfoCombiner(this, 3)).subscribe(new ViewModelObserver(this, 8));
    }

    /**
     * Keeps the base cleanup through super, then only writes a debug log.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        Log.d("ddddddddddddddddddddddddddddd", "onCleared");
    }

}
