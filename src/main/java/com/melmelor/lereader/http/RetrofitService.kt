package com.melmelor.lereader.http

import T3.b_2
import U3.p_2
import U3.q_2
import U3.s_2
import U3.w_2
import X3.n_2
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
import e4.H_2
import e4.J_2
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
import k4.l_2
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import support.ResultMapper
import text.NameFormat
import u5.A_2
import u5.a_2
import u5.c
import u5.e
import u5.r_2
import u5.v_2
import u5.z_2
import v5.h_2

/**
 * There is one instance per host, obtained through instance because the constructor is private.
 * Calls to BookApi are wrapped with the envelope check, retries and threading from compose.
 */
open class RetrofitService private constructor(baseUrl: String) {
    private val mApi: BookApi
    private var mClient: OkHttpClient? = null

    init {
        // Assembles the Retrofit instance by hand and creates the BookApi proxy from it
        val platform = v_2.c
        val converterFactories = ArrayList<Any?>()
        val callAdapterFactories = ArrayList<c.a_2>()
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val url = HttpUrl.Companion.c(baseUrl)
        val pathSegments: List<String> = url.f_2
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $url")
        }
        val okHttpClient = getOkHttpClient()
        Objects.requireNonNull(okHttpClient, "client == null")
        val factory = CustomGsonConverterFactory.create()
        Objects.requireNonNull(factory, "factory == null")
        converterFactories.add(factory)
        callAdapterFactories.add(h_2())
        val executor: Executor = platform.a()
        val allCallAdapterFactories = ArrayList<c.a_2>(callAdapterFactories)
        val defaultCallAdapterFactory = u5.h_2(executor)
        val platformExtras = if (platform.a) 1 else 0
        // The default factory built on the executor always comes last. e.a goes before it only
        // when platform.a is true, and h_2 from above stays ahead of both.
        allCallAdapterFactories.addAll(
            if (platformExtras != 0) Arrays.asList<c.a_2>(e.a, defaultCallAdapterFactory)
            else Collections.singletonList<c.a_2>(defaultCallAdapterFactory)
        )
        // Capacity is the added converters plus the built-in entry plus platformExtras (0 or 1).
        // The resulting order is the built-in entry, then CustomGsonConverterFactory, then r_2.a
        // only when platform.a is true.
        val allConverterFactories = ArrayList<Any?>(converterFactories.size + 1 + platformExtras)
        val builtInConverters = a_2()
        builtInConverters.a = true
        allConverterFactories.add(builtInConverters)
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(
            if (platformExtras != 0) Collections.singletonList(r_2.a) else Collections.emptyList()
        )
        val retrofit = A_2(
            okHttpClient,
            url,
            Collections.unmodifiableList(allConverterFactories),
            Collections.unmodifiableList(allCallAdapterFactories),
            executor
        )
        if (!BookApi::class.java.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // This walks BookApi and every interface it extends, breadth first. If any of them
        // declares type parameters, construction fails with a message naming that interface and,
        // when it differs, BookApi.
        val pending = ArrayDeque<Class<*>>(1)
        pending.add(BookApi::class.java)
        while (!pending.isEmpty()) {
            val candidate = pending.removeFirst()
            if (candidate.typeParameters.size != 0) {
                val builder = StringBuilder("Type parameters are unsupported on ")
                builder.append(candidate.name)
                if (candidate != BookApi::class.java) {
                    builder.append(" which is an interface of ")
                    builder.append(BookApi::class.java.name)
                }
                throw IllegalArgumentException(builder.toString())
            }
            Collections.addAll(pending, *candidate.interfaces)
        }
        // When retrofit.g is set, retrofit.b is called on every declared method now rather than on
        // first use. Static methods are always skipped; default methods are skipped only when
        // currentPlatform.a is true.
        if (retrofit.g) {
            val currentPlatform = v_2.c
            val declaredMethods: Array<Method> = BookApi::class.java.declaredMethods
            for (method in declaredMethods) {
                if ((!currentPlatform.a || !method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                    retrofit.b(method)
                }
            }
        }
        // Every call on mApi goes through this dynamic proxy, whose handler is z_2 over the
        // instance built above.
        mApi = Proxy.newProxyInstance(
            BookApi::class.java.classLoader,
            arrayOf<Class<*>>(BookApi::class.java),
            z_2(retrofit)
        ) as BookApi
    }

    /**
     * The lock is class-wide but mClient belongs to this instance. Each host's service therefore
     * builds its own client, each with its own Cache object on the same "HttpCache" directory. The
     * first check avoids taking the lock once the client exists.
     */
    private fun getOkHttpClient(): OkHttpClient? {
        if (mClient == null) {
            synchronized(RetrofitService::class.java) {
                // The size is 100 * 1024 * 1024 = 104,857,600 bytes. The Cache is created before
                // the second null check, so it is created even when another thread has already set
                // mClient.
                val cache = Cache(
                    File(Utils.getApp().cacheDir, "HttpCache"),
                    100 * 1024 * 1024.toLong()
                )
                if (mClient == null) {//防止多线程重复初始化
                    val builder = OkHttpClient.Builder()
                    builder.k = cache
                    val unit = TimeUnit.SECONDS
                    // Three 10-second timeouts are set on the builder.
                    builder.a(10L, unit)
                    builder.b(10L, unit)
                    builder.c(10L, unit)
                    builder.c.add(CommonParamsInterceptor())
                    // Outside debug mode the client is pinned to a direct connection, so a proxy
                    // configured on the device is not used. In debug mode the builder's proxy is
                    // left as it is. builder.D is cleared only when the proxy actually changes,
                    // and likewise for DNS below.
                    if (!SPUtils.getInstance().getBoolean("debug_enable")) {
                        val proxy = java.net.Proxy.NO_PROXY
                        if (proxy != builder.m) {
                            builder.D = null
                        }
                        builder.m = proxy
                    }
                    // ApiDns is used for every build, debug or not.
                    val dns = ApiDns.INSTANCE
                    if (dns != builder.l) {
                        builder.D = null
                    }
                    builder.l = dns
                    mClient = OkHttpClient(builder)
                }
            }
        }
        return mClient
    }

    private fun gotoLoginPage() {
        // Posting to the main looper lets this be called from any thread, including a worker
        // thread. Any failure to start the activity is swallowed.
        Handler(Looper.getMainLooper()).post {
            try {
                // LoginActivity is started from the application context, not from an activity.
                val contex = Utils.getApp()
                val intent = Intent(Utils.getApp(), LoginActivity::class.java)
                intent.setFlags(268435456)
                contex.startActivity(intent)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * This unwraps the server envelope. Code 1 returns data; 401 and 403 throw
     * TokenRefreshException; any other code throws ApiException carrying code, msg and data.
     */
    class HttpResultFunc<T> : n_2<DataResult<T>, T> {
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
     * Any upstream error is replaced by the one ExceptionHandle builds from it and the tag, so
     * subscribers see only that result.
     */
    class HttpExceptionFunc<T>(private val tag: String) : n_2<Throwable, U3.v_2<T>> {
        override fun apply(t: Throwable): U3.v_2<T> {
            return q_2.error(ExceptionHandle.handleException(t, tag))
        }
    }

    /**
     * The code check runs before retryWhen, so ApiException and TokenRefreshException also pass
     * through RetryWithDelay; whether they are retried depends on it. A retry resubscribes to the
     * whole request. retryNum and 2000 are handed over unchanged.
     */
    open fun <T> handleResult(retryNum: Int): w_2<DataResult<T>, T> {
        return w_2 { result: q_2<DataResult<T>> ->
            val observable = result.map(
                HttpResultFunc<T>()
            )
            observable.retryWhen(RetryWithDelay(retryNum, 2000))
        }
    }

    private fun <T> compose(observable: q_2<DataResult<T>>): q_2<T> {
        return compose(observable, 0L, "", q4.a_2.c_3)
    }

    private fun <T> compose(observable: q_2<DataResult<T>>, scheduler: p_2): q_2<T> {
        return compose(observable, 0L, "", scheduler)
    }

    private fun <T> compose(
        observable: q_2<DataResult<T>>,
        delayMillis: Long
    ): q_2<T> {
        return compose(observable, delayMillis, "", q4.a_2.c_3)
    }

    /**
     * This is the shared pipeline for almost every call. It applies the envelope check with two
     * retries and then error mapping. Work is subscribed and unsubscribed on the given scheduler,
     * and results are delivered on b_2.a(). Error mapping comes after the retries, so it sees only
     * the final failure. The overloads default to no delay, an empty tag and q4.a_2.c_3.
     */
    private fun <T> compose(
        observable: q_2<DataResult<T>>,
        delayMillis: Long,
        tag: String,
        scheduler: p_2
    ): q_2<T> {
        var delayMillis = delayMillis
        // Negative delays are treated as 0, which takes the branch without a delay.
        if (delayMillis <= 0) {
            delayMillis = 0
        }
        return if (delayMillis == 0L) {
            observable.compose(handleResult<T>(2))
                .onErrorResumeNext(HttpExceptionFunc<T>(tag))
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(b_2.a())
        } else {
            // The delay sits before the envelope check, so a retried request goes through the
            // delay again.
            observable.delay(delayMillis, TimeUnit.MILLISECONDS)
                .compose(handleResult<T>(2))
                .onErrorResumeNext(HttpExceptionFunc<T>(tag))
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(b_2.a())
        }
    }

    open fun addBookShelf(bookId: Int): q_2<String> {
        return compose(mApi.addBookShelf(bookId))
    }

    open fun getCheckinInfo(): q_2<CheckinBean> {
        return compose(mApi.checkinInfo)
    }

    open fun checkin(): q_2<CheckinBean> {
        return compose(mApi.checkin())
    }

    open fun registerPush(regId: String): q_2<String> {
        return compose(mApi.reigisterPush(regId))
    }

    open fun getVoucherList(channelId: Int, page: Int): q_2<VoucherDataBean> {
        return compose(mApi.voucherList(channelId, page))
    }

    open fun getBookShelf(): q_2<List<LibraryBean>> {
        return compose(mApi.getBookShelf(100))
    }

    open fun getUserPreference(): q_2<List<PreferenceBean>> {
        return compose(mApi.getUserPreference())
    }

    open fun delBookRack(ids: String, delType: Int): q_2<String> {
        return compose(mApi.delBookRack(ids, delType))
    }

    open fun getHomeData(ids: String): q_2<List<DiscoverBean>> {
        return compose(mApi.getHomeData(ids))
    }

    open fun changeReadLog(bookId: Int, chapterId: Int): q_2<String> {
        return compose(mApi.changeReadLog(bookId, chapterId))
    }

    open fun getHomeMore(type: Int): q_2<List<DiscoverBean>> {
        return compose(mApi.getHomeMore(type))
    }

    open fun getRecommendByModule(location: Int, adSlot: String?): q_2<List<DiscoverBean>> {
        return compose(mApi.getRecommend(location, adSlot, null, null))
    }

    open fun getRecommendByModule2(location: Int, adSlot: String?): q_2<MutableList<RecommendHot>> {
        return compose(mApi.getRecommend2(location, adSlot, null, null))
    }

    open fun getWelfareList(fromType: Int): q_2<WelfareList> {
        return compose(mApi.getWelfareList(fromType))
    }

    open fun receiveWelfare(welfareId: Int, type: String): q_2<String> {
        return compose(mApi.receiveWelfare(welfareId, type))
    }

    open fun getAdAllUrl(): q_2<List<SplashAdBean>> {
        return compose(mApi.getAdAllUrl())
    }

    /**
     * The API takes the Long openInstallStr second, before the two strings, unlike this method's
     * parameter order.
     */
    open fun bindLinkId(
        pluginVersion: String,
        byteDanceStr: String,
        appsFlyerStr: String,
        openInstallStr: Long
    ): q_2<String> {
        return compose(
            mApi.bindLinkId(
                pluginVersion,
                openInstallStr,
                byteDanceStr,
                appsFlyerStr
            )
        )
    }

    open fun bindPixelCode(pixelCode: String, ttclid: String, clientAdId: String): q_2<String> {
        return compose(
            mApi.bindPixelCode(pixelCode, ttclid, clientAdId)
        )
    }

    open fun getSubscriptionProductList(): q_2<List<ProductBean>> {
        return compose(mApi.getSubscriptionProductList())
    }

    open fun searchBook(keyword: String, type: Int): q_2<List<DiscoverBean>> {
        return compose(mApi.search(keyword, type))
    }

    open fun getHomeModule(): q_2<List<HomeBlock>> {
        return compose(mApi.getHomeModule())
    }

    open fun getHomeModule(type: Int): q_2<List<HomeBlock>>{
        return compose(mApi.getHomeModule(type))
    }

    open fun bookList(cateId: Int, serialStatus: Int, type: Int, page: Int): q_2<List<DiscoverBean>> {
        return compose(mApi.bookList(cateId, serialStatus, 10, type, page))
    }

    open fun getBookInfo(id: Int): q_2<BookInfoBean> {
        return compose(mApi.getBookInfo(id))
    }

    open fun getBookIndex(
        bookId: Int,
        page: Int,
        order: Int,
        sort: Int
    ): q_2<List<IndexBean>> {
        return compose(mApi.getIndex(bookId, page, order, sort))
    }

    /**
     * A moudleId of -1 selects the overload without a module id; 10 is passed in both cases.
     */
    open fun getModuleMore(bookId: Int, page: Int, moudleId: Int): q_2<List<DiscoverBean>> {
        return if (moudleId == -1) compose(mApi.getModuleMore(bookId, page, 10)) else compose(
            mApi.getModuleMore(bookId, page, 10, moudleId)
        )
    }

    open fun chooseBook(bookIds: String): q_2<String> {
        return compose(mApi.chooseBook(bookIds))
    }

    open fun getChapterContent(
        bookId: Int,
        chapterId: Int,
        catalogOrder: Int
    ): q_2<ChapterContenBean> {
        return compose(mApi.getChapterContent(bookId, chapterId, catalogOrder))
    }

    open fun activeTime(timestamp: Long, nonce: Long): q_2<String> {
        return compose(mApi.activeTime(timestamp, nonce))
    }

    open fun guessYouLike(bookId: Int): q_2<List<DiscoverBean>> {
        return compose(mApi.guessYouLike(bookId))
    }

    open fun ratingPopupUpload(type: Int, mark: Int, bookId: Int): q_2<String> {
        return compose(mApi.ratingPopupUpload(type, mark, bookId))
    }

    /**
     * The activeTime flag is set before the request is built. A failure, such as an application
     * that is not an App, is ignored and the request still goes out.
     */
    open fun consumeCallback(orderId: String): q_2<String> {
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
    ): q_2<String> {
        return compose(mApi.checkBill(orderId, token, productId, signature, originalJson))
    }

    open fun checkBillSubs(orderId: String?, token: String?, productId: String?, type: Int): q_2<String> {
        return compose(mApi.checkBillSubs(orderId, token, productId, type))
    }

    open fun checkBillSubs(orderId: String?, token: String?, productId: String?): q_2<String> {
        return checkBillSubs(orderId, token, productId, 0)
    }

    open fun getEvent(): q_2<List<EventBean>> {
        // Only the event list waits 300 ms before its result is checked.
        return compose(mApi.event, 300)
    }

    open fun getAd(): q_2<SplashAdBean> {
        return compose(mApi.ad)
    }

    open fun ratingPopup(): q_2<MarkPopupBean> {
        return compose(mApi.ratingPopup())
    }

    open fun feedBack(
        content: String,
        contact: String,
        type: String,
        bitmapPic: MutableList<Bitmap?>
    ): q_2<String> {
        val params = HashMap<String, String>()
        val token = User.getApiToken()
        // The token field is present only for a non-empty token, so a request without a token is
        // signed without it.
        if (!StringUtils.isEmpty(token)) params["token"] = token
        params["market_name"] = "android"
        params["app_type"] = "43"
        params["content"] = content
        params["contact"] = contact
        params["type"] = type
        // The sign is computed over every text field added so far and then added itself, so it
        // never covers its own value. Any field added after this line would be sent unsigned. The
        // images below are not part of the signed input.
        val sign = CommonParamsInterceptor.generateApiSecret(params)
        params["sign"] = sign


        val requestBodyMap = HashMap<String, RequestBody>()
        for ((key, value) in params) {
            requestBodyMap[key] =
                RequestBody.create(MediaType.Companion.b("text/plain"), value)
        }
        val partList: MutableList<MultipartBody.Part> = ArrayList()
        // Null bitmaps are skipped but the index still advances, so part names keep the list
        // position. For [a, null, b] the parts are "file0" and "file2", with file names from
        // NameFormat.indexed for 0 and 2.
        for (i in bitmapPic.indices) {
            val bitmap = bitmapPic.get(i)
            if (bitmap == null) {
                continue
            }
            val requestFileName = NameFormat.indexed("feedback_img", i)
            val image =
                RequestBody.create(MediaType.Companion.b("multipart/form-data"), ImageUtils.bitmap2Bytes(bitmap))
            partList.add(MultipartBody.Part.a("file" + i, requestFileName, image))
        }
        return compose(mApi.feedback(requestBodyMap, partList))
    }

    open fun feedbackList(page: Int): q_2<MutableList<FeedbackBean>> {
        return compose(mApi.feedbackList(page))
    }

    open fun getActivityList(platform: String): q_2<MutableList<ActivityBean>> {
        return compose(mApi.getActivity(platform))
    }

    open fun showActivityCenter(): q_2<List<ActivityBean>> {
        return compose(mApi.showActivityCenter(1))
    }

    open fun getLetterluxTab(): q_2<LetterluxTabBean> {
        return compose(mApi.letterluxTab)
    }

    open fun finishRead(id: Int, time: Int): q_2<String> {
        return compose(mApi.finishRead(id, time))
    }

    open fun getPurchaseHistory(page: Int): q_2<List<PurchaseHistoryBean>> {
        return compose(mApi.purchaseHistory(page))
    }

    open fun getGiftHistory(page: Int): q_2<List<GiftHistoryBean>> {
        return compose(mApi.giftHistory(page))
    }

    open fun getRewardHistory(type: Int, page: Int): q_2<List<RewardHistoryBean>> {
        return compose(mApi.rewardHistory(type, page))
    }

    open fun getReadingHistory(page: Int, scene: Int): q_2<List<ReadingHistoryBean>> {
        // This runs on q4.a_2.d_3 instead of the default q4.a_2.c_3, as do getOpenAdConfig and
        // openAd.
        return compose(mApi.readingHistory(page, scene), q4.a_2.d_3)
    }
    open fun getExperimentConfig(): q_2<String> {
        return compose(mApi.experimentConfig)
    }

    open fun getTagBooks(tagId: Int, tagType: Int, page: Int): q_2<TagBookResult> {
        return compose(mApi.getTagBooks(tagId, tagType, page, 10))
    }

    open fun share(afterType: Int, bookId: Int): q_2<String> {
        return compose(mApi.share(afterType, bookId))
    }

    open fun getBookRanklist(moduleId: Int): q_2<List<RankingBookBean>> {
        return compose(mApi.getBookRanklist(moduleId))
    }

    open fun popMenu(): q_2<String> {
        return compose(mApi.popMenu())
    }

    open fun getTopupHistory(page: Int): q_2<List<TopupHistoryBean>> {
        return compose(mApi.topupHistory(page))
    }

    open fun readTime(bookId: Int, chapterId: Int, readStartTime: Long, readEndTime: Long, speedTime: Int, catalog_order: Int): q_2<RecordBean> {
        // When App.READTIME is anything but -1, the source type and App.READER_FROM_PAGE are sent
        // as two extra arguments.
        if(-1 != com.melmelor.lereader.App.READTIME) return compose(mApi.readTime(bookId, chapterId, readStartTime, readEndTime, speedTime,catalog_order,
            AmazonKinesisUtils.getSourceType(),com.melmelor.lereader.App.READER_FROM_PAGE))
        return compose(mApi.readTime(bookId, chapterId, readStartTime, readEndTime, speedTime,catalog_order))
    }

    open fun getWeekReadPopup(): q_2<ProductBean> {
        return compose(mApi.weekReadPopup)
    }

    open fun getProductList(): q_2<List<ProductBean>> {
        return compose(mApi.productList)
    }

    open fun getProductListInRead(): q_2<List<ProductBean>> {
        return compose(mApi.productListInRead)
    }

    open fun getAdvUnlockConfig(observer: HttpObserver) {
        compose(mApi.advUnlockConfig).subscribe(observer)
    }

    open fun getHomeMore2(moduleId: Int): q_2<List<DiscoverBean>>{
        return compose(mApi.getRecommend(1,null,moduleId,10))
    }

    open fun getGiftList(observer: HttpObserver) {
        compose(mApi.giftList).subscribe(observer)
    }

    open fun getBanner(position: Int): q_2<List<BannerBean>> {
        return compose(mApi.getBanner(position))
    }

    open fun checkUpdate(): q_2<UpdateInfoBean> {
        return compose(mApi.checkUpdate())
    }

    open fun getBookType(): q_2<List<BookTypeBean>> {
        return compose(mApi.bookType)
    }

    open fun getHomeTab(): q_2<List<HomeTabBean>> {
        return compose(mApi.homeTab)
    }

    open fun getRanktypes(): q_2<List<SortBean>> {
        return compose(mApi.ranktypes)
    }

    open fun searchAssociate(keyword: String): q_2<List<AssociateBook>> {
        return compose(mApi.searchAssociate(keyword))
    }

    open fun getHotSearch(): q_2<List<HotSearchBean>> {
        return compose(mApi.hotSearch())
    }

    open fun getMesssage(messageType: Int, page: Int, bookId: Int): q_2<List<MessageBean>> {
        return compose(mApi.getMesssage(messageType, page, bookId))
    }

    open fun getUserInfo(): q_2<User> {
        return compose(mApi.userInfo)
    }

    open fun getReportOption(): q_2<List<String>> {
        return compose(mApi.reportOption)
    }

    open fun getQuickRecommend(bookId: Int): q_2<List<BookCoverBean>> {
        return compose(mApi.getQuickRecommend(bookId))
    }

    open fun setUserLabguage(key: String): q_2<String> {
        return compose(mApi.setUserLaguage(key))
    }

    open fun bulkUnlockPrice(book_id: Int, chapter_id: Int): q_2<BulkunlockBean> {
        return compose(mApi.bulkUnlockPrice(book_id, chapter_id))
    }

    open fun bulkUnlock(bookId: Int, chapterId: Int, num: Int): q_2<UnlockResponse> {
        return compose(mApi.bulkUnlock(bookId, chapterId, num))
    }

    open fun unlockChapter(bookId: Int, price: Int, chapId: Int): q_2<String> {
        return compose(mApi.unlockChapter(bookId, price, chapId))
    }

    open fun clickNotice(bookId: Int, position: Int, channelId: Int): q_2<String> {
        return compose(mApi.clickNotice(bookId, position, channelId))
    }

    open fun getRules(): q_2<MutableList<RulesBean>> {
        return compose(mApi.rules)
    }

    open fun comment(bookId: Int, score: Int, content: String): q_2<String> {
        return compose(mApi.comment(bookId, score, content))
    }

    open fun starBookComment(star: Int, commentId: Int): q_2<String> {
        return compose(mApi.starBookComment(star, commentId))
    }

    private fun getCommentsByPid(
        bookId: Int,
        commentId: Int,
        type: Int,
        pId: Int,
        page: Int
    ): q_2<CommentBean> {
        // A page of -1 selects the overload without a page argument.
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
    ): q_2<CommentBean> {
        // A pId of -1 means comments on the book itself; any other value goes to the reply lookup
        // by pId. In both cases a page of -1 drops the page argument.
        return if (pId == -1) {
            if (page == -1) compose(mApi.getBookComments(bookId, commentId, type)) else compose(
                mApi.getBookComments(bookId, commentId, type, page)
            )
        } else getCommentsByPid(bookId, commentId, type, pId, page)
    }

    open fun getAdId(): q_2<List<AdShowType>> {
        return compose(mApi.adId)
    }

    open fun getAdReward(taskType: Int, adUnitId: Int): q_2<JsonObject> {
        return compose(mApi.getAdReward(taskType, adUnitId))
    }

    open fun getAdReward(): q_2<JsonObject> {
        return compose(mApi.adReward)
    }

    open fun clickAd(adid: Int): q_2<String> {
        return compose(mApi.clickAd(adid))
    }

    open fun getRecommendBook(): q_2<MutableList<RecommendBookBean>> {
        return compose(mApi.recommendBook)
    }

    open fun getRecommendBookName(): q_2<MutableList<RecommendBookName>> {
        return compose(mApi.recommendBookName)
    }

    open fun getVipSubscriptionProductList(): q_2<MutableList<ProductBean>> {
        return compose(mApi.vipSubscriptionProductList)
    }

    open fun getAdUnlockList(bookId: Int): q_2<MutableList<AdUnlockBean>> {
        return compose(mApi.getAdUnlockChapterRecords(bookId))
    }

    open fun clickBook(bookId: Int, source: Int): q_2<String> {
        return compose(mApi.clickBook(bookId, source))
    }

    open fun getFanRankNew(bookId: Int, page: Int, month: Int): q_2<FanRankListBean> {
        return compose(mApi.getFanRankNew(bookId, page, month))
    }

    open fun getFanRank(bookId: Int, page: Int, month: Int): q_2<List<FanRankBean>> {
        return compose(mApi.getFanRank(bookId, page, month))
    }

    open fun getPopupList(pageNum: Int): q_2<List<PopupBean>> {
        return compose(mApi.getPopupList(pageNum))
    }

    open fun reward(rewardType: Int, bookId: Int, giftId: Int): q_2<String> {
        return compose(mApi.reward(rewardType, bookId, giftId))
    }

    open fun getAvaterData(): q_2<AvatarBean> {
        return compose(mApi.avaterData)
    }

    open fun setBaseUserinfo(userinfo: SetBaseUserinfo): q_2<String> {
        // Only "sex" and "nickname" are matched. Any other setType, null included, updates the
        // avatar.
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
    ): q_2<String> {
        val params = HashMap<String, String>();
        val token = User.getApiToken();
        if (!StringUtils.isEmpty(token)) params["token"] = token;
        params["market_name"] = "android";
        params["app_type"] = "43";
        params["sex"] = userinfo.sex.toString();
        if (!StringUtils.isEmpty(userinfo.nickname)) params["nickname"] = userinfo.nickname;
        if (!StringUtils.isEmpty(userinfo.email)) params["email"] = userinfo.email;
        if (!StringUtils.isEmpty(userinfo.likeType)) params["like_type"] = userinfo.likeType;
        if (!StringUtils.isEmpty(userinfo.birthday)) params["birthday"] = userinfo.birthday;
        if (!StringUtils.isEmpty(userinfo.countryCode)) params["country_code"] = userinfo.countryCode;

        // Signing works as in feedBack: only the text fields above are signed, not the avatar
        // image. Optional fields are sent only when non-empty, so the signed set varies per call.
        // Sex is always sent, as its string form.
        val sign = CommonParamsInterceptor.generateApiSecret(params)
        params["sign"] = sign

        val requestBodyMap = HashMap<String, RequestBody>();
        for ((key, value) in params) {
            requestBodyMap[key] = RequestBody.create(MediaType.Companion.b("text/plain"), value)
        }

        // A null bitmap selects the setBaseUserinfoNew overload without an image part.
        if (bitmap != null ) {
            val image =
                RequestBody.create(MediaType.Companion.b("multipart/form-data"), ImageUtils.bitmap2Bytes(bitmap))
            val imagePart = MultipartBody.Part.a("avatar", "avatar", image)

            return compose(
                mApi.setBaseUserinfoNew(
                    requestBodyMap,
                    imagePart
                )
            );
        }

        return compose(mApi.setBaseUserinfoNew(requestBodyMap))
    }

    open fun userPushRecord(): q_2<UserPushRecord> {
        return compose(mApi.userPushRecord())
    }

    open fun notificationClick(map: Map<String, Any>): q_2<String> {
        return compose(mApi.notificationClick(map))
    }

    open fun userRemind(channelId: Int, userRemind: Int): q_2<String> {
        return compose(mApi.userRemind(channelId, userRemind))
    }

    open fun signInState(): q_2<JsonObject> {
        return compose(mApi.signInState())
    }

    open fun readRemind(): q_2<JsonObject> {
        return compose(mApi.readRemind())
    }

    open fun getReadTime(): q_2<JsonObject> {
        return compose(mApi.readTime)
    }

    open fun showPopupPay(): q_2<String> {
        return compose(mApi.showPopupPay(4))
    }

    open fun getDiscountList(): q_2<DiscountListResponse> {
        return compose(mApi.discountList())
    }

    open fun getOpenAdConfig(): q_2<OpenAdConfig> {
        return compose(
            mApi.adConfig,
            q4.a_2.d_3
        )
    }

    open fun openAd(): q_2<BannerStatus> {
        return compose(mApi.openAd(), q4.a_2.d_3)
    }

    open fun getVipRecommendBook(classify: Int, page: Int): q_2<DataList<VipSubsBook>> {
        return compose(mApi.getRecommendVipBooks(classify, page))
    }

    /**
     * This bypasses compose, so there are no retries and the envelope goes through
     * ResultMapper(17) instead of HttpResultFunc. observeOn comes before map, so the mapping runs
     * on b_2.a(). Mapper errors are still converted by HttpExceptionFunc with tag "third_login".
     * The 50 ms delay applies to the response.
     */
    open fun thirdLogin(map: Map<String, String>, type: Int): q_2<String> {
        return mApi.thirdLogin(map, type).delay(50, TimeUnit.MILLISECONDS)
            .subscribeOn(q4.a_2.a)
            .unsubscribeOn(q4.a_2.a)
            .observeOn(b_2.a())
            .map(ResultMapper(17))
            .onErrorResumeNext(HttpExceptionFunc<String>("third_login"))
    }

    open fun guestLogin(map: Map<String, String>?): q_2<DataResult<String>> {
        // A null map becomes an empty one. The DataResult is returned unchecked, so callers must
        // read code themselves. The result is observed on q4.a_2.a, not b_2.a().
        val params: Map<String, String> = map ?: HashMap()
        return mApi.guestLogin(params).delay(50, TimeUnit.MILLISECONDS)
            .onErrorResumeNext(HttpExceptionFunc<DataResult<String>>("guest_login"))
            .subscribeOn(q4.a_2.a)
            .unsubscribeOn(q4.a_2.a)
            .observeOn(q4.a_2.a)
    }

    /**
     * This builds by hand the same chain as thirdLogin, minus the delay and error mapping. It
     * applies ResultMapper(17), subscribes and unsubscribes on q4.a_2.a, then observes on b_2.a()
     * with U3.e.a checked by Z3.b_2.a. The result is a U3.e, not a q_2.
     */
    open fun refreshToken(): U3.e<String> {
        val source = mApi.refreshToken()
        val mapper = ResultMapper(17)
        val mapped = e4.s_2(source, mapper)
        val scheduler: l_2 = q4.a_2.a
        Objects.requireNonNull(scheduler, "scheduler is null")
        val subscribeOn = H_2(mapped, scheduler)
        val unsubscribeOn = J_2(subscribeOn, scheduler)
        val mainThread: p_2 = b_2.a()
        val bufferSize = U3.e.a
        Z3.b_2.a(bufferSize, "bufferSize")
        return e4.t_2(unsubscribeOn, mainThread, bufferSize)
    }

    open fun buyWholeBook(bookId: Int): q_2<String> {
        return compose(mApi.buyWholeBook(bookId))
    }

    open fun getNotification(): q_2<NotificationBean> {
        return compose(mApi.notice)
    }

    open fun getDealSevenUnlockWelfare(type: Int): q_2<String> {
        return compose(mApi.getDealSevenUnlockWelfare(type))
    }

    open fun getAccomplishWelfare(type: Int): q_2<JsonObject> {
        return compose(mApi.getAccomplishWelfare(type))
    }

    /**
     * This goes to a fixed absolute URL outside the service host and skips compose. There is no
     * envelope check, retry or error mapping; the raw String response reaches the subscriber.
     */
    open fun logRecord(param: Map<String, String>): q_2<String> {
        return mApi.logRecord("https://log.service.example/", param)
            .subscribeOn(q4.a_2.c_3)
            .unsubscribeOn(q4.a_2.c_3)
            .observeOn(b_2.a())
    }

    open fun getFirstLoginWelfare(): q_2<FirstLoginWelfareBean> {
        return compose(mApi.firstLoginWelfare)
    }

    open fun doneNewTask(type: Int): q_2<String> {
        return compose(mApi.doneNewTask(type))
    }

    open fun uploadWatchAd(adWatchTime: Int, bookId: Int, type: String): q_2<AdUnlockResult> {
        return compose(mApi.uploadWatchAd(adWatchTime, bookId, type))
    }

    open fun readMessage(mIds: String, type: Int): q_2<String> {
        return compose(mApi.readMessage(mIds, type))
    }

    open fun rlock(bookId: Int): q_2<String> {
        return compose(mApi.rlock(bookId))
    }

    open fun getShowBulkGuide(type: Int): q_2<ShowBulkGuideBean> {
        return compose(mApi.showBulkGuide(type))
    }

    open fun getUnlockChapterList(type: Int, data: String): q_2<List<UnlockChapter>> {
        return compose(mApi.getUnlockChapterList(type, data))
    }

    open fun uploadSplashAd(code: String): q_2<String> {
        return compose(mApi.uploadSplashAd(code))
    }

    open fun pageRecord(type: Int): q_2<String> {
        return compose(mApi.pageRecord(type))
    }

    open fun autoBuySwitch(auto_buy: Int): q_2<String> {
        return compose(mApi.autoBuy(auto_buy))
    }

    open fun deleteBooks(bookId: String): q_2<String> {
        return compose(mApi.deleteBooks(bookId))
    }

    open fun getWatchTimes(type: Int, adUnitId: Int): q_2<AdsInfo> {
        return compose(mApi.getWatchTimes(type, adUnitId))
    }

    open fun rechargeRetention(source: String): q_2<RechargeRetentionBean> {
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
    ): q_2<WebAttributionBean> {
        // A null link id or URL becomes "", and a null or empty referrer is sent as "". The
        // attribution flag travels as 1 or 0. source, campaign, adSet and adName pass through as
        // given, null included.
        val safeLinkId = linkId ?: ""
        val safeLinkUrl = linkUrl ?: ""
        return compose(
            mApi.weblinkAttribution(
                "3.9.8", safeLinkId, safeLinkUrl, clickTime, source, campaign, adSet,
                if (App.attributionFlag) 1 else 0, adName,
                if (TextUtils.isEmpty(referrer)) "" else referrer
            )
        )
    }

    open fun createOrder(bean: RequestOrderBean, extrasInfo: MutableMap<String, Any?>?): q_2<String> {
        var extras: Map<String, Any?> = HashMap<String, Any?>();
        var extrasInfo = extrasInfo ?: HashMap<String, Any?>();
        // 检查 extrasInfo 是否包含 extras 键
        if (extrasInfo.containsKey("extras")) {
            // 将 extras 键的值转换为 Map
            try {
                // If the conversion throws, extras stays empty, but the "extras" key is still
                // removed below, so its contents are dropped. After the merge, keys from extras
                // overwrite top-level keys of the same name.
                extras =
                    com.melmelor.lereader.util.JsonToMap.toMap(extrasInfo["extras"] as JsonObject?);
            } catch (e: Exception) {
                Log.d("getextras error", e.message)
            }

            // 删除 extras 键
            extrasInfo.remove("extras")

            // 将 extras 的内容合并到 extraInfo 中
            extrasInfo.putAll(extras)
        }


        var rechargeTemplateId = bean.rechargeTemplateId;
        var rechargeGearId = bean.rechargeGearId


        // Both fallbacks share one try block. If the template value is not an Int, the cast throws
        // and the exception is only logged. The gear fallback and both key removals are then
        // skipped for that call.
        try {

            // A bean value of 0 counts as unset and is filled from extrasInfo. The key is then
            // removed from extrasInfo even when it was absent. When the bean already holds a
            // non-zero id, the key stays in extrasInfo and is sent along with the order.
            if (rechargeTemplateId == 0) {
                if (extrasInfo.containsKey("recharge_template_id")) {
                    rechargeTemplateId = extrasInfo["recharge_template_id"] as Int;
                }


                extrasInfo.remove("recharge_template_id")
            }
            if (rechargeGearId == 0) {
                if (extrasInfo.containsKey("recharge_gear_id")) {
                    rechargeGearId = extrasInfo["recharge_gear_id"] as Int;
                }

                extrasInfo.remove("recharge_gear_id")
            }
        } catch (e: Exception) {
            Log.d("getTemplateI error ", e.message)
        }


        // Guests with "has_no_adid" set to 1 never reach the order endpoint. Subscribing opens the
        // login screen and fails at once with ApiException code -200 and an empty message. This
        // observable skips compose, so it has no retry, no error mapping and no scheduler switch.
        // The error reaches the observer on the subscribing thread.
        if (SPUtils.getInstance().getInt("has_no_adid", 0) == 1 && User.isGuest()) return object : q_2<String>() {
            public override fun subscribeActual(observer: s_2<in String>) {
                gotoLoginPage()
                observer.onError(ApiException(-200, ""));
            }
        }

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
     * This uses the same extras flattening as createOrder. The bean's template and gear ids are
     * sent as they are, with no fallback, and there is no guest check.
     */
    open fun createOrderOld(bean: RequestOrderBean, extrasInfo: MutableMap<String, Any?>?): q_2<String> {
        var extras: Map<String, Any?> = HashMap<String, Any?>();
        var extrasInfo = extrasInfo ?: HashMap<String, Any?>();
        // 检查 extrasInfo 是否包含 extras 键
        if (extrasInfo.containsKey("extras")) {
            // 将 extras 键的值转换为 Map
            try {
                extras =
                    com.melmelor.lereader.util.JsonToMap.toMap(extrasInfo["extras"] as JsonObject?);
            } catch (e: Exception) {
                Log.d("getextras error", e.message)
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

    open fun getBookBommentDetail(id: Int): q_2<ReplayDetailBean> {
        return compose(mApi.getBookBommentDetail(id))
    }

    open fun deleteAccount(): q_2<String>{
        return compose(mApi.deleteAccount())
    }

    /**
     * -1 marks an absent rootId or pid; the four combinations map to the four API overloads.
     */
    open fun publishBookComment(
        bookId: Int,
        content: String,
        pid: Int,
        rootId: Int
    ): q_2<String> {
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
        // mClient is set in the constructor, so it is non-null here. Only this instance's client
        // is affected; services for other hosts keep their calls.
        val dispatcher: Dispatcher = mClient!!.a
        // Holding the dispatcher's lock keeps its call lists fixed while they are walked. Async
        // calls are cancelled through their enclosing call.
        synchronized(dispatcher) {
            // ready and running async calls, then running sync calls
            for (call in dispatcher.d) {
                call.`this$0`.cancel()
            }
            for (call in dispatcher.e) {
                call.`this$0`.cancel()
            }
            for (call in dispatcher.f) {
                call.cancel()
            }
        }
    }


    open fun report(
        bookId: Int,
        chapterId: Int,
        type: Int,
        content: String
    ): q_2<String> {
        // A chapterId of -1 sends a book-level report without a chapter.
        return compose(if (chapterId == -1) mApi.report(bookId, type, content) else mApi.reportBookError(bookId, chapterId, type, content))
    }

    open fun getChapterList(bookId: Int): q_2<MutableList<ChapterListEntity>> {
        return compose(mApi.getChapterList(bookId))
    }

    companion object {

        /**
         * There is one service per HostType index, created on the first request for that index.
         */
        private val sparseArray = SparseArray<RetrofitService>(
            HostType.values().size
        )

        private var hostUrl: String? = null

        @JvmStatic
        fun getHost(): String? {
            return hostUrl
        }

        @JvmStatic
        val instance: RetrofitService
            get() {
                // In debug mode DEV_HOST overrides the host type, and a missing or negative value
                // falls back to HostType.type. The value must stay below HostType.values().size,
                // or the lookup below throws.
                var hostType: Int =
                    HostType.type
                if (SPUtils.getInstance().getBoolean("debug_enable")) {
                    hostType = SPUtils.getInstance().getInt("DEV_HOST", -1)
                    if (hostType < 0) {
                        hostType = HostType.type
                    }
                }
                // This host becomes the base URL, so it must end in "/".
                val host = HostType.values()[hostType].host
                // hostUrl records the host of the most recent access, whether or not the service
                // was already cached.
                hostUrl = host
                var service = sparseArray[hostType]
                if (service == null) {
                    service = RetrofitService(host)
                    sparseArray.put(hostType, service)
                }
                return service
            }
    }
}
