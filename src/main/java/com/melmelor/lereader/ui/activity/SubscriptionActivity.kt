/*
 * Runs a subscription screen that lists products, drives the billing flow and repaints a
 * promotional header as the user swipes a banner. Product data reaches the screen through
 * viewModel.productListData. skuSubData fills in store prices and republishes the list, and the
 * observer set in initBeforeViews rebuilds header texts, banner pages and an optional countdown
 * offer from it. New purchases go from observeNewPurchases to a server check, and a later
 * closeEvent marks the activity subscribed so onBackPressed can return a result and, for paywall
 * launches, reopen ReadActivity. State shared across emissions lives in countdownIndex,
 * countDownTimer and pageChangeCallback.
 */
package com.melmelor.lereader.ui.activity

import android.util.Log
import app.binding.HashedKey
import app.binding.TabSwitchClickListener
import app.callbacks2.BannerClickListener
import app.callbacks2.FeedbackLinkSpan
import app.callbacks2.PriceCountDownTimer
import app.callbacks2.TermsClickSpan
import app.format.formatFloat
import app.locale.LocaleUtils
import app.observer.ConsumeCallbackObserver
import app.observer.PurchaseCheckObserver4
import app.observer.SubscriptionCheckObserver
import app.observer.ViewModelResultObserver
import app.tasks.SwitchRunnable

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import app.callbacks2.PrivacyPolicyClickListener

import com.melmelor.lereader.BR
import com.melmelor.lereader.R
import com.melmelor.lereader.base.BaseActivity
import com.melmelor.lereader.bean.ProductBean
import com.melmelor.lereader.bean.User
import com.melmelor.lereader.databinding.ActivitySubscriptionBinding
import com.melmelor.lereader.databinding.HeaderSubscriptionBinding
import com.melmelor.lereader.databinding.LayoutSubscriptionFootBinding
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.model.AppViewModel
import com.melmelor.lereader.model.SubscriptionViewModel
import com.melmelor.lereader.ui.adapter.SubscriptionBannerAdapter
import com.melmelor.lereader.ui.adapter.SubscriptionHorizontalAdapter
import com.melmelor.lereader.ui.dialog.SubscribeSuccessDialog
import com.melmelor.lereader.util.CollectionUtils
import com.melmelor.lereader.util.SizeUtils
import com.melmelor.lereader.util.SpanUtils
import com.melmelor.lereader.util.StringUtils
import com.melmelor.lereader.util.TimeUtils
import com.melmelor.lereader.util.input.ClickDispatcher
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity

/**
 * Header and footer views are inflated in initBeforeViews and attached to horizontalAdapter,
 * initView wires billing and close events to the view model, and onBackPressed decides where the
 * user lands.
 */
class SubscriptionActivity : BaseActivity<ActivitySubscriptionBinding, SubscriptionViewModel>() {

    /**
     * Set true only when closeEvent fires; onBackPressed reads it to decide whether to report
     * RESULT_OK and reopen the reader.
     */
    var subscribed = false

    private val successDialog by lazy {
        SubscribeSuccessDialog()
    }

    private val horizontalAdapter by lazy {
        SubscriptionHorizontalAdapter()
    }

