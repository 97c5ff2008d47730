/*
 * Holds the reading screen's state as LiveData and one-shot events, and runs the network, database
 * and billing calls behind it. Chapter text comes from loadChapterFromCache. That method serves
 * the local content cache when the cached copy still matches its chapter list entry, and otherwise
 * calls loadChapterContent. loadChapterContent writes non-discount chapters back to the cache,
 * records their ids in loadedChapters, and posts to chapterContent unless the call is a preload.
 * Purchases go through the products loaded into productList and subscriptionList, then
 * createOrder4 and launchPurchase, which share selectedProduct and selectedLevel; unlocks and
 * whole-book buys refresh the cached user afterwards. Two RxJava interval timers run alongside: a
 * one-second price countdown kept in priceTimer and a thirty-second reading timer kept in
 * readTimeTimer.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import app.callbacks.CallbackHandler;
import app.callbacks.ActionAdapter;

import combiner.BookInfoCombiner;

import io.reactivex.rxjava3.core.Observable;
import app.observer.ViewModelTask;
import app.observer.RewardTimerConsumer;
import app.observer.SelectableUnlockPredicate;
import app.observer.PurchaseConfirmObserver;
import app.observer.ResetFlagRunnable;
import app.observer.UnlockChapterFunction;
import app.observer.ReadViewModelAction;
import app.observer.ReadViewModelFlagAction;
import app.observer.MultiListener;
import app.observer.CreateOrderObserver2;
import app.observer.ReadLoadingFinisher;
import app.observer.DispatchingListener;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.functions.Functions;

import com.google.gson.Gson;
import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.ActivityBean;
import com.melmelor.lereader.bean.AdShowType;
import com.melmelor.lereader.bean.BannerStatus;
import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.bean.BulkunlockBean;
import com.melmelor.lereader.bean.ChapterBuyResultBean;
import com.melmelor.lereader.bean.ChapterContenBean;
import com.melmelor.lereader.bean.CommentBean;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.EventBean;
import com.melmelor.lereader.bean.IndexBean;
import com.melmelor.lereader.bean.MarkPopupBean;
import com.melmelor.lereader.bean.NotificationBean;
import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.bean.RechargeRetentionBean;
import com.melmelor.lereader.bean.UnlockChapter;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.bean.welfare.WelfareItem;
import com.melmelor.lereader.bean.welfare.WelfareTask;
import com.melmelor.lereader.database.entity.ChapterListEntity;
import com.melmelor.lereader.database.entity.DatabaseService;
import com.melmelor.lereader.database.entity.ReadContentCacheEntity;
import com.melmelor.lereader.database.entity.ReadRecordEntity;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.ApiException;
import com.melmelor.lereader.http.ExceptionHandle;
import com.melmelor.lereader.http.RequestOrderBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.LogUtil;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.billing.BillingClientLifecycle;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.melmelor.lereader.wiget.read.PageStyle;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Fields are public. The static helpers in this class write priceTimer, timedProducts and
 * isPaywall through the instance passed to them, and several helper objects are constructed with
 * this instance.
 */
public class ReadViewModel extends BaseViewModel {
    public boolean pendingInit = true;
    public int bookId;
    public int chapterId;
    public int bookshelfSource;
    public boolean isFree;
    /**
     * Copied into the preview chapter data that loadChapterContent builds when a chapter load
     * fails with one of its paid-chapter codes; starts at 0.
     */
    public int bulkGuideStatus = 0;
    public final MutableLiveData<Long> deadlineDate = new MutableLiveData<>();
    public int pageIndex = 1;
    public int currentPage = 1;

    /**
     * While this is true, loadProductList returns without starting a second request; it is set
     * just before the request goes out.
     */
    public boolean isRequestingProducts = false;
    public boolean isLoadingChapter = false;
    public int loadCount = 0;
    public int retryCount = 0;
    /**
     * Set by lazyState; when true, both product loaders show the dialog before requesting.
     */
    public boolean needsLoading;

    /**
     * Shared billing client: the product loaders register SKUs on it, and launchPurchase starts
     * purchase flows through it.
     */
    public final BillingClientLifecycle billingLifecycle = BillingClientLifecycle.getInstance(Utils.getApp(), null, null);
    /**
     * Product used by createOrder4 and launchPurchase outside the retention and week paths; it
     * must be set before either of them is called on those paths.
     */
    public ProductBean selectedProduct;
    /**
     * Null until startPriceTimer creates the countdown; both product loaders dispose it and reset
     * it to null so that a new one is created.
     */
    public LambdaObserver priceTimer; // 价格计时器
    public final SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();

    public final SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();

    public final SingleLiveEvent<List<PopupBean>> popupList = new SingleLiveEvent<>();


    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<String> toastText = new MutableLiveData<>();
    public final MutableLiveData<Integer> statusCode = new MutableLiveData<>();
    public final MutableLiveData<List<DiscoverBean>> discoverList = new MutableLiveData<>();
    public final MutableLiveData<BulkunlockBean> bulkUnlock = new MutableLiveData<>();
    public final MutableLiveData<ChapterContenBean> chapterContent = new MutableLiveData<>();
    public final MutableLiveData<String> errorText = new MutableLiveData<>();
    public final MutableLiveData<BookInfoBean> bookInfo = new MutableLiveData<>();
    /** The reader toolbar title: the book name of bookInfo. */
    public final androidx.lifecycle.LiveData<String> titleText = androidx.lifecycle.Transformations.map(bookInfo, (kotlin.jvm.functions.Function1<BookInfoBean, String>) BookInfoBean::getBookName);
    public final MutableLiveData<BannerStatus> bannerStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> autoBuyEnabled = new MutableLiveData<>(false);
    public final SingleLiveEvent<Void> purchaseSuccessEvent = new SingleLiveEvent<>(); // 支付成功
    public final SingleLiveEvent<Integer> scrollToChapter = new SingleLiveEvent<>(); // 跳转章节事件

    public final SingleLiveEvent<Void> showPaywallEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Void> retryEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();

    public final MutableLiveData<List<ProductBean>> productList = new MutableLiveData<>();
    public final MutableLiveData<List<ProductBean>> subscriptionList = new MutableLiveData<>(null);
    public final SingleLiveEvent<Boolean> vipLoadedEvent = new SingleLiveEvent<>();
    /**
     * US price of the first VIP subscription product, filled by loadSubscriptionProducts; stays 0
     * until then.
     */
    public double vipPrice = 0;

    public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();


