/*
 * Builds one Retrofit-backed API client per host index and wraps the endpoints of BookApi in
 * RxJava pipelines for the app. getInstance picks the host index, creates the service once for
 * that index and caches it. The constructor builds an OkHttp client with a disk cache shared by
 * every service, adds the common-parameter interceptor and creates the BookApi proxy. Most public
 * methods pass the proxy's Observable of DataResult through compose. compose unwraps the envelope,
 * retries, maps errors and moves delivery to the main thread. The login, token refresh and log
 * calls build their own chains. createOrder can also refuse a guest and send them to the login
 * screen instead of calling the server.
 */
package com.melmelor.lereader.http

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.ObjectHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import com.google.gson.JsonObject
import com.melmelor.lereader.App
import com.melmelor.lereader.bean.ActivityBean
import com.melmelor.lereader.bean.AdShowType
import com.melmelor.lereader.bean.AdUnlockBean
import com.melmelor.lereader.bean.AdvUnlockConfigBean
import com.melmelor.lereader.bean.GiftBean
import com.melmelor.lereader.bean.AdUnlockResult
import com.melmelor.lereader.bean.AdsInfo
import com.melmelor.lereader.bean.AssociateBook
import com.melmelor.lereader.bean.AvatarBean
import com.melmelor.lereader.bean.BannerBean
import com.melmelor.lereader.bean.BannerStatus
import com.melmelor.lereader.bean.BookCoverBean
import com.melmelor.lereader.bean.BookInfoBean
import com.melmelor.lereader.bean.BookTypeBean
import com.melmelor.lereader.bean.BulkunlockBean
import com.melmelor.lereader.bean.ChapterContenBean
import com.melmelor.lereader.bean.CheckinBean
import com.melmelor.lereader.bean.CommentBean
import com.melmelor.lereader.bean.DataList
import com.melmelor.lereader.bean.DiscoverBean
import com.melmelor.lereader.bean.EventBean
import com.melmelor.lereader.bean.FanRankBean
import com.melmelor.lereader.bean.FanRankListBean
import com.melmelor.lereader.bean.FeedbackBean
import com.melmelor.lereader.bean.FirstLoginWelfareBean
import com.melmelor.lereader.bean.GiftHistoryBean
import com.melmelor.lereader.bean.HomeBlock
import com.melmelor.lereader.bean.HomeTabBean
import com.melmelor.lereader.bean.HotSearchBean
import com.melmelor.lereader.bean.IndexBean
import com.melmelor.lereader.bean.LetterluxTabBean
import com.melmelor.lereader.bean.LibraryBean
import com.melmelor.lereader.bean.MarkPopupBean
import com.melmelor.lereader.bean.MessageBean
import com.melmelor.lereader.bean.NotificationBean
import com.melmelor.lereader.bean.OpenAdConfig
import com.melmelor.lereader.bean.PopupBean
import com.melmelor.lereader.bean.PreferenceBean
import com.melmelor.lereader.bean.ProductBean
import com.melmelor.lereader.bean.PurchaseHistoryBean
import com.melmelor.lereader.bean.RankingBookBean
import com.melmelor.lereader.bean.ReadingHistoryBean
import com.melmelor.lereader.bean.RechargeRetentionBean
import com.melmelor.lereader.bean.RecommendBookBean
import com.melmelor.lereader.bean.RecommendBookName
import com.melmelor.lereader.bean.RecommendHot
import com.melmelor.lereader.bean.RecordBean
import com.melmelor.lereader.bean.ReplayDetailBean
import com.melmelor.lereader.bean.RewardHistoryBean
import com.melmelor.lereader.bean.RulesBean
import com.melmelor.lereader.bean.SetBaseUserinfo
import com.melmelor.lereader.bean.ShowBulkGuideBean
import com.melmelor.lereader.bean.SortBean
import com.melmelor.lereader.bean.SplashAdBean
import com.melmelor.lereader.bean.TagBookResult
import com.melmelor.lereader.bean.TopupHistoryBean
import com.melmelor.lereader.bean.UnlockChapter
import com.melmelor.lereader.bean.UnlockResponse
import com.melmelor.lereader.bean.UpdateInfoBean
import com.melmelor.lereader.bean.User
import com.melmelor.lereader.bean.UserPushRecord
import com.melmelor.lereader.bean.VipSubsBook
import com.melmelor.lereader.bean.VoucherDataBean
import com.melmelor.lereader.bean.WebAttributionBean
import com.melmelor.lereader.bean.discount.DiscountListResponse
import com.melmelor.lereader.bean.welfare.WelfareList
import com.melmelor.lereader.database.entity.ChapterListEntity
import com.melmelor.lereader.http.dns.ApiDns
import com.melmelor.lereader.http.gsonfactory.CustomGsonConverterFactory
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.http.observer.RetryWithDelay
import com.melmelor.lereader.ui.activity.LoginActivity
import com.melmelor.lereader.util.ImageUtils
import com.melmelor.lereader.util.JsonToMap
import com.melmelor.lereader.util.SPUtils
import com.melmelor.lereader.util.StringUtils
import com.melmelor.lereader.util.Utils
import com.melmelor.lereader.util.tracker.aws.AmazonKinesisUtils
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import support.ResultMapper
import text.NameFormat
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * The constructor is private, so instances come only from getInstance, one per host index. The
 * class and its methods are open, so they can be overridden.
 */
open class RetrofitService private constructor(baseUrl: String) {
    /**
     * This is the Retrofit proxy. Every endpoint method delegates to it, and it is assigned once
     * at the end of init.
     */
    private val mApi: BookApi
    /**
     * This is set by getOkHttpClient during init, so it is non-null once construction finishes.
     * cancelAllRequest relies on that with its non-null assertion.
     */
    private var mClient: OkHttpClient? = null