    /**
     * At most one timer runs: the header observer creates one only while this is null, and
     * onDestroy cancels and clears it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Index into the full product list, not into bannerData, of the level 5 item; when several
     * level 5 items exist the last one wins. While it is null the layoutPrimary click does
     * nothing.
     */
    var countdownIndex:Int? = null
    /**
     * Kept so each new product emission can unregister the previous callback before adding its
     * own, otherwise callbacks would pile up on the same ViewPager2.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun getBindingConfig(): HashedKey {
        val config = HashedKey(R.layout.activity_subscription)
        val bindingParams = config.cache
        // Stores horizontalAdapter under BR.adapter only when nothing is there yet, so an existing
        // entry in the cache is not replaced.
        if (bindingParams.get(BR.adapter) == null) {
            bindingParams.put(BR.adapter, horizontalAdapter)
        }
        return config
    }

    override fun initView() {
        // Registers the billing lifecycle object as an observer of this activity's lifecycle; when
        // billingLifecycle is null, none of the billing observers below are set up either.
        viewModel.billingLifecycle?.let { lifecycle.addObserver(it) }
        // Each loadingData emission shows the progress dialog and starts a purchase for the
        // currently selected product; with no selection the goodId falls back to an empty string
        // and orderId is passed as null.
        viewModel.loadingData.observe(this) {
            viewModel.getUiChangeLiveData().getShowDialogEvent().call()
            val product = viewModel.selectedProduct.value
            viewModel.billingLifecycle?.launchBillingFlowOld(this@SubscriptionActivity, product?.goodId ?:"", product?.orderId)
        }

        viewModel.billingLifecycle?.apply {
            // Merges store SKU details into the server product list. Empty lists are ignored, and
            // products without a matching sku keep their previous price fields. The whole list is
            // then republished as page 1, which reruns the header observer.
            skuSubData.observe(this@SubscriptionActivity){ list ->
                if (!CollectionUtils.isEmpty(list)){

                    val productList = viewModel.productList
                    productList.forEach { goodBean ->
                        list.find {it.sku == goodBean.goodId} ?. let {
                            // priceAmountMicros holds the price in millionths, e.g. 4,990,000
                            // becomes 4.99 before formatFloat turns it into priceStr.
                            val price = it.priceAmountMicros / 1000000.0f
                            val price100 = price * 100 / 100
                            goodBean.priceStr.set(formatFloat(price100))
                            goodBean.currencyCode.set(it.priceCurrencyCode)
                        }
                    }
                    val entity = AdapterDataEntity<ProductBean>()
                    entity.pageIndex = 1
                    entity.data = productList
                    viewModel.productListData.value = entity
                }
            }
            // Each new purchase is sent for server verification while the dialog shows. Only the
            // first sku is inspected, and StringUtils.isSubProduct chooses between the
            // subscription check and the one-time purchase check.
            observeNewPurchases().observe(this@SubscriptionActivity) { purchase ->
                //服务端验证
                viewModel.getUiChangeLiveData().getShowDialogEvent().call()
                val purchaseToken = purchase.purchaseToken
                // A missing account identifier or sku becomes an empty string rather than skipping
                // the server call.
                val accountId = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
                val sku = purchase.skus?.get(0) ?: ""
                if (StringUtils.isSubProduct(sku)) {
                    RetrofitService.getInstance()
                        .checkBillSubs(purchaseToken, accountId, purchase.orderId, 1)
                        .subscribe(SubscriptionCheckObserver(viewModel))
                } else {
                    RetrofitService.getInstance()
                        .checkBill(sku, purchaseToken, "", accountId, purchase.orderId)
                        .subscribe(PurchaseCheckObserver4(viewModel, sku, accountId, purchase))

                }
            }

            // 通知服务端已消费的购买
            observeConsumedPurchases().observe(this@SubscriptionActivity) { purchase ->
                val activity: BaseActivity<*, *> = this@SubscriptionActivity
                // After a purchase is reported consumed, the server is told with the account id,
                // and splash ads are reloaded on the shared app view model.
                val accountId = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
                RetrofitService.getInstance().consumeCallback(accountId)
                    .subscribe(ConsumeCallbackObserver(viewModel))
                (activity.appViewModel as AppViewModel).loadSplashAds()
            }
            // Any change of billingFlowInProcess, true or false, dismisses the progress dialog.
            billingFlowInProcess.observe(this@SubscriptionActivity) { inProcess: Boolean? ->
                viewModel.getUiChangeLiveData().getDismissEvent().postValue(null)
            }
        }

        // Fires after a successful purchase check and marks the activity subscribed. Paywall
        // launches (is_paywall == 1) run SwitchRunnable with 12 and go straight through
        // onBackPressed, which now reopens ReadActivity. Free-read mode only runs SwitchRunnable
        // and keeps the screen open, and all other cases show the success dialog.
        viewModel.closeEvent.observe(this@SubscriptionActivity) {
            val activity = this
            subscribed = true
            // 更新用户状态
            val isPaywall = intent.getIntExtra("is_paywall", 0)
            if (isPaywall == 1) {
                activity.runOnUiThread(SwitchRunnable(activity, 12))
                activity.onBackPressed()
            } else if (viewModel.freeReadMode) {
                activity.runOnUiThread(SwitchRunnable(activity, 12))
            } else {
                activity.successDialog.show(
                    activity.supportFragmentManager,
                    activity.successDialog.tag
                )
            }
        }

    }

    @SuppressLint("StringFormatMatches")
    override fun initBeforeViews() {
        // 加载订阅列表数据
        if (User.userShowVip()) {
            // The VIP product list is requested only when User.userShowVip() is true, and its
            // result goes to ViewModelResultObserver with viewModel and 0.
            RetrofitService.getInstance().getVipSubscriptionProductList().subscribe(
                ViewModelResultObserver(viewModel, 0)
            )
        }

        binding.toolbar.setBackgroundStyle(0)
        binding.toolbar.backIcon.imageTintList = ColorStateList.valueOf(Color.WHITE)
        binding.toolbar.setTitle(getString(R.string.vip_subscription))
        binding.toolbar.setTintColor(Color.parseColor("#ffffff"))
        // Header and footer are inflated without a parent because horizontalAdapter attaches them
        // at the end of this method.
        val layoutInflater =  LayoutInflater.from(this)
        val headBinding = HeaderSubscriptionBinding.inflate(layoutInflater, null, false)
        val footBinding = LayoutSubscriptionFootBinding.inflate(layoutInflater, null, false)
        // Rebuilds the whole header on every productListData emission; a null or empty list takes
        // the full-price branch at the bottom.
        viewModel.productListData.observe(this) { _ ->
            val data = viewModel.productListData.value?.data
            if (!data.isNullOrEmpty()) {
                // The initial header texts come from the first product with level 2, highlighted
                // in the same pink that the level 2 banner page uses; if no such product exists,
                // every count shows as 0.
                val levelFive = data.find { it.level == 2 }
                val pinkColor = Color.parseColor("#FFFF498B")
                // Coin and gift counts get a trailing ',' and '.' before formatting, and the same
                // suffixed strings are passed to highlightText, so the highlight covers the
                // punctuation too. For example, goodCoin 500 gives "500,", which is found in the
                // formatted text and coloured.
                headBinding.view7?.let { textView ->
                    //金币数
                    val goodCoin = (levelFive?.goodCoin?.toString() ?: "0") + ","
                    //礼物数
                    val giving = (levelFive?.goodGiving?.toString() ?: "0") + "."
                    val textUnlocked = getString(R.string.text_unlocked_by, goodCoin, giving)
                    highlightText(textView, textUnlocked, goodCoin, giving, pinkColor)
                }
                //  订阅后每日赠送金币数量
                headBinding.view8?.let { textView ->
                    //金币数
                    val goodCoin = (levelFive?.dailyBonus?.toString() ?: "0") + ","
                    // The second line treats dailyBonus and subCycleBonus the same way, with the
                    // same suffixes and colour.
                    val giving = (levelFive?.subCycleBonus?.toString() ?: "0") + "."
                    val textCoins = getString(R.string.text_coins_day, goodCoin,giving)
                    highlightText(textView, textCoins, goodCoin, giving, pinkColor)

                }
                headBinding.button?.setOnClickListener(TabSwitchClickListener(this, 5))
                // The click passes the countdown product and its index in data to
                // BannerClickListener; nothing happens while countdownIndex is null.
                headBinding.layoutPrimary?.setOnClickListener {
                    countdownIndex?.let { index -> BannerClickListener(this).OnBannerClick(data[index], index) }
                }
                // layout2 is shown whenever the list has data; only the empty-list branch hides
                // it.
                headBinding.layout2?.visibility = View.VISIBLE
                //处理 banner的数据
                var countdownItem: ProductBean? = null
                val bannerList: MutableList<ProductBean> = mutableListOf()
                // Splits the products: the level 5 item becomes the countdown offer and is left
                // out of the banner, and every other product becomes a banner page in its original
                // order.
                data.forEachIndexed { index, goodBean ->
                    if (goodBean.level == 5) {
                        countdownItem = goodBean
                        countdownIndex = index
                    } else {
                        bannerList.add(goodBean)
                    }
                }
                val bannerData = bannerList.toMutableList()
                val mAdapter = SubscriptionBannerAdapter(bannerData)
                mAdapter.context = this
                headBinding.banner?.setBannerGalleryEffect(30, 5)
                headBinding.banner?.isAutoLoop(false)
                headBinding.banner?.setAdapter(mAdapter)
                // Removes the callback from the previous emission before a new one is created for
                // this emission's bannerData.
                pageChangeCallback?.let { old -> headBinding.banner?.getViewPager2()?.unregisterOnPageChangeCallback(old) }
                pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // The code treats position as one ahead of the bannerData index, so
                        // position 1 reads bannerData[0] and position 3 reads bannerData[2].
                        // Position 0, or any position past the end, gives null through getOrNull,
                        // no branch below runs, and the header keeps its last look.
                        val currentPage = position - 1
                        val subscriptionBannerBean = bannerData.getOrNull(currentPage)
                        Log.d("SubscriptionActivity", "当前页码：$position")
                        // Levels 1, 2 and 3 each repaint the two text lines in their own colour
                        // and swap the images in view1 to view5; any other level leaves the header
                        // as it is.
                        if (subscriptionBannerBean?.level == 1) {
                            val blackColor = Color.parseColor("#FFFF7A00")
                            headBinding.view7?.let { textView ->
                                //金币数
                                val goodCoin = (subscriptionBannerBean.goodCoin?.toString()  ?: "0") + ","
                                //礼物数
                                val giving = (subscriptionBannerBean.goodGiving?.toString() ?: "0") + "."
                                val textUnlocked = getString(R.string.text_unlocked_by, goodCoin, giving)
                                highlightText(textView, textUnlocked, goodCoin, giving,blackColor)
                            }
                            headBinding.view8?.let { textView ->
                                //金币数
                                val goodCoin = (subscriptionBannerBean.dailyBonus?.toString() ?: "0") + ","
                                val giving = (subscriptionBannerBean.subCycleBonus?.toString() ?: "0") + "."
                                val textCoins = getString(R.string.text_coins_day, goodCoin,giving)
                                highlightText(textView, textCoins, goodCoin, giving,blackColor)

                            }
                            headBinding.view1.setImageResource(R.mipmap.sub_01_bg)
                            headBinding.view2.setImageResource(R.mipmap.text_more_reads_black)
                            headBinding.view3.setImageResource(R.mipmap.reads_black)
                            headBinding.view4.setImageResource(R.mipmap.diamonds_black)
                            headBinding.view5.setImageResource(R.mipmap.text_diamonds)
                        } else if (subscriptionBannerBean?.level == 2) {
                            val blackColor = Color.parseColor("#FFFF498B")
                            headBinding.view7?.let { textView ->
                                //金币数
                                val goodCoin =
                                    (subscriptionBannerBean.goodCoin?.toString()  ?: "0") + ","
                                //礼物数
                                val giving =
                                    (subscriptionBannerBean.goodGiving?.toString() ?: "0") + "."
                                val textUnlocked =
                                    getString(R.string.text_unlocked_by, goodCoin, giving)
                                highlightText(textView, textUnlocked, goodCoin, giving, blackColor,)
                            }
                            headBinding.view8?.let { textView ->
                                //金币数
                                val goodCoin =
                                    (subscriptionBannerBean.dailyBonus?.toString()?:"0") + ","
                                val giving =
                                    (subscriptionBannerBean.subCycleBonus?.toString() ?: "0") + "."
                                val textCoins = getString(R.string.text_coins_day, goodCoin, giving)
                                highlightText(textView, textCoins, goodCoin, giving, blackColor,)

                            }
                            headBinding.view1.setImageResource(R.mipmap.sub_02_pink)
                            headBinding.view2.setImageResource(R.mipmap.text_more_reads)
                            headBinding.view3.setImageResource(R.mipmap.reads_pink)
                            headBinding.view4.setImageResource(R.mipmap.exclusive_book)
                            headBinding.view5.setImageResource(R.mipmap.text_follow_pink)
                        } else if (subscriptionBannerBean?.level == 3) {
                            val blackColor = Color.parseColor("#FF9943FF")
                            headBinding.view7?.let { textView ->
                                //金币数
                                val goodCoin =
                                    (subscriptionBannerBean.goodCoin?.toString()  ?: "0") + ","
                                //礼物数
                                val giving =
                                    (subscriptionBannerBean.goodGiving?.toString() ?: "0") + "."
                                val textUnlocked =
                                    getString(R.string.text_unlocked_by, goodCoin, giving)
                                highlightText(textView, textUnlocked, goodCoin, giving, blackColor)

                            }
                            headBinding.view8?.let { textView ->
                                //金币数
                                val goodCoin = (subscriptionBannerBean.dailyBonus?.toString() ?: "0") + ","
                                val giving =
                                    (subscriptionBannerBean.subCycleBonus?.toString() ?: "0") + "."
                                val textCoins = getString(R.string.text_coins_day, goodCoin, giving)
                                highlightText(textView, textCoins, goodCoin, giving,blackColor)
                            }
                            headBinding.view1.setImageResource(R.mipmap.sub_03_purple)
                            headBinding.view2.setImageResource(R.mipmap.text_more_reads_purple)
                            headBinding.view3.setImageResource(R.mipmap.reads_purple)
                            headBinding.view4.setImageResource(R.mipmap.coupon_purple)
                            headBinding.view5.setImageResource(R.mipmap.text_coupon)
                        }
                    }
                }
                pageChangeCallback?.let { cb -> headBinding.banner?.getViewPager2()?.registerOnPageChangeCallback(cb) }
                // Banner page clicks go to a BannerClickListener, the same listener type that
                // layoutPrimary uses for the countdown item.
                mAdapter.setOnBannerListener(BannerClickListener(this))
                // The countdown path runs only when a level 5 item exists, and its countdown value
                // decides between the ended layout and the offer layout.
                if (countdownItem != null) {
                    val remainingTime = data[countdownIndex!!].countdown
                    // A countdown of 0 counts as finished: layout1 is shown, layout3 is hidden and
                    // the cover gets the collapsed height.
                    if (remainingTime.toInt() == 0) {
                        //倒计时结束
                        headBinding.layout1?.visibility = View.VISIBLE
                        headBinding.layout3?.visibility = View.GONE
                        adjustBannerHeight(false, headBinding.coverImage)
                    } else {
                        // Display of the offer is tracked only when that item is not yet
                        // subscribed, with type_id 4 and its US price.
                        if (!data[countdownIndex!!].isSub) {
                            val map = HashMap<String, Any>()
                            map["type_id"] = 4
                            map["price"] = data[countdownIndex!!].goodUsPrice
                            TrackerServices.getInstance().displayWeekReadFreely(map)
                        }
                        headBinding.layout1?.visibility = View.GONE
                        headBinding.layout3?.visibility = View.VISIBLE
                        //处理弹框图片换语言展示
                        val language = LocaleUtils.getLanguageName()
                        val layout = headBinding.layout3?.layoutParams
                        if (language == "Thai" || language == "English") {
                            headBinding.layout3?.setBackgroundResource(R.mipmap.free_time_bg_th)
                            layout?.height = SizeUtils.dp2px(156f)
                        } else {
                            headBinding.layout3?.setBackgroundResource(R.mipmap.free_time_bg)
                            layout?.height = SizeUtils.dp2px(184f)
                        }
                        headBinding.layout3?.layoutParams = layout
                        adjustBannerHeight(true, headBinding.coverImage)
                        // A positive deadlineDate is multiplied by 1000 and shown as an end date,
                        // and the price row layout4 is then hidden.
                        if (data[countdownIndex!!].deadlineDate > 0) {
                            val time = TimeUtils.getFormatExpireTime(
                                data[countdownIndex!!].deadlineDate.times(
                                    1000
                                )
                            )
                            headBinding.layout4?.visibility = View.GONE
                            headBinding.layoutPrimary.text = getString(R.string.text_sub_end_of,time)
                        } else {
                            // Without a deadline the price row shows currency, price and the month
                            // string, with '-' for any empty part. For example, currencyCode USD
                            // and priceStr 4.99 give USD4.99/ followed by R.string.text_month.
                            headBinding.layout4?.visibility = View.VISIBLE
                            countdownIndex?.let { index ->
                                val text = with(data[index]) {
                                    val currencyCode = currencyCode.get().let {
                                        if (it.isNullOrEmpty()) "-" else it
                                    }
                                    val price = priceStr.get().let {
                                        if (it.isNullOrEmpty()) "-" else it
                                    }
                                    currencyCode to price
                                }.let { (currency, price) ->
                                    String.format(
                                        "%s%s/%s", currency, price, getString(R.string.text_month)
                                    )
                                }
                                headBinding.layoutPrimary?.text = text

                                // 初始化倒计时时长
                                val millisInFuture =
                                    data[index].countdown.times(1000)
                                if (millisInFuture != 0L && countDownTimer == null) {
                                    countDownTimer =
                                        PriceCountDownTimer(
                                            millisInFuture,
                                            headBinding,
                                            this
                                        ).start()
                                }
                            }
                        }
                    }
                } else {
                    // Without a level 5 item, only the plain layout1 is shown and the cover is
                    // collapsed.
                    headBinding.layout1?.visibility = View.VISIBLE
                    headBinding.layout3?.visibility = View.GONE
                    adjustBannerHeight(false, headBinding.coverImage)
                }
            } else {
                //显示全价
                headBinding.layout2?.visibility = View.GONE
                // An empty list hides layout2 and layout3, leaving only layout1 with the collapsed
                // cover.
                headBinding.layout3?.visibility = View.GONE
                headBinding.layout1?.visibility = View.VISIBLE
                adjustBannerHeight(false, headBinding.coverImage)
            }
        }



        // 订阅协议
        SpanUtils.with(footBinding.extraColumn1)
            .append(getString(R.string.text_a0113))
            .append(getString(R.string.text_a0115))
            .setForegroundColor(-56766)
            .setClickSpan(TermsClickSpan(this))
            .create()

        // Builds the feedback line from two strings, coloured and made clickable through
        // FeedbackLinkSpan, in the same way as the terms line above.
        SpanUtils.with(footBinding.extraColumn13)
            .append(getString(R.string.sub_08))
            .append(getString(R.string.sub_10))
            .setForegroundColor(-56766)
            .setClickSpan(FeedbackLinkSpan(this))
            .create()

        footBinding.extraColumn2.run {
            // Assigning rather than adding flags leaves the underline flag as the only paint flag
            // on this view.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(PrivacyPolicyClickListener(this@SubscriptionActivity))

        }


        footBinding.extraColumn23.run {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(ClickDispatcher(this@SubscriptionActivity, 6))
        }
        // The header and footer are attached after the observer is registered; the observer only
        // edits views inside these bindings.
        horizontalAdapter.addHeaderView(headBinding.root)
        horizontalAdapter.addFooterView(footBinding.root)

    }

    override fun initData() {
        viewModel.loadProducts()
    }

    /**
     * Cancelling stops PriceCountDownTimer, which holds headBinding and this activity, from
     * ticking after the screen is gone.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }


    companion object {
        /**
         * Lowest valid result of indexOf, which returns -1 when the text is absent.
         */
        const val ZERO = 0