    public final SingleLiveEvent<Void> unlockSuccessEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<RechargeRetentionBean> retentionEvent = new SingleLiveEvent<>();
    /**
     * Products whose countdown time was positive when startPriceTimer ran; that method only adds
     * to this list, so entries from earlier runs remain.
     */
    public final ArrayList<ProductBean> timedProducts = new ArrayList<>();
    /**
     * Subscription level the reader picked; createOrder4 stores its level argument here, and
     * launchPurchase matches subscriptionList entries against it in week mode.
     */
    public int selectedLevel;
    public final MutableLiveData<Boolean> readTimerRunning = new MutableLiveData<>(false);
    /**
     * Subscription of the thirty-second reading timer; setReadTimerEnabled(false) disposes it.
     */
    public LambdaObserver readTimeTimer;
    public long openTime = System.currentTimeMillis();
    /**
     * Wall-clock time in milliseconds at which the reading timer was last started.
     */
    public long readStartTime = 0;
    /**
     * Counts chapters posted as the main (non-preload) chapter. isLoading is set false from the
     * second such post on, so the first post alone does not clear it.
     */
    public int chapterLoadCount = 0;
    public final HashSet<Integer> loadedChapterIds = new HashSet<>();

    public int pageSource = 1;

    public final SingleLiveEvent<ActivityBean> activityEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> scrollPosition = new SingleLiveEvent<>();
    public final SingleLiveEvent<AdapterDataEntity<IndexBean>> indexListEvent = new SingleLiveEvent<>();

    /**
     * Freshness reference for cached content: loadChapterFromCache compares the modify time and
     * VIP flags of the matching entry with those of the cached chapter.
     */
    public List<ChapterListEntity> chapterList;

    //延迟加载
    public final BindingCommand lazyState = new BindingCommand(() -> {
        // Setting the flag first makes loadProductList show the dialog if it goes on to request;
        // when products are already loaded, it returns before the flag matters.
        needsLoading = true;
        loadProductList();
    });
    public final SingleLiveEvent<List<EventBean>> eventList = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> commentCount = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> bookmarkEvent = new SingleLiveEvent<Boolean>();
    public final SingleLiveEvent<Integer> readerStateEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> readerModeEvent = new SingleLiveEvent<>();
    public final MutableLiveData<Integer> readerMode = new MutableLiveData<>();
    public final MutableLiveData<PageStyle> pageStyle = new MutableLiveData<>();
    public final MutableLiveData<Integer> brightness = new MutableLiveData<>();
    public final MutableLiveData<Integer> fontSize = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isNightMode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isFullScreen = new MutableLiveData<>();

    public final MutableLiveData<WelfareTask> welfareTask = new MutableLiveData<>();
    public final SingleLiveEvent<Void> welfareRefreshEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> welfareDoneEvent = new SingleLiveEvent<>();

    /**
     * Empty until the ad id list has been fetched. showRewardAd fetches the list only while this
     * is empty, so later calls go straight to toggleAdState.
     */
    public String rewardAdId = "";
    /** Whether the reward unit from the ad type list is an AdMob unit; else it is a Unity placement. */
    public boolean isGoogleAd;
    public String googleAdUnitId = "";
    public String unityAdUnitId = "";
    /** 1 when the balance plus vouchers cannot pay the current chapter (set by trackPaywall). */
    public int isPaywall;
    /**
     * 插屏广告id
     */
    public String interstitialAdId = "";
    /**
     * 是否正在播放广告
     */
    public boolean isAdShowing = false;
    /**
     * 最后一次广告播放时间
     */
    public long lastAdTime = 0;
    public final SingleLiveEvent<Boolean> adShowEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> adClosedEvent = new SingleLiveEvent<>();
    /**
     * When false, showRewardAd returns before any of its checks.
     */
    public boolean adEnabled = true;
    public int chapterIndex = 0;
    public boolean hasPendingOrder;
    public int pendingIndex;
    public int pendingLevel;
    public int pendingStep;
    /**
     * Copied from the first product by loadProductList; refreshProductList leaves it unchanged.
     */
    public boolean isTopUpPopup;
    // Outcome of the reader's first top-up offer: true when it charged.
    public Boolean topUpResult;
    /**
     * Comma-terminated list of chapter ids already written to the content cache. Membership is
     * tested with a comma on both sides of the id, a leading comma being prepended for the test,
     * so every id must be appended followed by a comma.
     */
    public final StringBuilder loadedChapters = new StringBuilder("");
    public final ArrayList<IndexBean> indexList = new ArrayList<>();
    public boolean isPreloadDone = false;

    public final MutableLiveData<PopupBean> popupBean = new MutableLiveData<>();

    public final SingleLiveEvent<MarkPopupBean> markPopupEvent = new SingleLiveEvent<>();

    /**
     * Sends a display event for the given popup id, with is_icon set to 1, attributed to the
     * reader screen.
     */
    public static void trackPopupDisplay(ReadViewModel vm, int popUpId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("popup_id", popUpId);
        map.put("is_icon", 1);
        TrackerServices.getInstance().display(ReadActivity.class, map);
    }

