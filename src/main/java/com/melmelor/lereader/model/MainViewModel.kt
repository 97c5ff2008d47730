/*
 * Drives the main screen's purchase and install-attribution work and exposes the results to the UI
 * through LiveData and one-shot events. Products flow from initGooglePay into the adapter LiveData
 * and the billing client. createOrder3 builds and sends an order for the chosen product,
 * launchPurchase opens the billing flow, checkPurchase verifies a finished purchase with the
 * server and consumes it, and consumePurchaseCallback reports the consumption. startAttribute
 * tries the install referrer, then a Facebook deferred link, then server web attribution, then
 * AppViewModel events. A "web_attributed" preference with a 24-hour expiry is shared by these
 * attribution paths and keeps a bind from repeating within that window.
 */
package com.melmelor.lereader.model

import kotlinx.coroutines.Dispatchers

import io.reactivex.rxjava3.disposables.Disposable

import app.callbacks2.ConversionDataObserver
import app.callbacks2.DeepLinkObserver
import app.observer.ClipboardFocusListener
import app.observer.DeferredLinkHandler
import app.observer.gpReferrerCheckCoroutine

import app.observer.MainRunAction
import app.observer.ModelDataObserver
import app.observer.OrderCreateObserver
import app.observer.WebAttributionObserver
import app.support.LogMessageBuilder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebSettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.Purchase
import com.facebook.applinks.AppLinkData
import com.melmelor.lereader.App
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.BannerStatus
import com.melmelor.lereader.bean.FeedbackBean
import com.melmelor.lereader.bean.MarkPopupBean
import com.melmelor.lereader.bean.NotificationBean
import com.melmelor.lereader.bean.ProductBean
import com.melmelor.lereader.bean.ReadingHistoryBean
import com.melmelor.lereader.bean.User
import com.melmelor.lereader.bean.UserPushRecord
import com.melmelor.lereader.bean.WebAttributionBean
import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.http.RequestOrderBean
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.ui.activity.MainActivity
import com.melmelor.lereader.ui.activity.ReadActivity
import com.melmelor.lereader.util.GsonUtils
import com.melmelor.lereader.util.LogUtil
import com.melmelor.lereader.util.SPUtils
import com.melmelor.lereader.util.StringUtils
import com.melmelor.lereader.util.ToastUtils
import com.melmelor.lereader.util.TrackEventUtil
import com.melmelor.lereader.util.Utils
import com.melmelor.lereader.util.billing.BillingClientLifecycle
import com.melmelor.lereader.util.bus.RxBus
import com.melmelor.lereader.util.bus.SingleLiveEvent
import com.melmelor.lereader.util.bus.UnPeekLiveData
import com.melmelor.lereader.util.google.referrerUrlCheck
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity
import com.orhanobut.logger.Logger

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Network subscriptions created here go to BaseViewModel through addDisposable, and dialog and
 * toast requests go through getUiChangeLiveData.
 */
open class MainViewModel : BaseViewModel() {
    @JvmField
    var isReady = false
    val bannerStatusEvent: SingleLiveEvent<BannerStatus> = SingleLiveEvent<BannerStatus>()
    /**
     * Holds the latest reading history; notifyDisplayDone re-sends its current value through
     * readingHistoryEvent.
     */
    val readingHistory = UnPeekLiveData<ReadingHistoryBean>()
    @JvmField val intEvent: SingleLiveEvent<Int> = SingleLiveEvent<Int>()
    @JvmField val intEvent2: SingleLiveEvent<Int> = SingleLiveEvent<Int>()
    @JvmField val bundleEvent: SingleLiveEvent<Bundle?> = SingleLiveEvent<Bundle?>()
    @JvmField val voidEvent: SingleLiveEvent<Void?> = SingleLiveEvent<Void?>()
    @JvmField val voidEvent2: SingleLiveEvent<Void?> = SingleLiveEvent<Void?>()
    /**
     * Fired only by notifyDisplayDone, and only when readingHistory has a non-null value, so
     * observers never get null from that path.
     */
    @JvmField val readingHistoryEvent: SingleLiveEvent<ReadingHistoryBean?> =
        SingleLiveEvent<ReadingHistoryBean?>()
    @JvmField val feedbackEvent: SingleLiveEvent<FeedbackBean?> = SingleLiveEvent<FeedbackBean?>()
    @JvmField val booleanEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    @JvmField val booleanEvent2: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    val userPushRecordEvent: SingleLiveEvent<UserPushRecord?> =
        SingleLiveEvent<UserPushRecord?>()
    @JvmField val booleanLiveData: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val loading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val heightMap: HashMap<String, Any?> = HashMap()