        /**
         * Colours, bolds and sizes to 14 dp the first occurrence of coinText and the first
         * occurrence of voucherText inside spannableText. A part that is not found is skipped, but
         * the text is still set. For example, "Unlock with 500, and 3." with coinText "500,"
         * styles characters 12 up to 16.
         */
        @JvmStatic
        fun highlightText(
            textView: TextView,
            spannableText: String,
            coinText: String,
            voucherText: String,
            color: Int,
        ) {
            val spanString = SpannableString(spannableText)
            val coinStart = spannableText.indexOf(coinText)
            if (coinStart >= ZERO) {
                val coinEnd = coinStart + coinText.length
                spanString.setSpan(
                    ForegroundColorSpan(color),
                    coinStart,
                    coinEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanString.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    coinStart,
                    coinEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanString.setSpan(
                    AbsoluteSizeSpan(14, true),
                    coinStart,
                    coinEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val voucherStart = spannableText.indexOf(voucherText)
            if (voucherStart >= ZERO) {
                val voucherEnd = voucherStart + voucherText.length
                spanString.setSpan(
                    ForegroundColorSpan(color),
                    voucherStart,
                    voucherEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanString.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    voucherStart,
                    voucherEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanString.setSpan(
                    AbsoluteSizeSpan(14, true),
                    voucherStart,
                    voucherEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            textView.text = spanString
        }

        /**
         * Sets the cover image height to follow the header layout. With the countdown shown it
         * uses 156 or 184 dp by language plus 44 dp; otherwise 132 + 44 dp. It then adds the
         * navigation bar height when the system defines one, and the status bar height. For
         * example, English with countdown gives 200 dp plus both bars.
         */
        @JvmStatic
        fun adjustBannerHeight(isCountdownVisible: Boolean, ivBg: ImageView) {
            val layout = ivBg.layoutParams
            layout?.let {
                if (isCountdownVisible) {
                    val language = LocaleUtils.getLanguageName( )
                    if (language == "Thai" || language == "English") {
                        it.height = SizeUtils.dp2px(156f) + SizeUtils.dp2px(44f)
                    } else {
                        it.height = SizeUtils.dp2px(184f) + SizeUtils.dp2px(44f)
                    }
                } else {
                    it.height = SizeUtils.dp2px(132f) + SizeUtils.dp2px(44f)
                }
                var height = it.height
                // 加上导航栏高度（存在时）和状态栏高度
                val systemResources = Resources.getSystem()
                // getIdentifier returns 0 when the system has no such dimension, which adds 0 to
                // the height.
                val navigationBarId = systemResources.getIdentifier("navigation_bar_height", "dimen", "android")
                height += if (navigationBarId != 0) systemResources.getDimensionPixelSize(navigationBarId) else 0
                val statusBarResources = Resources.getSystem()
                it.height = statusBarResources.getDimensionPixelSize(
                    statusBarResources.getIdentifier("status_bar_height", "dimen", "android")
                ) + height

                // Reassigning layoutParams makes the view request a new layout with the changed
                // height.
                ivBg.layoutParams = it
            }
        }
    }

    /**
     * Ends the screen without calling super. RESULT_OK is set only after closeEvent has set
     * subscribed. For paywall launches, ReadActivity is reopened first, carrying over the reader
     * extras plus subscription 1 and isFreeWeek taken from freeReadMode.
     */
    override fun onBackPressed() {
        if (subscribed) {
            val isPaywall = intent.getIntExtra("is_paywall", 0)
            if (isPaywall == 1) {
                // These reads use the activity's intent; the local intent declared below shadows
                // it only afterwards.
                val bookId = intent.getIntExtra("book_id", 0)
                val chapterId = intent.getIntExtra("chapter_id", 0)
                val source = intent.getIntExtra("source", 0)
                val isPayWall = intent.getIntExtra("is_paywall", 0)
                val originId = intent.getIntExtra("originId", 0)
                val chapterPosition = intent.getIntExtra("chapter_position", 0)
                // is_paywall_checked defaults to true when absent, while every other extra
                // defaults to 0.
                val isPayWallChecked = intent.getBooleanExtra("is_paywall_checked", true)
                val intent = Intent(this, ReadActivity::class.java).apply {
                    putExtra("isFreeWeek", viewModel.freeReadMode)
                    putExtra("book_id", bookId)
                    putExtra("chapter_id", chapterId)
                    putExtra("subscription", 1)
                    putExtra("source", source)
                    putExtra("is_paywall", isPayWall)
                    putExtra("originId", originId)
                    putExtra("chapter_position", chapterPosition)
                    putExtra("is_paywall_checked", isPayWallChecked)
                    // CLEAR_TOP with SINGLE_TOP reuses a ReadActivity already in the task,
                    // dropping activities above it and delivering this intent to it instead of
                    // creating a new instance.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startActivity(intent)
            }
            // RESULT_OK is set for every subscribed exit, paywall or not, before finish hands
            // control back to the caller.
            setResult(Activity.RESULT_OK)
        }
        finish()
    }


}