    /**
     * Collects products with a positive countdown into timedProducts, then starts a one-second
     * ticker unless priceTimer already holds one. Callers that want a fresh ticker dispose it and
     * set priceTimer to null first, as both product loaders do. productList must hold a list,
     * because its value is iterated without a null check. Ticks arrive on the main thread, the
     * first one at once, and go to DispatchingListener(vm, 1). The ticker stops the first time the
     * CallbackHandler(vm, 3) predicate returns false.
     */
    public static void startPriceTimer(ReadViewModel vm) {
        for (ProductBean productBean : vm.productList.getValue()) {
            if (productBean.time.get() > 0) {
                long time = productBean.time.get();
                productBean.time.set(time > 0 ? time : 0);
                vm.timedProducts.add(productBean);
            }
        }
        if (vm.priceTimer == null) {
            // 每秒在主线程刷新一次倒计时
            Observable<Long> ticker = Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            Observable<Long> timer = ticker.takeWhile(new CallbackHandler(vm, 3));
            LambdaObserver observer = new LambdaObserver<>(new DispatchingListener(vm, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            timer.subscribe(observer);
            // Storing the observer is what lets onCleared and the product loaders dispose the
            // countdown later.
            vm.priceTimer = observer;
        }
    }

    /**
     * Starts or stops the thirty-second reading timer, with readTimerRunning guarding against two
     * timers at once. Enabling while the flag is true does nothing. Otherwise enabling records
     * readStartTime and subscribes a fresh interval whose ticks reach RewardTimerConsumer on the
     * main thread until the MultiListener predicate returns false. Disabling clears the flag and
     * disposes the stored subscription, if any. readTimerRunning is created holding false, so
     * unboxing getValue() works as long as nothing sets it to null.
     */
    public void setReadTimerEnabled(boolean enabled) {
        if (enabled) { // 判断是否需要进行计时功能
            // 检查计时器是否已经在运行，避免重复开始计时
            if (readTimerRunning.getValue()) {
                return;
            }
            readTimerRunning.setValue(true); // 设置计时器状态为运行中
            Log.d("readLOG", "viewmodel 里开始计时");

            readStartTime = System.currentTimeMillis();
            // 每 30 秒触发一次
            Observable<Long> ticker = Observable.interval(30L, 30L, TimeUnit.SECONDS);
            // The ActionAdapter(this, 4) action runs at subscription time, before any tick
            // arrives.
            Observable<Long> tracked = ticker.doOnSubscribe(new ActionAdapter(this, 4));

            Observable<Long> timer = tracked.takeWhile(new MultiListener(this, 5)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            LambdaObserver observer = new LambdaObserver<>(new RewardTimerConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            timer.subscribe(observer);
            readTimeTimer = observer;
        } else {
            // 停止计时，更新计时器状态
            readTimerRunning.setValue(false);
            // Null when the timer has never been started, so this check avoids disposing nothing.
            if (readTimeTimer != null) {
                io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(readTimeTimer);
            }
        }
    }

    /**
     * Adds the current book to the shelf. isFullScreen is posted true before the request.
     * ResetFlagRunnable(this, 1) runs in doFinally, whether the call succeeds or fails, and
     * PurchaseConfirmObserver receives the result.
     */
    public void addBookShelf() {
        isFullScreen.postValue(true);
        RetrofitService.getInstance().addBookShelf(bookId)
                .doFinally(new ResetFlagRunnable(this, 1))
                .subscribe(new PurchaseConfirmObserver(this));
    }

    /**
     * Disposes the price countdown when the view model is destroyed; the isDisposed check skips a
     * countdown that its takeWhile predicate has already ended.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        if (priceTimer != null && !priceTimer.isDisposed()) {
            io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(priceTimer);
        }
    }

    /**
     * Unlocks one chapter, using the passed bean or, when that is null, the chapter now in
     * chapterContent; with neither, no request is made. The auto-open flag is sent as 1 or 0. On
     * success, purchaseSuccessEvent and a user refresh fire first, and then the JSON result is
     * parsed. Coin and voucher costs are tracked separately, and when either is positive the bean
     * is stored in App.chapterContentData. A result that fails to parse is dropped after both
     * events have already fired.
     */
    public void unlockChapter2(boolean automaticallyOpenNextChapter, ChapterContenBean bean) {
        if (bean == null) bean = chapterContent.getValue();
        if (bean != null) {
            // The copy is needed because bean is reassigned above, and the anonymous observer can
            // capture only an effectively final variable.
            ChapterContenBean finalBean = bean;
            RetrofitService.getInstance().unlockChapter(bean.getBookId(), bean.getChapteId(), automaticallyOpenNextChapter ? 1 : 0)
                    .subscribe(new HttpObserver<String>() {
                        public void onRequestSuccess(String chapterBuy) {
                            purchaseSuccessEvent.call();
                            // false means this refresh never fires unlockSuccessEvent.
                            refreshUserInfo(false);
                            try {
                                if (!StringUtils.isEmpty(chapterBuy)) {
                                    ChapterBuyResultBean chapterBuyResultBean = GsonUtils.fromJson(chapterBuy, ChapterBuyResultBean.class);
                                    if (chapterBuyResultBean.getCostPrice() > 0) {
                                        TrackerFactory.INSTANCE.trackAction(pageTracker, "costCoin", "" + chapterBuyResultBean.getCostPrice(), "value");
                                    }
                                    if (chapterBuyResultBean.getCostVoucher() > 0) {
                                        TrackerFactory.INSTANCE.trackAction(pageTracker, "costVoucher", "" + chapterBuyResultBean.getCostVoucher(), "value");
                                    }
                                    // Example: 0 coins and 5 vouchers still counts as a paid
                                    // unlock and publishes the bean.
                                    if (chapterBuyResultBean.getCostPrice() > 0 || chapterBuyResultBean.getCostVoucher() > 0) {
                                        App.chapterContentData.setValue(finalBean);
                                    }
                                }
                            } catch (Exception ignored) {

                            }
                        }

                        @Override
                        public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                            addDisposable(d);
                        }
                    });
        }
    }

    /**
     * Buys the whole book of the given or current chapter and handles the result the same way
     * unlockChapter2 does; only the book id is sent, so the chapter plays no part in the request.
     */
    public void buyWholeBook2(ChapterContenBean bean) {
        if (bean == null) bean = chapterContent.getValue();
        if (bean != null) {
            ChapterContenBean finalBean = bean;
            RetrofitService.getInstance().buyWholeBook(bean.getBookId())
                    .subscribe(new HttpObserver<String>() {

                        @Override
                        public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                            addDisposable(d);
                        }


                        public void onRequestSuccess(String chapterBuy) {
                            purchaseSuccessEvent.call();
                            refreshUserInfo(false);
                            try {
                                if (!StringUtils.isEmpty(chapterBuy)) {
                                    ChapterBuyResultBean chapterBuyResultBean = GsonUtils.fromJson(chapterBuy, ChapterBuyResultBean.class);
                                    if (chapterBuyResultBean.getCostPrice() > 0) {
                                        TrackerFactory.INSTANCE.trackAction(pageTracker, "costCoin", "" + chapterBuyResultBean.getCostPrice(), "value");
                                    }
                                    if (chapterBuyResultBean.getCostVoucher() > 0) {
                                        TrackerFactory.INSTANCE.trackAction(pageTracker, "costVoucher", "" + chapterBuyResultBean.getCostVoucher(), "value");
                                    }
                                    if (chapterBuyResultBean.getCostPrice() > 0 || chapterBuyResultBean.getCostVoucher() > 0) {
                                        App.chapterContentData.setValue(finalBean);
                                    }
                                }
                            } catch (Exception ignored) {

                            }
                        }
                    });

        }
    }

    /**
     * Fetches the user and saves it to the disk cache in both branches. If a cached user existed
     * and its read-VIP status did not change, unlockSuccessEvent fires only when channelOrder is
     * true. If there was no cached user or the status changed, Utils.startActivity() is called
     * instead and the event does not fire. loadChapterContent passes true after a paywall
     * response; the purchase callbacks pass false.
     */
    public void refreshUserInfo(boolean channelOrder) {
        RetrofitService.getInstance().getUserInfo()
                .subscribe(new HttpObserver<User>() {

                    @Override
                    public void onRequestSuccess(User user) {
                        User diskCache = User.getDiskCache();
                        if (diskCache != null && !User.vipStatusChange(diskCache.getIsReadVip(), user.getIsReadVip())) {
                            User.saveDiskCache(user);
                            if (channelOrder) {
                                unlockSuccessEvent.call();
                            }
                        } else {
                            User.saveDiskCache(user);
                            Utils.startActivity();
                        }
                    }

                    @Override
                    public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * Builds an order request, creates it on the server and hands the outcome to
     * CreateOrderObserver2. With retentionBanner, the product is the subscriptionList entry whose
     * level equals level, which requires subscriptionList to hold a list; otherwise it is
     * selectedProduct. A missing product, or one without a currency code, produces a failure toast
     * and no request. Example: a type-3 notification for this book plus bookshelfSource 1 gives
     * the notice JSON {"recommend_notice": id, "bookshelf_banner": 0}.
     */
    public void createOrder4(@Nullable RechargeRetentionBean preOrderBean, int scene, boolean retentionBanner, int level) {
        this.selectedLevel = level;
        RequestOrderBean requestOrderBean = new RequestOrderBean();
        ProductBean bean = null;
        if (retentionBanner) {
            for (int i = 0; i < subscriptionList.getValue().size(); i++) {
                if (subscriptionList.getValue().get(i).getLevel() == selectedLevel) {
                    bean = subscriptionList.getValue().get(i);
                    break;
                }
            }
        }
        if (!retentionBanner) {
            bean = selectedProduct;
        }
        // A product without a currency code is treated like no product: the request object is
        // dropped and the toast below is shown.
        if (bean == null || bean.currencyCode.get() == null) {
            requestOrderBean = null;
        } else {
            requestOrderBean.setRechargeTemplateId(bean.getReChargeGearTemplateId());
            requestOrderBean.setRechargeGearId(bean.getReChargeGearId());
            requestOrderBean.setGoodId(bean.getGoodId());
            requestOrderBean.setCurrency(bean.currencyCode.get());
            requestOrderBean.setBook_id(bookId);
            requestOrderBean.setChapter_id(chapterId);
            // Orders from this method always carry page source 4, whatever value the pageSource
            // field holds.
            requestOrderBean.setPageSource(4);
            requestOrderBean.setRealPrice(bean.priceStr.get());
            App app = (App) Utils.getApp();
            NotificationBean notificationBean = app.notificationBean;
            HashMap<String, Object> notice = new HashMap<>();
            // Notice keys are added only for a notification about this same book; notification
            // types other than 2 and 3 add nothing.
            if (notificationBean != null && notificationBean.getBookId() == bookId) {
                if (notificationBean.getType() == 2) {
                    notice.put("default_notice", 0);
                } else if (notificationBean.getType() == 3) {
                    notice.put("recommend_notice", notificationBean.getId());
                }
            }
            if (bookshelfSource == 1) {
                notice.put("bookshelf_banner", 0);
            } else if (bookshelfSource == 2) {
                notice.put("bookshelf_book", 0);
            }
            requestOrderBean.setNotice(GsonUtils.toJson(notice));
        }

        if (requestOrderBean == null) {
            getUiChangeLiveData().getToastEvent().postValue(getString2(R.string.get_product_fail));
            return;
        }


        // Without a retention pre-order, the keep-order id is sent as the string "0".
        if (preOrderBean != null) {
            requestOrderBean.setKeepOrderId(preOrderBean.getKeep_order_id());
        } else {
            requestOrderBean.setKeepOrderId("0");
        }

        // The dialog is shown before the request; ReadLoadingFinisher runs after the request
        // terminates, on success or on error.
        getUiChangeLiveData().getShowDialogEvent().call();
        RequestOrderBean finalBean2 = requestOrderBean;
        RetrofitService.getInstance().createOrder(requestOrderBean, null)
                .doAfterTerminate(new ReadLoadingFinisher(this))
                .subscribe(new CreateOrderObserver2(ReadViewModel.this, retentionBanner, scene, level, finalBean2));

    }


    /**
     * Enforces a minimum gap between reward ads, then makes sure the ad ids are known before
     * toggling isAdShowing. The gap is the current chapter's interval in seconds, or 10 when no
     * chapter is loaded. Example: interval 10 and the last ad 4300 ms ago gives 4300 < 10000, so
     * the toast reports 10 - 4 = 6 seconds and nothing else happens. lastAdTime is not updated in
     * this method.
     */
    public void showRewardAd() {

        if (!adEnabled) {
            return;
        }


        //按照服务器返回的间隔判断
        long currentTimeMillis = System.currentTimeMillis();
        int interval = 10;
        if (chapterContent.getValue() == null) {
            interval = 10;
        } else {
            interval = chapterContent.getValue().getInterval();
        }
        long adTimeDiff2 = currentTimeMillis - lastAdTime;
        if (adTimeDiff2 < interval * 1000) {
            ToastUtils.showShort(Utils.getApp().getString(R.string.change_chapter_limit_toast, interval - (adTimeDiff2 / 1000)));
            return;
        }

        // Ids are fetched only once. In the reply, type 1 gives the reward id and its network, and
        // type 2 gives the interstitial id; if several type-1 entries come back, the last one
        // wins.
        if (TextUtils.isEmpty(rewardAdId)) {

            RetrofitService.getInstance().getAdId()
                    .subscribe(new HttpObserver<List<AdShowType>>() {
                        @Override
                        public void onRequestSuccess(List<AdShowType> response) {
                            if (response != null) {
                                for (AdShowType value : response) {
                                    if (value.getAdType() == 1) {
                                        rewardAdId = value.getAdId();
                                        isGoogleAd = rewardAdId.startsWith("ca-app-pub-");
                                        googleAdUnitId = isGoogleAd ? rewardAdId : "";
                                        unityAdUnitId = isGoogleAd ? "" : rewardAdId;
                                    } else if (value.getAdType() == 2) {
                                        interstitialAdId = value.getAdId();
                                    }
                                }
                                toggleAdState();
                            }
                        }

                        @Override
                        public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                        }

                        // On failure, a fixed reward id is stored, the interstitial id is cleared
                        // and the state is toggled anyway; isGoogleAd and the two unit ids keep
                        // their earlier values.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            rewardAdId = "ca-app-pub-0000000000000000/0000000000";
                            interstitialAdId = "";
                            toggleAdState();
                        }
                    });

        } else {

            toggleAdState();
        }

    }

    /**
     * Flips isAdShowing on every call, so two calls in a row restore the starting value, and fires
     * adShowEvent each time.
     */
    public void toggleAdState() {
        isAdShowing ^= true;
        adShowEvent.call();
    }

    /**
     * Loads bulk-unlock options starting at the given chapter. Items matching
     * SelectableUnlockPredicate are removed in place, so the response list must be mutable. The
     * first remaining item is marked with anchoring 1 and isFirst; if nothing remains, no item is
     * marked. The data is attached to the chapter now in chapterContent, if any, and published
     * through bulkUnlock, where loadChapterContent later reads it for preview chapters.
     */
    public void loadBulkUnlockPrice(int chapterId) {
        RetrofitService.getInstance().bulkUnlockPrice(bookId, chapterId)
                .subscribe(new HttpObserver<BulkunlockBean>() {
                    @Override
                    public void onRequestSuccess(BulkunlockBean data) {
                        List<BulkunlockBean.UnlockItem> list = data.getList();
                        list.removeIf(new SelectableUnlockPredicate());
                        if (list.size() > 0) {
                            BulkunlockBean.UnlockItem unlockItem = list.get(0);
                            unlockItem.setAnchoring(1);
                            unlockItem.setIsFirst(true);
                        }
                        if (chapterContent.getValue() != null) {
                            chapterContent.getValue().setBulk_price(data);
                        }
                        bulkUnlock.setValue(data);

                        Log.i("data", "Unlock items loaded successfully");
                    }

                    @Override
                    public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * Requests comments for the current book and chapterId and publishes only the total into
     * commentCount; a null response leaves the count unchanged.
     */
    public void loadCommentCount() {
        RetrofitService.getInstance().getBookComments(1, 1, bookId, -1, chapterId)
                .subscribe(new HttpObserver<CommentBean>() {
                    @Override
                    public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {

                    }

                    @Override
                    public void onRequestSuccess(CommentBean data) {
                        if (data != null) {
                            commentCount.setValue(data.total);
                        }
                    }
                });
    }

    /**
     * Fetches one chapter from the server. isNext 0 is the chapter to show: chapterId is updated
     * first and the result goes to chapterContent. isNext 1 is a preload: it never touches
     * chapterContent and only publishes paid chapter data to App.chapterContentData. In both cases
     * a non-discount chapter is written to the content cache and its id added to loadedChapters,
     * which lets loadChapterFromCache skip a second preload of it. ReadViewModelFlagAction
     * receives isNext and runs when the request terminates.
     */
    public void loadChapterContent(int chapter, int isNext) {
        Log.d("hmTAG", "秦秋网络 是否预加载：" + isNext);
        if (isNext == 0) {
            chapterId = chapter;
        }


        RetrofitService.getInstance().getChapterContent(bookId, chapter, isNext)
                .doOnTerminate(new ReadViewModelFlagAction(this, isNext))
                .subscribe(new HttpObserver<ChapterContenBean>() {
                    @Override
                    public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(ChapterContenBean data) {
                        // Discount chapters are never cached, so each time one is opened,
                        // loadChapterFromCache finds no cache and goes to the network.
                        if (!data.isDiscount()) {
                            markChapterLoaded(data.getChapteId());
                            String json = new Gson().toJson(data);
                            ReadContentCacheEntity cacheEntity = new ReadContentCacheEntity(data.getBookId(), data.getChapteId(), json);
                            DatabaseService.getInstance().insertOrSaveContent(cacheEntity);
                        }
                        if (isNext == 1) {
                            if (data.getCostPrice() > 0 || data.getCostVoucher() > 0) {
                                App.chapterContentData.setValue(data);
                            }

                        } else {
                            // Code 1 marks a normal successful load, as opposed to the error codes
                            // set on preview data below.
                            data.setCode(1);
                            chapterContent.postValue(data);
                            chapterLoadCount++;
                            if (chapterLoadCount >= 2) {
                                isLoading.setValue(false);
                            }
                            if (data.getCostPrice() > 0 || data.getCostVoucher() > 0) {
                                App.chapterContentData.setValue(data);

                                HashMap<String, Object> map = new HashMap<>();
                                map.put("book_id", bookId);
                                map.put("chapter_id", chapter);
                                TrackerServices.getInstance().displayPaywall(ReadActivity.class, map);
                            }

                            // Besides tracking, this sets isPaywall from the cached user's balance
                            // and vouchers.
                            trackPaywall(ReadViewModel.this, data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.getInstance().logRequestError(e);
                        if (e instanceof ExceptionHandle.ResponseThrowable) {
                            ExceptionHandle.ResponseThrowable error = (ExceptionHandle.ResponseThrowable) e;
                            Throwable cause = error.getCause();
                            if (cause instanceof ApiException) {
                                ApiException exception = (ApiException) cause;
                                int code = exception.getCode();
                                // For these two codes the error carries chapter data, which is
                                // shown as a preview with its code instead of as an error page.
                                if (code == -215 || code == -204) {
                                    ChapterContenBean data = (ChapterContenBean) exception.getData();
                                    data.setCode(code);
                                    data.setPreview(true);
                                    // A preload that hits a paid chapter is dropped silently; only
                                    // the main load shows the preview.
                                    if (isNext == 1) {
                                        return;
                                    }
                                    data.setIsShowBulkGuide(bulkGuideStatus);
                                    if (bulkUnlock.getValue() != null) data.setBulk_price(bulkUnlock.getValue());
                                    chapterContent.postValue(data);

                                    // true lets this refresh fire unlockSuccessEvent when the
                                    // cached VIP status is unchanged.
                                    refreshUserInfo(true);
                                    // Readers offered the VIP top-up on a read-VIP chapter get the
                                    // VIP display event instead of paywall tracking, and isPaywall
                                    // is not updated on this path.
                                    if (User.userShowVipTopup() && data.getIsReadVip() == 1) {
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("is_paywall", 1);
                                        TrackerServices.getInstance().displayVip(ReadActivity.class, map);
                                        return;
                                    }
                                    trackPaywall(ReadViewModel.this, data);
                                    return;
                                }
                            }
                        }
                        // Any other failure, including one without an ApiException cause, posts a
                        // bare bean with status 3 for the requested chapter, again only for the
                        // main load.
                        ChapterContenBean data = new ChapterContenBean();
                        data.setChapteId(chapter);
                        data.status = 3;
                        if (isNext == 1) {
                            return;
                        }
                        chapterContent.postValue(data);
                    }

                });
    }

    /**
     * Starts the reading timer, then loads the welfare list and the read time together and lets
     * UnlockChapterFunction combine them into one task. The first item whose status is not 1
     * becomes the visible current task. When every item has status 1, or the list is empty,
     * readTimerRunning is cleared. In that case the task is published hidden unless isHide is
     * true, and then welfareTask keeps its old value.
     */
    public void loadWelfareTask(boolean isHide) {
        setReadTimerEnabled(true);
        Observable.zip(RetrofitService.getInstance().getWelfareList(0), RetrofitService.getInstance().getReadTime(),
                        new UnlockChapterFunction(this))
                .subscribe(new HttpObserver<WelfareTask>() {

                    @Override
                    public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                        addDisposable(d);
                    }

                    public void onRequestSuccess(WelfareTask task) {

                        // 存在未完成的任务时展示该任务
                        for (WelfareItem item : task.getList()) {
                            if (item.status.get() != 1) {
                                task.setCurrentTask(item);
                                task.setVisible(true);
                                welfareTask.setValue(task);
                                return;
                            }
                        }
                        if (readTimerRunning.getValue()) {
                            readTimerRunning.setValue(false);
                        }
                        if (!isHide) {
                            task.setVisible(false);
                            welfareTask.setValue(task);
                        }
                    }
                });
    }

    /**
     * Requests the open-ad data and the book info together; BookInfoCombiner(this, 1) receives
     * both results, and the Boolean it returns is ignored. If either request fails, zip fails as a
     * whole and the combiner is never called.
     */
    public void loadAdAndBookInfo() {
        Observable.zip(RetrofitService.getInstance().openAd(), RetrofitService.getInstance().getBookInfo(bookId),
                        new BookInfoCombiner(this, 1))
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(Boolean data) {

                    }
                });
    }

    /**
     * Annotates indexList for one page of up to 100 chapters. UnlockChapterFunction turns the
     * index response into the list of chapters already bought. Each row then gets the current
     * chapter's ad settings, a bought flag, a read or unread colour from the local read records,
     * and, for chapterId, a third colour and a scroll position. On error the adapter gets a Fail
     * status. chapterContent must hold a value, because its fields are read without a null check.
     */
    public void loadBookIndex(int index, int position, boolean isOpen) {
        RetrofitService.getInstance().getBookIndex(bookId, index, 100, 0)
                .flatMap(new UnlockChapterFunction(this))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<UnlockChapter>>() {
                    @Override
                    public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        indexListEvent.postValue(new AdapterDataEntity<>(LoadMoreStatus.Fail));
                    }

                    @Override
                    public void onRequestSuccess(List<UnlockChapter> data) {
                        // Comma-delimited ids with a leading comma, so each row can be matched
                        // with contains("," + id + ",").
                        StringBuilder unlockId = new StringBuilder(",");
                        for (UnlockChapter item : data) {
                            unlockId.append(item.getChapterId()).append(",");
                        }
                        String unlockChapterId = unlockId.toString();
                        for (IndexBean item : indexList) {

                            if (chapterContent != null) {
                                item.setShowAd(chapterContent.getValue().getShowAd());
                                item.setBookUnlockNum(chapterContent.getValue().getAd_config().getBook_unlock_num());
                                item.setBookUnlockLimit(chapterContent.getValue().getAd_config().getBook_unlock_limit());
                                item.setDayUnlockLimit(chapterContent.getValue().getAd_config().getDay_unlock_limit());
                                item.setDayUnlockNum(chapterContent.getValue().getAd_config().getDay_unlock_num());
                            }
                            // Example: bought ids 12 and 150 give ",12,150,"; id 15 tests ",15,",
                            // which does not match inside ",150,".
                            if (unlockChapterId.contains("," + item.getId() + ",")) {
                                item.setBuyToUnlock(true);
                            }
                        }
                        List<ReadRecordEntity> bookRecords = DatabaseService.getInstance().getBookRecords(bookId);
                        ArrayList<Integer> records = new ArrayList<>();

                        for (ReadRecordEntity record : bookRecords) {
                            records.add(record.getChapteId());
                        }

                        for (int i = 0; i < indexList.size(); i++) {
                            IndexBean indexBean = indexList.get(i);
                            indexBean.setShowAd(chapterContent.getValue().getShowAd());
                            indexBean.setIsFree(isFree);
                            // Global chapter index from page and row: page 2, row 5 gives 2 * 100
                            // + 5 = 205, matching the page size of 100 requested above.
                            indexBean.setIndex(index * 100 + i);
                            indexBean.setPosition(i);
                            if (records.contains(indexBean.getId())) {
                                indexBean.textColor.set(-13421773);
                            } else {
                                indexBean.textColor.set(-6710887);
                            }
                            // Set after the read/unread colour, so the current chapter's colour
                            // always wins; its row is posted as the scroll position.
                            if (indexBean.getId() == chapterId) {
                                indexBean.textColor.set(-232865);
                                scrollPosition.postValue(i);
                            }
                        }
                        AdapterDataEntity<IndexBean> adapterDataEntity = new AdapterDataEntity<>(LoadMoreStatus.End);
                        adapterDataEntity.data = indexList;
                        adapterDataEntity.pageIndex = 1;
                        indexListEvent.setValue(adapterDataEntity);
                        // position indexes indexList and must be below its size; scrollToChapter
                        // receives that row's chapter id.
                        if (isOpen && !CollectionUtils.isEmpty(indexList)) {
                            scrollToChapter.setValue(indexList.get(position).getId());
                        }
                        // Each successful index load also refreshes the comment count for
                        // chapterId.
                        loadCommentCount();
                    }
                });
    }

    /**
     * Appends each id once; the leading comma added for the test prevents partial matches.
     * Example: with "12,15," the test string is ",12,15,". Id 15 finds ",15," and returns; id 1
     * does not find ",1,", and the buffer becomes "12,15,1,".
     */
    public void markChapterLoaded(int chapterId) {
        if (("," + loadedChapters).contains("," + chapterId + ",")) {
            return;
        } else {
            loadedChapters.append(chapterId).append(",");
        }
    }

    /**
     * Writes a read position for the current book, stamped with the current time; loadBookIndex
     * later reads these records to colour chapters already read.
     */
    public void saveReadRecord(int chapterId, int position, int pagePosition) {
        ReadRecordEntity readRecordEntity = new ReadRecordEntity();
        readRecordEntity.setBookId(bookId);
        readRecordEntity.setChapteId(chapterId);
        readRecordEntity.setPosition(position);
        readRecordEntity.setPage_position(pagePosition);
        readRecordEntity.setUpdate_at(System.currentTimeMillis());
        DatabaseService.getInstance().insertOrSaveRecord(readRecordEntity);
    }

    /**
     * Once products are loaded this makes no network call. It only re-registers the SKUs when the
     * list is not empty and the first product still has no currency code.
     */
    public void loadProductList() {
        if (productList.getValue() != null) {
            if (!productList.getValue().isEmpty() && StringUtils.isEmpty(productList.getValue().get(0).currencyCode.get())) {
                ArrayList<String> skuList = new ArrayList<>();
                for (ProductBean productBean : productList.getValue()) {
                    skuList.add(productBean.getGoodId());
                }
                billingLifecycle.initializeSku(skuList);
            }
            return;
        }
        // Only the first fetch gets past this point; while isRequestingProducts stays true,
        // further calls return without a request.
        if (isRequestingProducts) {
            return;
        }
        isRequestingProducts = true;
        // The dialog appears only after lazyState has set needsLoading.
        if (needsLoading) {
            getUiChangeLiveData().getShowDialogEvent().call();
        }
        RetrofitService.getInstance().getProductListInRead()
                .doAfterTerminate(new ViewModelTask(this, 1))
                .subscribe(new HttpObserver<List<ProductBean>>() {
                    @Override
                    public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(List<ProductBean> data) {
                        if (data != null) {
                            if (data.size() > 0) {
                                // The first product starts selected, and its isTopUpPopup flag
                                // becomes the screen-level one.
                                data.get(0).isSelected.set(true);
                                isTopUpPopup = data.get(0).isTopUpPopup;
                            }
                            // The old list is emptied before the new one is set, so any holder of
                            // the old list reference sees it empty.
                            if (productList.getValue() != null) {
                                productList.getValue().clear();
                            }
                            productList.setValue(data);
                            ArrayList<String> skuList = new ArrayList<>();
                            for (ProductBean productBean : data) {
                                skuList.add(productBean.getGoodId());
                            }
                            billingLifecycle.initializeSku(skuList);
                            // The countdown is restarted so it runs over the new products;
                            // startPriceTimer creates a ticker only while priceTimer is null.
                            if (priceTimer != null) {
                                io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(priceTimer);
                                priceTimer = null;
                            }
                            startPriceTimer(ReadViewModel.this);
                        }
                    }
                });
    }

    /**
     * Reloads products without loadProductList's already-loaded and in-flight guards, then does
     * the same SKU registration and countdown restart. isTopUpPopup is not refreshed, and
     * ReadViewModelAction runs after the request ends.
     */
    public void refreshProductList() {
        if (needsLoading) {
            getUiChangeLiveData().getShowDialogEvent().call();
        }
        RetrofitService.getInstance().getProductListInRead()
                .doAfterTerminate(new ReadViewModelAction(this))
                .subscribe(new HttpObserver<List<ProductBean>>() {
                    @Override
                    public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(List<ProductBean> data) {
                        if (data != null) {
                            if (productList.getValue() != null) {
                                productList.getValue().clear();
                            }
                            if (data.size() > 0) {
                                data.get(0).isSelected.set(true);
                            }
                            productList.setValue(data);
                            ArrayList<String> skuList = new ArrayList<>();
                            for (ProductBean productBean : data) {
                                skuList.add(productBean.getGoodId());
                            }
                            billingLifecycle.initializeSku(skuList);
                            if (priceTimer != null) {
                                io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(priceTimer);
                                priceTimer = null;
                            }
                            startPriceTimer(ReadViewModel.this);
                        }
                    }
                });
    }

    /**
     * Loads subscription products into subscriptionList. When User.userShowVip() is true, the VIP
     * product is also requested, and it sets vipPrice, deadlineDate and vipLoadedEvent. Both
     * branches build subscriptionList the same way: keep products not yet subscribed whose level
     * is neither 1 nor 3, and register every level-5 SKU. Example: levels 1, 3, 5 and 6, none
     * subscribed, keep 5 and 6 and register 5. The two VIP-branch requests run independently, so
     * their results can arrive in either order.
     */
    public void loadSubscriptionProducts() {
        if (User.userShowVip()) {
            RetrofitService.getInstance().getVipSubscriptionProductList()
                    .subscribe(new HttpObserver<List<ProductBean>>() {

                        @Override
                        public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                            addDisposable(d);
                        }

                        public void onRequestSuccess(List<ProductBean> data) {
                            ProductBean vipGiftBean = null;
                            if (!CollectionUtils.isEmpty(data)) {
                                vipGiftBean = data.get(0);
                                if (vipGiftBean != null && !TextUtils.isEmpty(vipGiftBean.getGoodId())) {
                                    initProductSku(vipGiftBean);
                                }
                                // vipPrice is read from the first item even when it has no good
                                // id. vipLoadedEvent fires even for an empty list, in which case
                                // vipPrice and deadlineDate keep their old values.
                                vipPrice = vipGiftBean.getGoodUsPrice();

                            }
                            vipLoadedEvent.setValue(true);
                            if (vipGiftBean != null) {
                                deadlineDate.setValue(vipGiftBean.getDeadlineDate());
                            }
                        }
                    });
            RetrofitService.getInstance().getSubscriptionProductList()
                    .subscribe(new HttpObserver<List<ProductBean>>() {

                        @Override
                        public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                            addDisposable(d);
                        }


                        @Override
                        public void onRequestSuccess(List<ProductBean> data) {
                            List<ProductBean> datas = new ArrayList<>();
                            if (subscriptionList.getValue() != null) {
                                subscriptionList.getValue().clear();
                            }
                            for (int i = 0; i < data.size(); i++) {
                                ProductBean productBean = data.get(i);
                                if (!productBean.isSub() && productBean.getLevel() != 3 && productBean.getLevel() != 1) {
                                    datas.add(productBean);
                                }
                                // Level-5 SKUs are registered, and their display tracked when not
                                // subscribed, even when the product was left out of the list
                                // above.
                                if (productBean.getLevel() == 5) {
                                    initProductSku(productBean);
                                    if (!productBean.isSub()) {
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("type_id", 2);
                                        map.put("price", (int) productBean.getGoodUsPrice());
                                        TrackerServices.getInstance().displayWeekReadFreely(map);
                                    }
                                }

                            }
                            subscriptionList.setValue(datas);

                        }
                    });
        } else {
            RetrofitService.getInstance().getSubscriptionProductList()
                    .subscribe(new HttpObserver<List<ProductBean>>() {

                        @Override
                        public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                            addDisposable(d);
                        }


                        @Override
                        public void onRequestSuccess(List<ProductBean> data) {
                            List<ProductBean> datas = new ArrayList<>();
                            if (subscriptionList.getValue() != null) {
                                subscriptionList.getValue().clear();
                            }
                            for (int i = 0; i < data.size(); i++) {
                                ProductBean productBean = data.get(i);
                                if (!productBean.isSub() && productBean.getLevel() != 3 && productBean.getLevel() != 1) {
                                    datas.add(productBean);
                                }
                                if (productBean.getLevel() == 5) {
                                    initProductSku(productBean);
                                    if (!productBean.isSub()) {
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("type_id", 2);
                                        map.put("price", (int) productBean.getGoodUsPrice());
                                        TrackerServices.getInstance().displayWeekReadFreely(map);
                                    }
                                }

                            }
                            subscriptionList.setValue(datas);

                        }
                    });
        }

    }