    init {
        // Assembles the Retrofit instance and creates the BookApi proxy from it
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        // toHttpUrl throws IllegalArgumentException for a string that is not a valid http or https
        // URL, so a bad host fails construction right here.
        val url = baseUrl.toHttpUrl()
        val pathSegments: List<String> = url.pathSegments
        // A base whose path ends in "/" has an empty last segment. For example, path "/api/"
        // yields ["api", ""] and passes, while "/api" yields ["api"] and is rejected. Without the
        // slash, relative endpoint paths would replace "api" instead of being appended under it.
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $url")
        }
        // This call also stores the client in mClient. cancelAllRequest later reaches the same
        // client's dispatcher through that field.
        val okHttpClient = getOkHttpClient()
        Objects.requireNonNull(okHttpClient, "client == null")
        // Bodies are converted by this factory. RxJava3CallAdapterFactory below lets BookApi
        // methods return Observable and Flowable types directly.
        val factory = CustomGsonConverterFactory.create()
        Objects.requireNonNull(factory, "factory == null")
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient!!)
            .addConverterFactory(factory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
        // Retrofit's dynamic proxy can only implement interfaces, so a class here would fail at
        // create.
        if (!BookApi::class.java.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // This is a breadth-first walk over BookApi and all of its superinterfaces. Any generic
        // interface anywhere in the hierarchy stops construction.
        val pending = ArrayDeque<Class<*>>(1)
        pending.add(BookApi::class.java)
        while (!pending.isEmpty()) {
            val candidate = pending.removeFirst()
            // Suppose BookApi extended a generic Base<T>. The message would then read "Type
            // parameters are unsupported on Base which is an interface of BookApi", with the full
            // class names.
            if (candidate.typeParameters.size != 0) {
                val builder = StringBuilder("Type parameters are unsupported on ")
                builder.append(candidate.name)
                if (candidate != BookApi::class.java) {
                    builder.append(" which is an interface of ")
                    builder.append(BookApi::class.java.name)
                }
                throw IllegalArgumentException(builder.toString())
            }
            // Queuing the superinterfaces of each candidate means every level of the hierarchy
            // gets checked. The loop ends when an interface has no parents left to add.
            Collections.addAll(pending, *candidate.interfaces)
        }
        // Every call on mApi goes through Retrofit's dynamic proxy over the instance built above.
        mApi = retrofit.create(BookApi::class.java)
    }

    /**
     * The lock is class-wide but mClient belongs to this instance. Each host's service therefore
     * builds its own client, all sharing one Cache object on the "HttpCache" directory. The
     * first check avoids taking the lock once the client exists.
     */
    private fun getOkHttpClient(): OkHttpClient? {
        if (mClient == null) {
            synchronized(RetrofitService::class.java) {
                // The size is 100 * 1024 * 1024 = 104,857,600 bytes. The Cache is created once,
                // by whichever service first gets here, and reused by every other service.
                if (sharedCache == null) {
                    sharedCache = Cache(
                        File(Utils.getApp().cacheDir, "HttpCache"),
                        100 * 1024 * 1024.toLong()
                    )
                }
                // The value is non-null here because it was assigned just above while holding the
                // same lock.
                val cache = sharedCache!!
                // Within this class the method is called only from init, so on that path mClient
                // is still null and a client is always built.
                if (mClient == null) {//防止多线程重复初始化
                    val builder = OkHttpClient.Builder()
                    builder.cache(cache)
                    val unit = TimeUnit.SECONDS
                    // Each phase has its own 10 second limit. A stalled connect, read or write
                    // fails after 10 s, and that failure then reaches the retries in handleResult.
                    builder.connectTimeout(10L, unit)
                    builder.readTimeout(10L, unit)
                    builder.writeTimeout(10L, unit)
                    // Every request made by this client passes through CommonParamsInterceptor.
                    // The multipart methods also use its generateApiSecret to sign their text
                    // fields.
                    builder.addInterceptor(CommonParamsInterceptor())
                    // Outside debug mode the client is pinned to a direct connection, so a proxy
                    // configured on the device is not used. In debug mode the builder's proxy is
                    // left as it is.
                    if (!SPUtils.getInstance().getBoolean("debug_enable")) {
                        val proxy = java.net.Proxy.NO_PROXY
                        builder.proxy(proxy)
                    }
                    // Host names for this client are resolved through ApiDns.INSTANCE instead of
                    // OkHttp's default resolver.
                    val dns = ApiDns.INSTANCE
                    builder.dns(dns)
                    mClient = builder.build()
                }
            }
        }
        return mClient
    }

    /**
     * The work is posted to the main looper, so callers on any thread can use this. createOrder
     * calls it from subscribeActual, which runs on the subscribing thread. Any exception from
     * starting LoginActivity is swallowed, so a failed navigation stays silent.
     */
    private fun gotoLoginPage() {
        Handler(Looper.getMainLooper()).post {
            try {
                val contex = Utils.getApp()
                val intent = Intent(Utils.getApp(), LoginActivity::class.java)
                intent.setFlags(268435456)
                contex.startActivity(intent)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * This unwraps the server envelope. A code of 1 yields data. A code of 401 or 403 throws
     * TokenRefreshException. Any other code throws ApiException carrying code, msg and data. For
     * example, code 500 with msg "x" becomes ApiException(500, "x", data).
     */
    class HttpResultFunc<T : Any> : Function<DataResult<T>, T> {
        /**
         * The exceptions thrown here travel downstream as onError. Because handleResult applies
         * this before retryWhen, they reach RetryWithDelay like network errors do.
         */
        override fun apply(t: DataResult<T>): T {
            if (t.code == 1) {
                return t.data
            } else if (t.code == 401 || t.code == 403) {
                throw TokenRefreshException()
            } else {
                throw ApiException(t.code, t.msg, t.data)
            }
        }
    }

    /**
     * This replaces the failure with ExceptionHandle.handleException(t, tag). The stream still
     * ends in an error and only the throwable changes. tag is empty for compose callers and names
     * the flow for the login calls.
     */
    class HttpExceptionFunc<T : Any>(private val tag: String) : Function<Throwable, ObservableSource<T>> {
        override fun apply(t: Throwable): ObservableSource<T> {
            return Observable.error(ExceptionHandle.handleException(t, tag))
        }
    }

    /**
     * map comes first, so both transport errors and envelope errors reach retryWhen. Retrying
     * resubscribes to the cold Retrofit source, which sends the HTTP request again. retryNum and
     * 2000 ms are handed to RetryWithDelay, which decides which errors are retried.
     */
    open fun <T : Any> handleResult(retryNum: Int): ObservableTransformer<DataResult<T>, T> {
        return ObservableTransformer { result: Observable<DataResult<T>> ->
            val observable = result.map(
                HttpResultFunc<T>()
            )
            // The chain goes through Flowable because Flowable.retryWhen accepts a Flowable-based
            // handler such as RetryWithDelay. BUFFER keeps every envelope, and a single-response
            // call emits one item anyway.
            observable.toFlowable(BackpressureStrategy.BUFFER).retryWhen(RetryWithDelay(retryNum, 2000)).toObservable()
        }
    }

    /**
     * This is the default form used by most endpoint wrappers: no delay, an empty tag, and
     * Schedulers.io().
     */
    private fun <T : Any> compose(observable: Observable<DataResult<T>>): Observable<T> {
        return compose(observable, 0L, "", Schedulers.io())
    }

    private fun <T : Any> compose(observable: Observable<DataResult<T>>, scheduler: Scheduler): Observable<T> {
        return compose(observable, 0L, "", scheduler)
    }

    /**
     * Only getEvent uses this overload, with a 300 ms delay.
     */
    private fun <T : Any> compose(
        observable: Observable<DataResult<T>>,
        delayMillis: Long
    ): Observable<T> {
        return compose(observable, delayMillis, "", Schedulers.io())
    }

    /**
     * This is the shared pipeline for almost every call. It applies the envelope check with two
     * retries and then error mapping. Work is subscribed and unsubscribed on the given scheduler,
     * and results are delivered on AndroidSchedulers.mainThread(). Error mapping comes after the retries, so it sees only
     * the final failure. The overloads default to no delay, an empty tag and Schedulers.io().
     */
    private fun <T : Any> compose(
        observable: Observable<DataResult<T>>,
        delayMillis: Long,
        tag: String,
        scheduler: Scheduler
    ): Observable<T> {
        // Negative values collapse to zero, so -5 behaves exactly like 0 and takes the branch with
        // no delay.
        var delayMillis = delayMillis
        if (delayMillis <= 0) {
            delayMillis = 0
        }
        return if (delayMillis == 0L) {
            // Every wrapper routed through compose gets exactly two retries. A caller cannot
            // change that number here.
            observable.compose(handleResult<T>(2))
                .onErrorResumeNext(HttpExceptionFunc<T>(tag))
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            // The delay sits upstream of handleResult, so each retry attempt's response is delayed
            // again. With RxJava's default delay, errors pass through without waiting.
            observable.delay(delayMillis, TimeUnit.MILLISECONDS)
                .compose(handleResult<T>(2))
                .onErrorResumeNext(HttpExceptionFunc<T>(tag))
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    open fun addBookShelf(bookId: Int): Observable<String> {
        // The book id is forwarded unchanged. The server's reply is exposed as a String once the
        // envelope check passes.
        return compose(mApi.addBookShelf(bookId))
    }

    open fun getCheckinInfo(): Observable<CheckinBean> {
        return compose(mApi.checkinInfo)
    }

    open fun checkin(): Observable<CheckinBean> {
        return compose(mApi.checkin())
    }

    open fun registerPush(regId: String): Observable<String> {
        return compose(mApi.reigisterPush(regId))
    }

    open fun getVoucherList(channelId: Int, page: Int): Observable<VoucherDataBean> {
        return compose(mApi.voucherList(channelId, page))
    }

    open fun getBookShelf(): Observable<List<LibraryBean>> {
        // The shelf is always requested with the fixed argument 100, so callers cannot page
        // through it.
        return compose(mApi.getBookShelf(100))
    }

    open fun getUserPreference(): Observable<List<PreferenceBean>> {
        return compose(mApi.getUserPreference())
    }

    open fun delBookRack(ids: String, delType: Int): Observable<String> {
        return compose(mApi.delBookRack(ids, delType))
    }

    open fun getHomeData(ids: String): Observable<List<DiscoverBean>> {
        return compose(mApi.getHomeData(ids))
    }

    open fun changeReadLog(bookId: Int, chapterId: Int): Observable<String> {
        return compose(mApi.changeReadLog(bookId, chapterId))
    }

    open fun getHomeMore(type: Int): Observable<List<DiscoverBean>> {
        return compose(mApi.getHomeMore(type))
    }

    open fun getRecommendByModule(location: Int, adSlot: String?): Observable<List<DiscoverBean>> {
        // The last two arguments are left null here. getHomeMore2 fills those same positions with
        // a module id and 10.
        return compose(mApi.getRecommend(location, adSlot, null, null))
    }

    open fun getRecommendByModule2(location: Int, adSlot: String?): Observable<MutableList<RecommendHot>> {
        return compose(mApi.getRecommend2(location, adSlot, null, null))
    }

    open fun getWelfareList(fromType: Int): Observable<WelfareList> {
        return compose(mApi.getWelfareList(fromType))
    }

    open fun receiveWelfare(welfareId: Int, type: String): Observable<String> {
        return compose(mApi.receiveWelfare(welfareId, type))
    }

    open fun getAdAllUrl(): Observable<List<SplashAdBean>> {
        return compose(mApi.getAdAllUrl())
    }

    open fun bindLinkId(
        pluginVersion: String,
        byteDanceStr: String,
        appsFlyerStr: String,
        openInstallStr: Long
    ): Observable<String> {
        // The argument order differs from this method's parameters. openInstallStr, a Long, goes
        // second, ahead of the two strings.
        return compose(
            mApi.bindLinkId(
                pluginVersion,
                openInstallStr,
                byteDanceStr,
                appsFlyerStr
            )
        )
    }

    open fun bindPixelCode(pixelCode: String, ttclid: String, clientAdId: String): Observable<String> {
        return compose(
            mApi.bindPixelCode(pixelCode, ttclid, clientAdId)
        )
    }

    open fun getSubscriptionProductList(): Observable<List<ProductBean>> {
        return compose(mApi.getSubscriptionProductList())
    }

    open fun searchBook(keyword: String, type: Int): Observable<List<DiscoverBean>> {
        return compose(mApi.search(keyword, type))
    }

    open fun getHomeModule(): Observable<List<HomeBlock>> {
        return compose(mApi.getHomeModule())
    }

    open fun getHomeModule(type: Int): Observable<List<HomeBlock>>{
        return compose(mApi.getHomeModule(type))
    }

    open fun bookList(cateId: Int, serialStatus: Int, type: Int, page: Int): Observable<List<DiscoverBean>> {
        // The fixed 10 is passed between serialStatus and type, as the API's third argument.
        return compose(mApi.bookList(cateId, serialStatus, 10, type, page))
    }

    open fun getBookInfo(id: Int): Observable<BookInfoBean> {
        return compose(mApi.getBookInfo(id))
    }

    open fun getBookIndex(
        bookId: Int,
        page: Int,
        order: Int,
        sort: Int
    ): Observable<List<IndexBean>> {
        return compose(mApi.getIndex(bookId, page, order, sort))
    }

    open fun getModuleMore(bookId: Int, page: Int, moudleId: Int): Observable<List<DiscoverBean>> {
        // A moudleId of -1 selects the BookApi overload without a module id. Any other value,
        // including 0, is sent as the module id. The page size is 10 in both cases.
        return if (moudleId == -1) compose(mApi.getModuleMore(bookId, page, 10)) else compose(
            mApi.getModuleMore(bookId, page, 10, moudleId)
        )
    }

    open fun chooseBook(bookIds: String): Observable<String> {
        return compose(mApi.chooseBook(bookIds))
    }

    open fun getChapterContent(
        bookId: Int,
        chapterId: Int,
        catalogOrder: Int
    ): Observable<ChapterContenBean> {
        return compose(mApi.getChapterContent(bookId, chapterId, catalogOrder))
    }

    open fun activeTime(timestamp: Long, nonce: Long): Observable<String> {
        return compose(mApi.activeTime(timestamp, nonce))
    }

    open fun guessYouLike(bookId: Int): Observable<List<DiscoverBean>> {
        return compose(mApi.guessYouLike(bookId))
    }

    open fun ratingPopupUpload(type: Int, mark: Int, bookId: Int): Observable<String> {
        return compose(mApi.ratingPopupUpload(type, mark, bookId))
    }

    open fun consumeCallback(orderId: String): Observable<String> {
        // The flag on App is set when this method is called, before anyone subscribes and whatever
        // the request's outcome. If the application is not an App, the cast fails and the flag is
        // skipped.
        try {
            (Utils.getApp() as App).activeTime = true
        } catch (ignored: Exception) {
        }
        return compose(mApi.consumeOrderCallback(orderId))
    }

    open fun checkBill(
        orderId: String?,
        token: String?,
        productId: String?,
        signature: String?,
        originalJson: String?
    ): Observable<String> {
        return compose(mApi.checkBill(orderId, token, productId, signature, originalJson))
    }

    open fun checkBillSubs(orderId: String?, token: String?, productId: String?, type: Int): Observable<String> {
        return compose(mApi.checkBillSubs(orderId, token, productId, type))
    }

    open fun checkBillSubs(orderId: String?, token: String?, productId: String?): Observable<String> {
        // This is the overload without a type. It sends 0 as the type.
        return checkBillSubs(orderId, token, productId, 0)
    }

    open fun getEvent(): Observable<List<EventBean>> {
        // The 300 ms delay applies to each response, including every retried one, as described for
        // compose.
        return compose(mApi.event, 300)
    }

    open fun getAd(): Observable<SplashAdBean> {
        return compose(mApi.ad)
    }

    open fun ratingPopup(): Observable<MarkPopupBean> {
        return compose(mApi.ratingPopup())
    }

    open fun feedBack(
        content: String,
        contact: String,
        type: String,
        bitmapPic: MutableList<Bitmap?>
    ): Observable<String> {
        // These text fields are signed together. The token is added only when it is non-empty, so
        // guests sign and send no token field.
        val params = HashMap<String, String>()
        val token = User.getApiToken()
        if (!StringUtils.isEmpty(token)) params["token"] = token
        params["market_name"] = "android"
        params["app_type"] = "43"
        params["content"] = content
        params["contact"] = contact
        params["type"] = type
        // The signature is computed before "sign" is put into the map, so it covers every other
        // text field and none of the images.
        val sign = CommonParamsInterceptor.generateApiSecret(params)
        params["sign"] = sign


        val requestBodyMap = HashMap<String, RequestBody>()
        // Each signed field, the signature included, becomes its own text/plain part, keyed by the
        // same name.
        for ((key, value) in params) {
            requestBodyMap[key] =
                RequestBody.create("text/plain".toMediaType(), value)
        }
        val partList: MutableList<MultipartBody.Part> = ArrayList()
        // Null bitmaps are skipped, but the index still advances. With [a, null, b], the parts are
        // named file0 and file2 and file1 is missing.
        for (i in bitmapPic.indices) {
            val bitmap = bitmapPic.get(i)
            if (bitmap == null) {
                continue
            }
            // The file name comes from NameFormat.indexed using the same index as the part name,
            // so the two stay paired.
            val requestFileName = NameFormat.indexed("feedback_img", i)
            val image =
                RequestBody.create("multipart/form-data".toMediaType(), ImageUtils.bitmap2Bytes(bitmap))
            // The image bytes come from ImageUtils.bitmap2Bytes. Each image is sent under its own
            // part name, "file" plus its index.
            partList.add(MultipartBody.Part.createFormData("file" + i, requestFileName, image))
        }
        // An empty or all-null list still sends the text fields, just with an empty part list.
        return compose(mApi.feedback(requestBodyMap, partList))
    }

    open fun feedbackList(page: Int): Observable<MutableList<FeedbackBean>> {
        return compose(mApi.feedbackList(page))
    }

    open fun getActivityList(platform: String): Observable<MutableList<ActivityBean>> {
        return compose(mApi.getActivity(platform))
    }

    open fun showActivityCenter(): Observable<List<ActivityBean>> {
        // This always asks with the fixed argument 1.
        return compose(mApi.showActivityCenter(1))
    }

    open fun getLetterluxTab(): Observable<LetterluxTabBean> {
        return compose(mApi.letterluxTab)
    }

    open fun finishRead(id: Int, time: Int): Observable<String> {
        return compose(mApi.finishRead(id, time))
    }

    open fun getPurchaseHistory(page: Int): Observable<List<PurchaseHistoryBean>> {
        return compose(mApi.purchaseHistory(page))
    }

    open fun getGiftHistory(page: Int): Observable<List<GiftHistoryBean>> {
        return compose(mApi.giftHistory(page))
    }

    open fun getRewardHistory(type: Int, page: Int): Observable<List<RewardHistoryBean>> {
        return compose(mApi.rewardHistory(type, page))
    }

    open fun getReadingHistory(page: Int, scene: Int): Observable<List<ReadingHistoryBean>> {
        // This runs on Schedulers.trampoline() instead of the default Schedulers.io(), as do getOpenAdConfig and
        // openAd.
        return compose(mApi.readingHistory(page, scene), Schedulers.trampoline())
    }
    open fun getExperimentConfig(): Observable<String> {
        return compose(mApi.experimentConfig)
    }

    open fun getTagBooks(tagId: Int, tagType: Int, page: Int): Observable<TagBookResult> {
        // The page size is fixed at 10.
        return compose(mApi.getTagBooks(tagId, tagType, page, 10))
    }

    open fun share(afterType: Int, bookId: Int): Observable<String> {
        return compose(mApi.share(afterType, bookId))
    }

    open fun getBookRanklist(moduleId: Int): Observable<List<RankingBookBean>> {
        return compose(mApi.getBookRanklist(moduleId))
    }

    open fun popMenu(): Observable<String> {
        return compose(mApi.popMenu())
    }

    open fun getTopupHistory(page: Int): Observable<List<TopupHistoryBean>> {
        return compose(mApi.topupHistory(page))
    }

    open fun readTime(bookId: Int, chapterId: Int, readStartTime: Long, readEndTime: Long, speedTime: Int, catalog_order: Int): Observable<RecordBean> {
        // App.READTIME equal to -1 selects the shorter call. Any other value also sends
        // AmazonKinesisUtils.getSourceType() and App.READER_FROM_PAGE, both read when this method
        // runs.
        if(-1 != com.melmelor.lereader.App.READTIME) return compose(mApi.readTime(bookId, chapterId, readStartTime, readEndTime, speedTime,catalog_order,
            AmazonKinesisUtils.getSourceType(),com.melmelor.lereader.App.READER_FROM_PAGE))
        return compose(mApi.readTime(bookId, chapterId, readStartTime, readEndTime, speedTime,catalog_order))
    }

    open fun getWeekReadPopup(): Observable<ProductBean> {
        return compose(mApi.weekReadPopup)
    }

    open fun getProductList(): Observable<List<ProductBean>> {
        return compose(mApi.productList)
    }

    open fun getProductListInRead(): Observable<List<ProductBean>> {
        return compose(mApi.productListInRead)
    }

    open fun getAdvUnlockConfig(observer: HttpObserver<in AdvUnlockConfigBean>) {
        // Nothing is returned. The pipeline is subscribed here with the caller's HttpObserver,
        // which is called on the main thread. Any disposal has to go through that observer.
        compose(mApi.advUnlockConfig).subscribe(observer)
    }

    open fun getHomeMore2(moduleId: Int): Observable<List<DiscoverBean>>{
        // This uses location 1 and no ad slot. moduleId and 10 go into the two positions that
        // getRecommendByModule leaves null.
        return compose(mApi.getRecommend(1,null,moduleId,10))
    }

    open fun getGiftList(observer: HttpObserver<in List<GiftBean>>) {
        // Like getAdvUnlockConfig, this subscribes immediately and gives the caller no Observable
        // to chain.
        compose(mApi.giftList).subscribe(observer)
    }

    open fun getBanner(position: Int): Observable<List<BannerBean>> {
        return compose(mApi.getBanner(position))
    }

    open fun checkUpdate(): Observable<UpdateInfoBean> {
        return compose(mApi.checkUpdate())
    }

    open fun getBookType(): Observable<List<BookTypeBean>> {
        return compose(mApi.bookType)
    }

    open fun getHomeTab(): Observable<List<HomeTabBean>> {
        return compose(mApi.homeTab)
    }

    open fun getRanktypes(): Observable<List<SortBean>> {
        return compose(mApi.ranktypes)
    }

    open fun searchAssociate(keyword: String): Observable<List<AssociateBook>> {
        return compose(mApi.searchAssociate(keyword))
    }

    open fun getHotSearch(): Observable<List<HotSearchBean>> {
        return compose(mApi.hotSearch())
    }

    open fun getMesssage(messageType: Int, page: Int, bookId: Int): Observable<List<MessageBean>> {
        return compose(mApi.getMesssage(messageType, page, bookId))
    }

    open fun getUserInfo(): Observable<User> {
        return compose(mApi.userInfo)
    }

    open fun getReportOption(): Observable<List<String>> {
        return compose(mApi.reportOption)
    }

    open fun getQuickRecommend(bookId: Int): Observable<List<BookCoverBean>> {
        return compose(mApi.getQuickRecommend(bookId))
    }

    open fun setUserLabguage(key: String): Observable<String> {
        return compose(mApi.setUserLaguage(key))
    }

    open fun bulkUnlockPrice(book_id: Int, chapter_id: Int): Observable<BulkunlockBean> {
        return compose(mApi.bulkUnlockPrice(book_id, chapter_id))
    }

    open fun bulkUnlock(bookId: Int, chapterId: Int, num: Int): Observable<UnlockResponse> {
        return compose(mApi.bulkUnlock(bookId, chapterId, num))
    }

    open fun unlockChapter(bookId: Int, price: Int, chapId: Int): Observable<String> {
        return compose(mApi.unlockChapter(bookId, price, chapId))
    }

    open fun clickNotice(bookId: Int, position: Int, channelId: Int): Observable<String> {
        return compose(mApi.clickNotice(bookId, position, channelId))
    }

    open fun getRules(): Observable<MutableList<RulesBean>> {
        return compose(mApi.rules)
    }

    open fun comment(bookId: Int, score: Int, content: String): Observable<String> {
        return compose(mApi.comment(bookId, score, content))
    }

    open fun starBookComment(star: Int, commentId: Int): Observable<String> {
        return compose(mApi.starBookComment(star, commentId))
    }

    /**
     * A page of -1 means the request carries no page and uses the BookApi overload without one.
     */
    private fun getCommentsByPid(
        bookId: Int,
        commentId: Int,
        type: Int,
        pId: Int,
        page: Int
    ): Observable<CommentBean> {
        return if (page == -1) {
            compose(mApi.getCommentsByPid(bookId, commentId, type, pId))
        } else compose(mApi.getCommentsByPid(bookId, commentId, type, pId, page))
    }

    open fun getBookComments(
        bookId: Int,
        commentId: Int,
        type: Int,
        pId: Int,
        page: Int
    ): Observable<CommentBean> {
        // pId and page each use -1 as "absent", which gives four variants. For example, pId -1
        // with page 3 calls getBookComments with the page, and pId 5 with page -1 calls
        // getCommentsByPid without one.
        return if (pId == -1) {
            if (page == -1) compose(mApi.getBookComments(bookId, commentId, type)) else compose(
                mApi.getBookComments(bookId, commentId, type, page)
            )
        } else getCommentsByPid(bookId, commentId, type, pId, page)
    }

    open fun getAdId(): Observable<List<AdShowType>> {
        return compose(mApi.adId)
    }

    open fun getAdReward(taskType: Int, adUnitId: Int): Observable<JsonObject> {
        return compose(mApi.getAdReward(taskType, adUnitId))
    }

    open fun getAdReward(): Observable<JsonObject> {
        return compose(mApi.adReward)
    }

    open fun clickAd(adid: Int): Observable<String> {
        return compose(mApi.clickAd(adid))
    }

    open fun getRecommendBook(): Observable<MutableList<RecommendBookBean>> {
        return compose(mApi.recommendBook)
    }

    open fun getRecommendBookName(): Observable<MutableList<RecommendBookName>> {
        return compose(mApi.recommendBookName)
    }

    open fun getVipSubscriptionProductList(): Observable<MutableList<ProductBean>> {
        return compose(mApi.vipSubscriptionProductList)
    }

    open fun getAdUnlockList(bookId: Int): Observable<MutableList<AdUnlockBean>> {
        return compose(mApi.getAdUnlockChapterRecords(bookId))
    }

    open fun clickBook(bookId: Int, source: Int): Observable<String> {
        return compose(mApi.clickBook(bookId, source))
    }

    open fun getFanRankNew(bookId: Int, page: Int, month: Int): Observable<FanRankListBean> {
        return compose(mApi.getFanRankNew(bookId, page, month))
    }

    open fun getFanRank(bookId: Int, page: Int, month: Int): Observable<List<FanRankBean>> {
        return compose(mApi.getFanRank(bookId, page, month))
    }

    open fun getPopupList(pageNum: Int): Observable<List<PopupBean>> {
        return compose(mApi.getPopupList(pageNum))
    }

    open fun reward(rewardType: Int, bookId: Int, giftId: Int): Observable<String> {
        return compose(mApi.reward(rewardType, bookId, giftId))
    }

    open fun getAvaterData(): Observable<AvatarBean> {
        return compose(mApi.avaterData)
    }

    open fun setBaseUserinfo(userinfo: SetBaseUserinfo): Observable<String> {
        // Only "sex" and "nickname" are matched. Any other setType, including null, sends the
        // avatar field.
        if (userinfo.setType == "sex") {
            return compose(mApi.setUserSex(userinfo.sex))
        } else if (userinfo.setType == "nickname") {
            return compose(mApi.setUserNickname(userinfo.nickname))
        } else {
            return compose(mApi.setUserAvatar(userinfo.avatar))
        }
    }

    open fun setBaseUserinfoNew(
        userinfo: SetBaseUserinfo,
        bitmap: Bitmap?
    ): Observable<String> {
        // The same signing scheme as feedBack applies. Fields are collected, then the signature is
        // computed before "sign" is added. Only text fields are covered.
        val params = HashMap<String, String>();
        val token = User.getApiToken();
        if (!StringUtils.isEmpty(token)) params["token"] = token;
        params["market_name"] = "android";
        params["app_type"] = "43";
        // sex is always sent, as its toString form. The fields below are sent only when non-empty,
        // so a cleared nickname is left out entirely.
        params["sex"] = userinfo.sex.toString();
        if (!StringUtils.isEmpty(userinfo.nickname)) params["nickname"] = userinfo.nickname;
        if (!StringUtils.isEmpty(userinfo.email)) params["email"] = userinfo.email;
        if (!StringUtils.isEmpty(userinfo.likeType)) params["like_type"] = userinfo.likeType;
        if (!StringUtils.isEmpty(userinfo.birthday)) params["birthday"] = userinfo.birthday;
        if (!StringUtils.isEmpty(userinfo.countryCode)) params["country_code"] = userinfo.countryCode;

        val sign = CommonParamsInterceptor.generateApiSecret(params)
        params["sign"] = sign

        val requestBodyMap = HashMap<String, RequestBody>();
        for ((key, value) in params) {
            requestBodyMap[key] = RequestBody.create("text/plain".toMediaType(), value)
        }

        // Only with a bitmap does the multipart overload carry an "avatar" file part. Without one,
        // only the signed text parts are sent.
        if (bitmap != null ) {
            val image =
                RequestBody.create("multipart/form-data".toMediaType(), ImageUtils.bitmap2Bytes(bitmap))
            val imagePart = MultipartBody.Part.createFormData("avatar", "avatar", image)

            return compose(
                mApi.setBaseUserinfoNew(
                    requestBodyMap,
                    imagePart
                )
            );
        }

        return compose(mApi.setBaseUserinfoNew(requestBodyMap))
    }

    open fun userPushRecord(): Observable<UserPushRecord> {
        return compose(mApi.userPushRecord())
    }

    open fun notificationClick(map: Map<String, Any>): Observable<String> {
        return compose(mApi.notificationClick(map))
    }

    open fun userRemind(channelId: Int, userRemind: Int): Observable<String> {
        return compose(mApi.userRemind(channelId, userRemind))
    }

    open fun signInState(): Observable<JsonObject> {
        return compose(mApi.signInState())
    }

    open fun readRemind(): Observable<JsonObject> {
        return compose(mApi.readRemind())
    }

    open fun getReadTime(): Observable<JsonObject> {
        return compose(mApi.readTime)
    }

    open fun showPopupPay(): Observable<String> {
        // The fixed argument 4 is sent with every call.
        return compose(mApi.showPopupPay(4))
    }

    open fun getDiscountList(): Observable<DiscountListResponse> {
        return compose(mApi.discountList())
    }

    open fun getOpenAdConfig(): Observable<OpenAdConfig> {
        return compose(
            mApi.adConfig,
            Schedulers.trampoline()
        )
    }

    open fun openAd(): Observable<BannerStatus> {
        return compose(mApi.openAd(), Schedulers.trampoline())
    }

    open fun getVipRecommendBook(classify: Int, page: Int): Observable<DataList<VipSubsBook>> {
        return compose(mApi.getRecommendVipBooks(classify, page))
    }

    /**
     * This bypasses compose, so there are no retries and the envelope goes through
     * ResultMapper(17) instead of HttpResultFunc. observeOn comes before map, so the mapping runs
     * on AndroidSchedulers.mainThread(). Mapper errors are still converted by HttpExceptionFunc with tag "third_login".
     * The 50 ms delay applies to the response.
     */
    open fun thirdLogin(map: Map<String, String>, type: Int): Observable<String> {
        // subscribeOn and unsubscribeOn both use the single shared thread, so login requests made
        // through this chain run one at a time.
        return mApi.thirdLogin(map, type).delay(50, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.single())
            .unsubscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ResultMapper(17))
            .onErrorResumeNext(HttpExceptionFunc<String>("third_login"))
    }

    open fun guestLogin(map: Map<String, String>?): Observable<DataResult<String>> {
        // A null map becomes an empty one. The DataResult is returned unchecked, so callers must
        // read code themselves. The result is observed on Schedulers.single(), not AndroidSchedulers.mainThread().
        val params: Map<String, String> = map ?: HashMap()
        // handleResult is absent, so a non-success code arrives as a normal item. Only transport
        // and conversion errors are mapped through HttpExceptionFunc.
        return mApi.guestLogin(params).delay(50, TimeUnit.MILLISECONDS)
            .onErrorResumeNext(HttpExceptionFunc<DataResult<String>>("guest_login"))
            .subscribeOn(Schedulers.single())
            .unsubscribeOn(Schedulers.single())
            .observeOn(Schedulers.single())
    }

    /**
     * This builds by hand the same chain as thirdLogin, minus the delay and error mapping. It
     * applies ResultMapper(17), subscribes and unsubscribes on Schedulers.single(), then observes on
     * AndroidSchedulers.mainThread() with Flowable.bufferSize(). The result is a Flowable, not an Observable.
     */
    open fun refreshToken(): Flowable<String> {
        val source = mApi.refreshToken()
        // The same mapper is used as in thirdLogin. Its failures reach the subscriber unmapped,
        // because no onErrorResumeNext is attached.
        val mapper = ResultMapper(17)
        val mapped = source.map(mapper)
        val scheduler: Scheduler = Schedulers.single()
        Objects.requireNonNull(scheduler, "scheduler is null")
        val subscribeOn = mapped.subscribeOn(scheduler)
        val unsubscribeOn = subscribeOn.unsubscribeOn(scheduler)
        val mainThread: Scheduler = AndroidSchedulers.mainThread()
        val bufferSize = Flowable.bufferSize()
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // delayError is false, so an error reaches the main thread ahead of any items still
        // buffered. There is room for Flowable.bufferSize() items.
        return unsubscribeOn.observeOn(mainThread, false, bufferSize)
    }

    open fun buyWholeBook(bookId: Int): Observable<String> {
        return compose(mApi.buyWholeBook(bookId))
    }

    open fun getNotification(): Observable<NotificationBean> {
        return compose(mApi.notice)
    }

    open fun getDealSevenUnlockWelfare(type: Int): Observable<String> {
        return compose(mApi.getDealSevenUnlockWelfare(type))
    }

    open fun getAccomplishWelfare(type: Int): Observable<JsonObject> {
        return compose(mApi.getAccomplishWelfare(type))
    }

    open fun logRecord(param: Map<String, String>): Observable<String> {
        // This bypasses compose completely, so there is no envelope check, retry or error mapping.
        // The raw String response is returned, and an absolute address is passed as the first
        // argument.
        return mApi.logRecord("https://log.service.example/", param)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    open fun getFirstLoginWelfare(): Observable<FirstLoginWelfareBean> {
        return compose(mApi.firstLoginWelfare)
    }

    open fun doneNewTask(type: Int): Observable<String> {
        return compose(mApi.doneNewTask(type))
    }

    open fun uploadWatchAd(adWatchTime: Int, bookId: Int, type: String): Observable<AdUnlockResult> {
        return compose(mApi.uploadWatchAd(adWatchTime, bookId, type))
    }

    open fun readMessage(mIds: String, type: Int): Observable<String> {
        return compose(mApi.readMessage(mIds, type))
    }

    open fun rlock(bookId: Int): Observable<String> {
        return compose(mApi.rlock(bookId))
    }

    open fun getShowBulkGuide(type: Int): Observable<ShowBulkGuideBean> {
        return compose(mApi.showBulkGuide(type))
    }

    open fun getUnlockChapterList(type: Int, data: String): Observable<List<UnlockChapter>> {
        return compose(mApi.getUnlockChapterList(type, data))
    }

    open fun uploadSplashAd(code: String): Observable<String> {
        return compose(mApi.uploadSplashAd(code))
    }

    open fun pageRecord(type: Int): Observable<String> {
        return compose(mApi.pageRecord(type))
    }

    open fun autoBuySwitch(auto_buy: Int): Observable<String> {
        return compose(mApi.autoBuy(auto_buy))
    }

    open fun deleteBooks(bookId: String): Observable<String> {
        return compose(mApi.deleteBooks(bookId))
    }

    open fun getWatchTimes(type: Int, adUnitId: Int): Observable<AdsInfo> {
        return compose(mApi.getWatchTimes(type, adUnitId))
    }

    open fun rechargeRetention(source: String): Observable<RechargeRetentionBean> {
        return compose(mApi.rechargeRetention(source))
    }

    open fun webLinkAttribution(
        linkId: String?,
        linkUrl: String?,
        clickTime: Long,
        source: String?,
        campaign: String?,
        adSet: String?,
        adName: String?,
        referrer: String?
    ): Observable<WebAttributionBean> {
        // A null link id or URL is sent as an empty string. The other nullable strings, apart from
        // referrer, are passed as they are.
        val safeLinkId = linkId ?: ""
        val safeLinkUrl = linkUrl ?: ""
        // App.attributionFlag is sent as 1 or 0. A null or empty referrer is sent as an empty
        // string.
        return compose(
            mApi.weblinkAttribution(
                "3.9.8", safeLinkId, safeLinkUrl, clickTime, source, campaign, adSet,
                if (App.attributionFlag) 1 else 0, adName,
                if (TextUtils.isEmpty(referrer)) "" else referrer
            )
        )
    }

    /**
     * This flattens the extras, resolves the template and gear ids, blocks guests when required,
     * and then sends the order. A non-null extrasInfo belongs to the caller and is changed in
     * place.
     */
    open fun createOrder(bean: RequestOrderBean, extrasInfo: MutableMap<String, Any?>?): Observable<String> {
        var extras: Map<String, Any?> = HashMap<String, Any?>();
        // A null argument becomes a fresh map, so the steps below never deal with null.
        var extrasInfo = extrasInfo ?: HashMap<String, Any?>();
        // 检查 extrasInfo 是否包含 extras 键
        if (extrasInfo.containsKey("extras")) {
            // 将 extras 键的值转换为 Map
            try {
                // If the value is not a JsonObject or cannot be converted, the error is logged and
                // extras stays empty. The "extras" key is still removed below, so its contents are
                // then dropped.
                extras =
                    com.melmelor.lereader.util.JsonToMap.toMap(extrasInfo["extras"] as JsonObject?);
            } catch (e: Exception) {
                Log.d("getextras error", e.message.toString())
            }

            // 删除 extras 键
            extrasInfo.remove("extras")

            // 将 extras 的内容合并到 extraInfo 中
            extrasInfo.putAll(extras)
        }


        // A value of 0 on the bean means unset. For example, template 0 with recharge_template_id
        // 12 in the map sends 12, and the key is removed so the value is not sent twice.
        var rechargeTemplateId = bean.rechargeTemplateId;
        var rechargeGearId = bean.rechargeGearId


        try {

            if (rechargeTemplateId == 0) {
                if (extrasInfo.containsKey("recharge_template_id")) {
                    // A value that is not an Int throws here. The catch below then skips the rest
                    // of the block, including the gear-id lookup, and both keys stay in the map.
                    rechargeTemplateId = extrasInfo["recharge_template_id"] as Int;
                }


                // This removal happens even when the key was absent. When the bean's value is
                // non-zero, any recharge_template_id entry stays in the map and is sent.
                extrasInfo.remove("recharge_template_id")
            }
            if (rechargeGearId == 0) {
                if (extrasInfo.containsKey("recharge_gear_id")) {
                    rechargeGearId = extrasInfo["recharge_gear_id"] as Int;
                }

                extrasInfo.remove("recharge_gear_id")
            }
        } catch (e: Exception) {
            Log.d("getTemplateI error ", e.message.toString())
        }


        // When has_no_adid is 1 and the user is a guest, no request is made. Each subscription
        // opens the login screen and fails with ApiException(-200, ""). compose is skipped, so the
        // error is neither retried nor mapped, and it arrives on the subscribing thread.
        if (SPUtils.getInstance().getInt("has_no_adid", 0) == 1 && User.isGuest()) return object : Observable<String>() {
            public override fun subscribeActual(observer: Observer<in String>) {
                gotoLoginPage()
                observer.onError(ApiException(-200, ""));
            }
        }

        // A null realPrice or notice is sent as an empty string. keepOrderId is passed first, and
        // extrasInfo goes last after flattening.
        return compose(
            mApi.createOrder(
                bean.keepOrderId,
                rechargeTemplateId, rechargeGearId, bean.goodId, bean.realPrice ?: "",
                bean.currency, bean.book_id, bean.chapter_id, bean.advId, bean.notice ?: "",
                bean.pageSource, extrasInfo
            )
        )
    }


    /**
     * The extras are flattened the same way. The bean's template and gear ids are sent as they
     * are, with no fallback to the map, and there is no guest check and no keepOrderId.
     */
    open fun createOrderOld(bean: RequestOrderBean, extrasInfo: MutableMap<String, Any?>?): Observable<String> {
        var extras: Map<String, Any?> = HashMap<String, Any?>();
        var extrasInfo = extrasInfo ?: HashMap<String, Any?>();
        // 检查 extrasInfo 是否包含 extras 键
        if (extrasInfo.containsKey("extras")) {
            // 将 extras 键的值转换为 Map
            try {
                extras =
                    com.melmelor.lereader.util.JsonToMap.toMap(extrasInfo["extras"] as JsonObject?);
            } catch (e: Exception) {
                Log.d("getextras error", e.message.toString())
            }

            // 删除 extras 键
            extrasInfo.remove("extras")

            // 将 extras 的内容合并到 extraInfo 中
            extrasInfo.putAll(extras)
        }

        return compose(
            mApi.createOrderOld(
                bean.rechargeTemplateId, bean.rechargeGearId, bean.goodId, bean.realPrice ?: "",
                bean.currency,bean.book_id, bean.chapter_id, bean.advId,
                bean.notice ?: "", bean.pageSource, extrasInfo
            )
        )
    }

    open fun getBookBommentDetail(id: Int): Observable<ReplayDetailBean> {
        return compose(mApi.getBookBommentDetail(id))
    }

    open fun deleteAccount(): Observable<String>{
        return compose(mApi.deleteAccount())
    }

    open fun publishBookComment(
        bookId: Int,
        content: String,
        pid: Int,
        rootId: Int
    ): Observable<String> {
        // rootId and pid each use -1 as "absent", which selects one of four BookApi calls. For
        // example, pid 7 with rootId -1 calls publishCommentByComment(bookId, content, 7).
        if (rootId == -1) {
            return if (pid == -1) {
                compose(mApi.publishBookComment(bookId, content))
            } else {
                compose(mApi.publishCommentByComment(bookId, content, pid))
            }
        } else {
            return if (pid == -1) {
                compose(mApi.publishBookComment(bookId, content, rootId))
            } else {
                compose(mApi.publishCommentByComment(bookId, content, pid, rootId))
            }
        }
    }

    open fun cancelAllRequest() {
        // Only this instance's client is touched, so services for other host indexes keep their
        // calls. Cancelled OkHttp calls fail with an IOException that their subscribers receive.
        val dispatcher: Dispatcher = mClient!!.dispatcher
        // Holding the dispatcher's lock keeps its call lists fixed while they are walked. Async
        // calls are listed through their enclosing call.
        synchronized(dispatcher) {
            // queued async calls, then running async and sync calls
            for (call in dispatcher.queuedCalls()) {
                call.cancel()
            }
            for (call in dispatcher.runningCalls()) {
                call.cancel()
            }
        }
    }


    open fun report(
        bookId: Int,
        chapterId: Int,
        type: Int,
        content: String
    ): Observable<String> {
        // A chapterId of -1 sends a book-level report without a chapter. Any other value reports
        // that chapter.
        return compose(if (chapterId == -1) mApi.report(bookId, type, content) else mApi.reportBookError(bookId, chapterId, type, content))
    }

    open fun getChapterList(bookId: Int): Observable<MutableList<ChapterListEntity>> {
        return compose(mApi.getChapterList(bookId))
    }

    companion object {

        /**
         * This caches services by host index. The initial capacity is the number of host types.
         */
        private val sparseArray = SparseArray<RetrofitService>(
            HostType.values().size
        )

        /**
         * This holds the host chosen by the most recent getInstance call, even when that call
         * reused a cached service.
         */
        private var hostUrl: String? = null

        /**
         * This one disk cache is shared by the clients of every host's service. It is created on
         * first use inside getOkHttpClient.
         */
        private var sharedCache: Cache? = null

        @JvmStatic
        fun getHost(): String? {
            // This returns null until getInstance has run at least once.
            return hostUrl
        }

        @JvmStatic
        fun getInstance(): RetrofitService
            {
                // In debug mode DEV_HOST overrides the host type, and a missing or negative value
                // falls back to HostType.getType(). The value must stay below HostType.values().size,
                // or the lookup below throws.
                var hostType: Int =
                    HostType.getType()
                if (SPUtils.getInstance().getBoolean("debug_enable")) {
                    hostType = SPUtils.getInstance().getInt("DEV_HOST", -1)
                    if (hostType < 0) {
                        hostType = HostType.getType()
                    }
                }
                // The index picks the host directly. For example, index 2 uses
                // HostType.values()[2].host, and an index at or past the array size throws
                // ArrayIndexOutOfBoundsException.
                val host = HostType.values()[hostType].host
                hostUrl = host
                // A service is built the first time an index is seen and reused afterwards.
                // Switching DEV_HOST in debug mode therefore takes effect on the next call and
                // leaves services already created for other indexes in place.
                var service = sparseArray[hostType]
                if (service == null) {
                    service = RetrofitService(host)
                    sparseArray.put(hostType, service)
                }
                return service
            }
    }
}