    @JvmField val booleanLiveData2: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    @JvmField val booleanLiveData3: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)

    //用户信息
    @JvmField val userEvent: SingleLiveEvent<User?> = SingleLiveEvent<User?>()

    @JvmField val voidEvent3: SingleLiveEvent<Void?> = SingleLiveEvent<Void?>()

    //products
    var products: List<ProductBean?> = ArrayList<ProductBean?>()
    /**
     * Product used when inAd is true in launchPurchase and createOrder3; when inAd is false those
     * methods read selectedProductLiveData instead.
     */
    val productEvent: SingleLiveEvent<ProductBean?> = SingleLiveEvent<ProductBean?>()
    @JvmField val voidEvent4: SingleLiveEvent<Void?> = SingleLiveEvent<Void?>()

    //products
    val selectedProductLiveData: MutableLiveData<ProductBean?> = MutableLiveData<ProductBean?>()
    val voidEvent5: SingleLiveEvent<Void?> = SingleLiveEvent<Void?>()

    /**
     * Receives a page-1 entity that wraps the product list given to initGooglePay.
     */
    val adapterDataLiveData: MutableLiveData<AdapterDataEntity<ProductBean?>?> =
        MutableLiveData<AdapterDataEntity<ProductBean?>?>()

    /**
     * Shared billing client, got with the application context and two null arguments; it loads
     * SKUs, launches purchase flows and consumes purchases.
     */
    @JvmField val billingLifecycle: BillingClientLifecycle = BillingClientLifecycle.getInstance(
        Utils.getApp(), null, null
    )

    @JvmField val stringEvent: SingleLiveEvent<String?> = SingleLiveEvent<String?>()
    @JvmField val stringEvent2: SingleLiveEvent<String?> = SingleLiveEvent<String?>()
    @JvmField val fakeCurrencyCode: SingleLiveEvent<String?> = SingleLiveEvent<String?>()
    /**
     * Fired when the server has accepted a consumed purchase in consumePurchaseCallback.
     */
    val voidEvent6: SingleLiveEvent<Void?> = SingleLiveEvent<Void?>()

    var notification: NotificationBean? = null
    @JvmField
    val markPopupLiveData: MutableLiveData<MarkPopupBean?> = MutableLiveData<MarkPopupBean?>()

    @JvmField
    val booleanLiveData4: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    /**
     * Web sign sent with attribution requests; in startAttribute an empty value selects method
     * "IPUA" and any other value selects "ClipBoard".
     */
    var attributionSource: String = ""

    /**
     * Set when the ViewModel is built; attribution requests send the milliseconds elapsed since
     * then, e.g. a request made 3500 ms after construction sends time 3500.
     */
    val startTime: Long = System.currentTimeMillis()

    fun consumePurchaseCallback(purchase: Purchase) {
        val orderId =
            if (purchase.accountIdentifiers != null) purchase.accountIdentifiers!!.obfuscatedAccountId else ""
        RetrofitService.getInstance()
            .consumeCallback(orderId)
            .doAfterTerminate(MainRunAction(this))
            .subscribe(object : HttpObserver<String>() {
                // Hands the subscription to BaseViewModel.addDisposable so it is held with the
                // ViewModel's other subscriptions.
                override fun addDispose(d: Disposable) {
                    addDisposable(d)
                }

                override fun onRequestSuccess(resData: String?) {
                    ToastUtils.showShort(R.string.buy_successfully)
                    voidEvent6.call()
                    RxBus.getDefault().post("buySuccess")
                    // The cast throws if the application object is not App; catching it keeps the
                    // toast and events already sent from being followed by a crash.
                    try {
                        (Utils.getApp() as App).isSplashShown = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Only the first SKU is read, so the purchase must list at least one. Products that
     * StringUtils.isSubProduct accepts go to checkBillSubs and consumePurchaseSubs; the rest go to
     * checkBill with an empty third argument and consumePurchase. A purchase is consumed on
     * success or on API code -220; any other API error or transport error only logs, leaving the
     * purchase unconsumed.
     */
    fun checkPurchase(purchase: Purchase) {
        val googleToken = purchase.purchaseToken
        val orderId =
            if (purchase.accountIdentifiers != null) purchase.accountIdentifiers!!.obfuscatedAccountId else ""
        val productId = purchase.skus[0]
        if (StringUtils.isSubProduct(productId)) {
            RetrofitService.getInstance().checkBillSubs(googleToken, orderId, purchase.orderId)
                .subscribe(object : HttpObserver<String>() {
                    override fun addDispose(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onApiError(code: Int, msg: String) {
                        // Code -220 is the one API error that still consumes the purchase, the
                        // same as the success path.
                        if (code == -220) {
                            billingLifecycle.consumePurchaseSubs(purchase)
                        }
                        LogUtil.getInstance().logRequest(
                            LogMessageBuilder().append("action", "purchaseCheck")
                                .append("orderId", orderId)
                                .append("checkStatus", "failed")
                                .append("errorCode", code.toString())
                                .append("error", msg)
                                .map
                        )
                    }

                    // Base error handling runs first; the log then uses the fixed code "-111"
                    // because a transport failure carries no API code.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        LogUtil.getInstance().logRequest(
                            LogMessageBuilder().append("action", "purchaseCheck")
                                .append("orderId", orderId)
                                .append("checkStatus", "failed")
                                .append("errorCode", "-111")
                                .append("error", e.message)
                                .map
                        )
                    }

                    override fun onRequestSuccess(resData: String?) {
                        billingLifecycle.consumePurchaseSubs(purchase)
                        LogUtil.getInstance().logRequest(
                            LogMessageBuilder().append("action", "purchaseCheck")
                                .append("orderId", orderId)
                                .append("checkStatus", "success").map
                        )
                    }
                })
        } else {
            RetrofitService.getInstance()
                .checkBill(productId, googleToken, "", orderId, purchase.orderId)
                .subscribe(object : HttpObserver<String>() {
                    override fun addDispose(d: Disposable) {
                        addDisposable(d)
                    }

                    // Same rule as the subscription branch: -220 leads to consumePurchase, every
                    // other code is only logged.
                    override fun onApiError(code: Int, msg: String) {
                        if (code == -220) {
                            billingLifecycle.consumePurchase(purchase)
                        }
                        LogUtil.getInstance().logRequest(
                            LogMessageBuilder().append("action", "purchaseCheck")
                                .append("orderId", orderId)
                                .append("checkStatus", "failed")
                                .append("errorCode", code.toString())
                                .append("error", msg)
                                .map
                        )
                    }

                    // Transport failures here are logged with "-111" as in the subscription
                    // branch.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        LogUtil.getInstance().logRequest(
                            LogMessageBuilder().append("action", "purchaseCheck")
                                .append("orderId", orderId)
                                .append("checkStatus", "failed")
                                .append("errorCode", "-111")
                                .append("error", e.message)
                                .map
                        )
                    }

                    override fun onRequestSuccess(resData: String?) {
                        billingLifecycle.consumePurchase(purchase)
                        LogUtil.getInstance().logRequest(
                            LogMessageBuilder().append("action", "purchaseCheck")
                                .append("orderId", orderId)
                                .append("checkStatus", "success").map
                        )
                    }
                })
        }
    }


    /**
     * The list is published to the adapter as page 1 and kept in products before initializeSku is
     * asked for the SKU ids; both hold the same list instance passed in.
     */
    fun initGooglePay(
        skuIds: ArrayList<String?>,
        productList: ArrayList<ProductBean?>
    ) {
        Logger.d("initGooglePay enter")
        val productPrice = AdapterDataEntity<ProductBean?>()
        productPrice.data = productList
        products = productList
        productPrice.pageIndex = 1
        adapterDataLiveData.value = productPrice
        billingLifecycle.initializeSku(skuIds)
    }


    /**
     * The dialog event fires before the product is checked, so it is shown even when the product
     * is null and no flow starts. inAd picks productEvent and launchBillingFlowOld, otherwise
     * selectedProductLiveData and launchBillingFlow; the product's goodId and orderId are passed
     * as they stand.
     */
    fun launchPurchase(
        activity: Activity?,
        inAd: Boolean
    ) {
        getUiChangeLiveData().getShowDialogEvent().call()
        val productBean =
            (if (inAd) productEvent else selectedProductLiveData).value
        if (inAd) {
            if (productBean != null) {
                billingLifecycle.launchBillingFlowOld(
                    activity,
                    productBean.goodId,
                    productBean.orderId
                )
            }
        } else {
            if (productBean != null) {
                billingLifecycle.launchBillingFlow(
                    activity,
                    productBean.goodId,
                    productBean.orderId
                )
            }
        }
    }


    /**
     * Builds the order from the product chosen by inAd. A null product or null currency code turns
     * the request to null, which posts the net_err toast and stops. Otherwise fixed fields are set
     * (page source 1, book and chapter 0, keepOrderId "0"), a "click_topup_topup" event is
     * tracked, and the result goes to OrderCreateObserver with inAd, paymentMethod and the
     * is_paywall map.
     */
    fun createOrder3(
        inAd: Boolean,
        paymentMethod: Boolean
    ) {
        // The nullable request doubles as the validity flag read after this block.
        var requestBean: RequestOrderBean? = RequestOrderBean()
        val product = (if (inAd) productEvent else selectedProductLiveData).value
        if (product == null || product.currencyCode.get() == null) {
            requestBean = null
        } else {
            requestBean!!.setRechargeTemplateId(product.reChargeGearTemplateId)
            requestBean.setRechargeGearId(product.reChargeGearId)
            requestBean.setGoodId(product.goodId)
            requestBean.setPageSource(1)
            requestBean.setCurrency(product.currencyCode.get())
            requestBean.setBook_id(0)
            requestBean.setChapter_id(0)
            requestBean.setRealPrice(product.priceStr.get())
            // Notice JSON from the app's notification: with bookId 0, type 2 gives
            // {"default_notice":0}, type 3 with id 7 gives {"recommend_notice":7}; any other case,
            // or no notification, gives {}.
            val notificationMap = HashMap<String?, Any?>()
            val notification = (Utils.getApp() as App).notificationBean
            if (notification != null && notification.bookId == 0) {
                if (notification.type == 2) {
                    notificationMap.put("default_notice", 0)
                } else if (notification.type == 3) {
                    notificationMap.put("recommend_notice", notification.id)
                }
            }
            requestBean.setNotice(GsonUtils.toJson(notificationMap))
        }

        if (requestBean == null) {
            getUiChangeLiveData().getToastEvent().postValue(BaseViewModel.getString2(R.string.net_err))
            return
        }

        // Set only after the null check, since a missing product has already returned.
        requestBean.setKeepOrderId("0")
        val map: HashMap<String, Any> = HashMap<String, Any>()
        // Passed to OrderCreateObserver; this path always sends is_paywall as 0.
        map["is_paywall"] = 0
        TrackEventUtil.trackEvent("click_topup_topup")

        RetrofitService.getInstance().createOrder(requestBean, null)
            .subscribe(OrderCreateObserver(this, inAd, paymentMethod, map, requestBean))
    }

    /**
     * The display_done event is tracked on every call, even when there is no reading history to
     * re-send.
     */
    fun notifyDisplayDone() {
        TrackEventUtil.trackEvent("display_done")
        if (readingHistory.value == null) {
            return
        }
        readingHistoryEvent.postValue(readingHistory.value)
    }


    //开始检查归因及Deeplink
    fun startAttribute(context: Context, channel: String?) {
        // Runs the attribution chain: a one-time install referrer check, then a clipboard focus
        // listener, then in a coroutine a Facebook deferred link, then web attribution, then
        // AppViewModel events. The context must be a MainActivity. The method returns before the
        // coroutine work finishes.
        LogUtil.getInstance().startAppendBuffer(">>>>>>>>>>>>>StartAttribute<<<<<<<<<<<")
        LogUtil.getInstance()
            .appendBuffer("User-agent: " + WebSettings.getDefaultUserAgent(Utils.getApp()))
        Log.d("coroutine", "startAttribute-start")

        // The referrer check runs only when it was never done, App.isAdShowing is true and channel
        // is non-null; the flag is stored right after referrerUrlCheck whatever it finds, so it
        // runs at most once while the preference is kept.
        val hasCheckReferrer =
            SPUtils.getInstance().getBoolean("prefer_install_referrer_checked", false)
        val shouldCheckReferrer = App.isAdShowing
        // Handed to the referrer check coroutine, which marks it when it has handled the attribution
        val needReturn = Ref.BooleanRef()
        needReturn.element = false
        if (!hasCheckReferrer && shouldCheckReferrer && channel != null) {
            val result = referrerUrlCheck(channel)
            SPUtils.getInstance().put("prefer_install_referrer_checked", true)
            // The referrer coroutine starts only when the result holds a book id, a link id or a
            // web sign.
            if (result.bookId != null || result.linkId != null || result.isWebSign()) {
                viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT) {
                    gpReferrerCheckCoroutine(this, result, context, needReturn, this@MainViewModel, channel)
                }
            }
        }
        // Read right after the launch, so it stops this method only if the referrer coroutine set
        // it before this line runs.
        if (needReturn.element) {
            Log.d("coroutine", "referrer check back")
            return
        }
        // Throws ClassCastException if the context is not a MainActivity.
        val context2 = context as MainActivity
        // A new ClipboardFocusListener is added to the window's focus changes on every call.
        context2.window.decorView.viewTreeObserver
            .addOnWindowFocusChangeListener(ClipboardFocusListener(context2, this))

        viewModelScope.launch {
            // Suspends until DeferredLinkHandler resumes the continuation with the Facebook
            // deferred link or null.
            val deferredLink = suspendCancellableCoroutine<Uri?> { cont ->
                AppLinkData.fetchDeferredAppLinkData(
                    context,
                    DeferredLinkHandler(cont)
                )
            }
            if (deferredLink != null) {
                LogUtil.getInstance().appendBuffer("hasFacebookDeferredLink: [targetUri:" + deferredLink + "]")
                // Binding runs on the Default dispatcher while navigation goes ahead without
                // waiting for it. A missing link_id is sent as "".
                launch(Dispatchers.Default) {
                    val linkId = deferredLink.getQueryParameter("link_id") ?: ""
                    bindAttributionAsync(
                        attributionSource,
                        linkId,
                        "FaceBook",
                        "DeferredDeepLink",
                        "",
                        "",
                        channel
                    )
                }
                (context as MainActivity?)!!.navigateToReadByUri(
                    deferredLink,
                    "FaceBook",
                    "DeferredDeepLink"
                )
            } else {
                // getWithExpire gives the default false once the stored 24-hour window has passed,
                // so web attribution is skipped only within that window.
                val navigated =
                    SPUtils.getInstance().getWithExpire("web_attributed", false)
                LogUtil.getInstance()
                    .appendBuffer("not have FacebookDeferredLink: [targetUri:" + deferredLink + ",navigated:" + navigated + "]")
                if (navigated) {
                    return@launch
                }
                val method = if (attributionSource.isEmpty()) "IPUA" else "ClipBoard"
                // A failed request that resumes with an exception is caught here and sends control
                // to the AppViewModel fallback below instead of ending the coroutine.
                val result = runCatching {
                    bindAttributionSuspend(
                        this@MainViewModel,
                        attributionSource,
                        method,
                        channel
                    )
                }
                if (result.isSuccess) {
                    val response = result.getOrNull()
                    // The flag is saved for 86,400,000 ms (24 × 60 × 60 × 1000) on any success,
                    // even when the response is null and no navigation follows.
                    SPUtils.getInstance().saveValueWithExpire(
                        "web_attributed", true,
                        System.currentTimeMillis() + 24 * 60 * 60 * 1000
                    )
                    if (response == null) {
                        return@launch
                    }
                    // Opens the reader at the book and chapter from the server response, with
                    // "web_link_attr" as the source path.
                    val intent = Intent(context, ReadActivity::class.java)
                    intent.putExtra("book_id", response.bookId)
                    intent.putExtra("chapter_id", response.chapterId)
                    intent.putExtra("source_path", "web_link_attr")
                    context.startActivity(intent)
                    return@launch
                }
                // Fallback when the web bind failed: observers tied to the activity's lifecycle
                // handle AppViewModel's deep link and tracking events.
                LogUtil.getInstance().appendBuffer("fetchAttributionByAF")
                // A null appViewModel skips the fallback, leaving this attempt without any
                // attribution.
                val appViewModel = (context as MainActivity).appViewModel as AppViewModel?
                if (appViewModel != null) {
                    appViewModel.deepLinkEvent.observe(
                        context,
                        DeepLinkObserver(0, context, channel)
                    )
                    appViewModel.trackingEvent.observe(
                        context,
                        ConversionDataObserver(context, channel)
                    )
                }
            }
        }

        // Logged before the deferred link lookup and later steps have run, since they continue
        // inside the coroutine.
        Log.d("coroutine", "startAttribute-end")
    }

    /**
     * Returns early while "web_attributed" is set and unexpired. Otherwise it sends
     * webLinkAttribution with the elapsed time. Success saves the flag for 24 hours, refreshes
     * user info through ModelDataObserver, stores show_bulk_guide_attributed 1 and unlockExpire 0.
     * An error is only logged and leaves the flag unset, so a later call sends the request again.
     */
    fun bindAttributionAsync(
        attributionSource: String?,
        linkId: String?,
        channel: String?,
        method: String?,
        adid: String?,
        extra: String?,
        sourceSign: String?
    ) {
        val navigated = SPUtils.getInstance().getWithExpire("web_attributed", false)
        LogUtil.getInstance().appendBuffer("bindAttributionAsync: [navigated: $navigated]")
        if (navigated) {
            return
        }
        // Milliseconds since startTime, e.g. a ViewModel built 2000 ms before this line sends
        // 2000.
        val time = System.currentTimeMillis() - startTime
        LogUtil.getInstance()
            .appendBuffer(
                "bindAttribution_Params: [linkId:$linkId" +
                        ", webSign:" + attributionSource +
                        ", channel:" + channel +
                        ", method:" + method +
                        ", adid:" + adid +
                        ", time:" + time +
                        "]"
            )
        // The service takes adid before channel and method, unlike this method's parameter order,
        // so arguments are placed by position here.
        RetrofitService.getInstance()
            .webLinkAttribution(
                attributionSource,
                linkId,
                time,
                adid,
                channel,
                method,
                extra,
                sourceSign
            ).subscribe(object : HttpObserver<WebAttributionBean>() {
                override fun addDispose(d: Disposable) {
                    // Calls BaseViewModel's addDisposable directly; the qualifier is needed
                    // because this runs inside an anonymous observer.
                    super@MainViewModel.addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    LogUtil.getInstance()
                        .appendBuffer(
                            "onError [{time:" + time +
                                    ", channel:" + channel +
                                    ", method:" + method +
                                    "}] result:[msg:" + e.message +
                                    "]"
                        )
                }

                override fun onRequestSuccess(response: WebAttributionBean?) {
                    LogUtil.getInstance()
                        .appendBuffer(
                            "onRequestSuccess [{time:" + time +
                                    ", channel:" + channel +
                                    ", method:" + method +
                                    "}] result:{code: 1, data:" + GsonUtils.toJson(response) +
                                    ", msg:'success'}"
                        )
                    SPUtils.getInstance().saveValueWithExpire(
                        "web_attributed",
                        true,
                        System.currentTimeMillis() + 24 * 60 * 60 * 1000
                    )
                    // Refreshes user info after a bind; ModelDataObserver gets this ViewModel and
                    // 0.
                    RetrofitService.getInstance()
                        .getUserInfo().subscribe(ModelDataObserver(this@MainViewModel, 0))
                    val instance = SPUtils.getInstance()
                    instance.put("show_bulk_guide_attributed", 1)
                    instance.put("unlockExpire", 0)
                }
            })
    }

    companion object {
        /**
         * Suspends until WebAttributionObserver resumes the continuation with the response, null
         * or an exception. It always sends link id, adid and extra as "", channel "Web2App" and
         * sourceTag last. It does not read "web_attributed"; startAttribute checks that flag
         * first, and also saves it after success.
         */
        @JvmStatic
        suspend fun bindAttributionSuspend(
            instance: MainViewModel,
            attributionSource: String?,
            method: String?,
            sourceTag: String?
        ): WebAttributionBean? = suspendCancellableCoroutine { cont ->
            val time = System.currentTimeMillis() - instance.startTime
            LogUtil.getInstance()
                .appendBuffer(
                    "bindAttribution_Params: [linkId:" + "" +
                            ", webSign:" + attributionSource +
                            ", channel:Web2App, method:" + method +
                            ", adid:" + "" +
                            ", time:" + time +
                            "]"
                )
            // Time is measured from the given instance's startTime, as in bindAttributionAsync.
            RetrofitService.getInstance()
                .webLinkAttribution(
                    attributionSource,
                    "",
                    time,
                    "",
                    "Web2App",
                    method,
                    "",
                    sourceTag
                )
                .subscribe(
                    WebAttributionObserver(
                        instance, time, method, cont
                    )
                )
        }


        /**
         * Forwards to bindAttributionAsync with adid and extra both set to "", so the
         * "web_attributed" check and success steps are the same.
         */
        @JvmStatic
        fun bindAttributionAsyncDefaults(
            instance: MainViewModel,
            attributionSource: String?,
            linkId: String?,
            channel: String?,
            method: String?,
            sourceSign: String?
        ) {
            instance.bindAttributionAsync(
                attributionSource,
                linkId,
                channel,
                method,
                "",
                "",
                sourceSign
            )
        }
    }
}