    // 初始化订阅 SKU
    public void initProductSku(ProductBean item) {
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add(item.getGoodId());
        billingLifecycle.initializeSkuSub(skuList);
        HashMap<String, Object> map = new HashMap<>();
        map.put("good_id", item.getGoodId());
        TrackerServices.getInstance().display(ReadActivity.class, map);
    }


    /**
     * Shows the dialog and starts a purchase flow. With isWeek, the product is the
     * subscriptionList entry at selectedLevel and launchBillingFlowOld is used; otherwise it is
     * selectedProduct with launchBillingFlow. The product's good id and order id are passed to the
     * flow. A product must exist for the chosen path, because it is dereferenced without a check.
     */
    public void launchPurchase(Activity activities, boolean isWeek) {
        getUiChangeLiveData().getShowDialogEvent().call();
        ProductBean product = null;
        if (subscriptionList != null && subscriptionList.getValue() != null) {

            for (ProductBean productBean : subscriptionList.getValue()) {
                if (productBean != null && productBean.getLevel() == selectedLevel) {
                    product = productBean;
                    break;
                }
            }
        }
        if (!isWeek) {
            product = selectedProduct;
        }

        if (isWeek) {
            billingLifecycle.launchBillingFlowOld(activities, product.getGoodId(), product.getOrderId());
        } else {
            billingLifecycle.launchBillingFlow(activities, product.getGoodId(), product.getOrderId());
        }
    }

    /**
     * Opens a chapter from the local content cache when possible and falls back to
     * loadChapterContent. A preload (isNext 1) of an id already in loadedChapters returns at once.
     * A cached chapter counts as fresh only when chapterList has an entry for it with an equal
     * modify time and VIP flag; stale entries are deleted from the cache and fetched again. With
     * an empty chapterList, a main load posts the cached chapter as it is, while a preload fetches
     * it. A chapter missing from a non-empty chapterList is fetched on a main load and left alone
     * on a preload.
     */
    public void loadChapterFromCache(int chapterPosition, int isNext) {
        Log.d("hmTAG", "是否预加载 ： " + isNext);
        if (1 == isNext) {
            if (("," + loadedChapters).contains("," + chapterPosition + ",")) {
                return;
            }
        }

        String cachedJson = DatabaseService.getInstance().findContent(bookId, chapterPosition);
        if (cachedJson != null && cachedJson.length() > 0) {
            Log.d("hmTAG", "有缓存");
            ChapterContenBean contenBeen = new Gson().fromJson(cachedJson, ChapterContenBean.class);

            // A main load updates chapterId and the comment count before choosing between cache
            // and network.
            if (isNext == 0) {
                Log.d("hmTAG", "有缓存fei预加载");
                chapterId = chapterPosition;
                loadCommentCount();
                if (!CollectionUtils.isEmpty(chapterList)) {
                    boolean listed = false;
                    for (ChapterListEntity item : chapterList) {
                        if (item.getChapter_id() == contenBeen.getChapteId()) {
                            listed = true;
                            if (item.getModify_time() != null && item.getModify_time().equals(contenBeen.getModifyTime()) && item.getIsvip() == contenBeen.getIsvip()) {
                                Log.d("hmTAG", "有缓存且时间一致");
                                // A chapter of a read-VIP book (is_read_vip 1) whose entry has
                                // show_read_vip other than 1 is refetched instead of served from
                                // the cache, even when it is fresh.
                                if (item.getShow_read_vip() != 1 && item.is_read_vip() == 1) {
                                    Log.d("hmTAG", "指定用户未开通畅读卡但是本书是畅读书本 去加载");
                                    //删除缓存
                                    DatabaseService.getInstance().deleteContent(bookId, chapterPosition);
                                    loadChapterContent(chapterPosition, 0);
                                } else {
                                    // Cache hits count toward chapterLoadCount the same way
                                    // network loads do, so isLoading clears from the second main
                                    // post on either way.
                                    chapterContent.postValue(contenBeen);
                                    chapterLoadCount++;
                                    if (chapterLoadCount >= 2) {
                                        isLoading.setValue(false);
                                    }
                                }
                            } else {
                                Log.d("hmTAG", "有缓存但是时间不一致所以去加载");
                                //删除缓存
                                DatabaseService.getInstance().deleteContent(bookId, chapterPosition);
                                loadChapterContent(chapterPosition, 0);
                            }
                            break;
                        }
                    }
                    if (!listed) {
                        loadChapterContent(chapterPosition, 0);
                    }
                } else {
                    Log.d("hmTAG", "有缓存但是chapterList 空数据");
                    // This post does not count toward chapterLoadCount, unlike the fresh-cache
                    // post above.
                    chapterContent.postValue(contenBeen);
                }

            } else {
                Log.d("hmTAG", "有缓存且属于预加载");
                if (CollectionUtils.isEmpty(chapterList)) {
                    Log.d("hmTAG", "有缓存但是chapterList 空数据,去预加载");
                    loadChapterContent(chapterPosition, 1);
                } else {
                    for (ChapterListEntity item : chapterList) {
                        if (item.getChapter_id() == contenBeen.getChapteId()) {
                            if (item.getModify_time() != null && item.getModify_time().equals(contenBeen.getModifyTime()) && item.getIsvip() == contenBeen.getIsvip()) {
                                // In the preload path, a fresh cached chapter is refetched only
                                // when show_read_vip is 2 and is_read_vip is 1.
                                if (item.getShow_read_vip() == 2 && item.is_read_vip() == 1) {
                                    Log.d("hmTAG", "指定用户未开通畅读卡但是本书是畅读书本 去加载");
                                    //删除缓存
                                    DatabaseService.getInstance().deleteContent(bookId, chapterPosition);
                                    loadChapterContent(chapterPosition, 1);
                                } else {
                                    // A fresh cached preload needs no work, since the content is
                                    // already stored locally.
                                    Log.d("hmTAG", "有缓存时间一致不做任何处理");
                                }
                            } else {
                                Log.d("hmTAG", "有缓存时间不一致去请求网络");
                                //删除缓存
                                DatabaseService.getInstance().deleteContent(bookId, chapterPosition);
                                loadChapterContent(chapterPosition, 1);
                            }
                            break;
                        }
                    }
                }
            }
        } else {
            Log.d("hmTAG", "没缓存");
            // No cache: a main load updates chapterId and the comment count, and then both kinds
            // of load go to the network.
            if (isNext == 0) {
                chapterId = chapterPosition;
                loadCommentCount();
                Log.d("hmTAG", "非预加载");
            }

            loadChapterContent(chapterPosition, isNext);
        }
    }

    /**
     * Sets isPaywall from the cached user and sends tracking events. The paywall popup event is
     * sent when balance plus vouchers is below the chapter's sale price, the unlock display event
     * otherwise, and an ad-unlock display event too when the chapter shows ads. Example: balance
     * 30, vouchers 10, sale price 50 gives 40 < 50, so isPaywall is 1 and popupPaywall is sent; at
     * price 40 it is 0. With no cached user or null data nothing happens, and isPaywall keeps its
     * value.
     */
    public static void trackPaywall(ReadViewModel vm, ChapterContenBean data) {
        User user = User.getDiskCache();
        if (data != null && user != null) {
            vm.isPaywall = (user.getBalance() + user.getVoucher()) < data.getSaleprice() ? 1 : 0;
            if (data.getShowAd() == 1) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("book_id", data.getBookId());
                map.put("chapter_id", data.getChapteId());
                int sum = user.getBalance() + user.getVoucher();
                map.put("is_paywall", sum >= data.getSaleprice() ? 0 : 1);
                TrackerServices.getInstance().adTrack(ReadActivity.class, map, "display_ad_unlock");
            }
            if ((user.getBalance() + user.getVoucher()) < data.getSaleprice()) {
                TrackerServices.getInstance().popupPaywall();
            } else {
                TrackerServices.getInstance().unlockChapterDisplay();
            }
        }
    }

    /**
     * Sends the create-order event for the current book and chapterId. The scene argument is
     * recorded as is_paywall, and purchase type 5 is also tagged as the week read-freely offer
     * with type_id 2.
     */
    public static void trackCreateOrder(ReadViewModel vm, int scene, String orderId, int purchaseType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("book_id", vm.bookId);
        map.put("chapter_id", vm.chapterId);
        map.put("is_paywall", scene);
        map.put("order_id", orderId);
        if (purchaseType == 5) {
            map.put("type_id", 2);
            map.put("from_type", "week_read_freely");
        }
        TrackerServices.getInstance().createOrder(ReadActivity.class, map);
    }
}
