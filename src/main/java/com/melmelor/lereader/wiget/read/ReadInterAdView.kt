/*
 * Hosts native ad views inside a banner container that is inflated once, when the view is
 * constructed. There are two entry points. drawAd(ad) renders a given MaxAd through
 * AdSequenceManager into a view that fills the container, and swaps it only when the ad changes.
 * The no-argument drawAd takes the native ad and its loader from App.stateData and uses the
 * canLoad flag to place that ad once. Each replaces the container's children and sends two tracker
 * events whenever it gets past its early returns.
 */
package com.melmelor.lereader.wiget.read

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.melmelor.lereader.App
import com.melmelor.lereader.R
import com.melmelor.lereader.databinding.AdUnifiedBinding
import com.melmelor.lereader.databinding.ItemLibraryAdBinding
import com.melmelor.lereader.databinding.ViewReadBannerAdBinding
import com.melmelor.lereader.ui.activity.ReadActivity
import com.melmelor.lereader.ui.fragment.LibraryFragment
import com.melmelor.lereader.util.AdSequenceManager
import com.melmelor.lereader.util.tracker.aws.TrackerServices

/**
 * 广告view
 */
class ReadInterAdView : FrameLayout {
    /**
     * Binding of the outer banner layout. It is assigned in initView during construction, so it is
     * ready before any drawAd call.
     */
    lateinit var dataBinding: ViewReadBannerAdBinding
    /**
     * Inflated on the first drawAd(ad) call. Later calls with a new ad pass this existing binding
     * on instead of inflating another one.
     */
    var binding: ItemLibraryAdBinding? = null
    /**
     * Last ad shown by drawAd(ad). Null means nothing has been drawn yet and selects the
     * first-render branch.
     */
    var currentAd: MaxAd? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflated unattached and then added with addView, so the layout root becomes a child of
        // this FrameLayout.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_read_banner_ad, this, false
        )
        dataBinding.run {
            // The hosting context must be a LifecycleOwner, such as an activity; any other context
            // throws ClassCastException here.
            lifecycleOwner = context as LifecycleOwner
            addView(root)
        }
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    private fun populateNativeAdView(ad: MaxAd?, binding: AdUnifiedBinding): MaxNativeAdView {
        // Maps view ids inside the ad_unified layout to native ad slots, and each call builds a
        // new MaxNativeAdView from that binder.
        val binder = MaxNativeAdViewBinder.Builder(R.layout.ad_unified)
            .setTitleTextViewId(R.id.primary)
            .setBodyTextViewId(R.id.body)
            .setStarRatingContentViewGroupId(R.id.ad_stars)
            .setAdvertiserTextViewId(R.id.ad_advertiser)
            .setIconImageViewId(R.id.icon)
            .setMediaContentViewGroupId(R.id.ad_media)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setCallToActionButtonId(R.id.ad_call_to_action)
            .build()

        return MaxNativeAdView(binder, context)
    }

    private fun populateNativeView(
        isUpdate: Boolean,
        binding: ItemLibraryAdBinding
    ): MaxNativeAdView {
        // Same slot mapping for item_library_ad, without a star rating slot; each call returns a
        // fresh MaxNativeAdView.
        val builder = MaxNativeAdViewBinder.Builder(R.layout.item_library_ad)
            .setTitleTextViewId(R.id.primary)
            .setBodyTextViewId(R.id.body)
            .setAdvertiserTextViewId(R.id.ad_advertiser)
            .setIconImageViewId(R.id.icon)
            .setMediaContentViewGroupId(R.id.ad_media)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setCallToActionButtonId(R.id.ad_call_to_action)

        return MaxNativeAdView(builder.build(), context)
    }

    fun drawAd(ad: MaxAd) {
        // First render stores the ad, inflates the list binding once, and places the rendered view
        // filling the container, aligned to the top.
        if (currentAd == null) {
            this.currentAd= ad
            this.binding =
                ItemLibraryAdBinding.inflate(LayoutInflater.from(context), null, false)
            val maxNativeAdView = populateNativeView(false,this.binding!!)
            AdSequenceManager.render(maxNativeAdView, ad)

            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            layoutParams.gravity = Gravity.TOP
            dataBinding.run {
                bannerContainer.removeAllViews()
                bannerContainer.addView(maxNativeAdView, layoutParams)
            }
        }else{
            // The comparison uses equals. Passing the same ad again skips rendering, but the
            // tracker events below still fire.
            if (currentAd!=ad) {
                currentAd = ad

                // Relies on binding from the first branch, because in this class currentAd first
                // becomes non-null in the same step that sets binding.
                binding!!.run {
                    val nativeAdView = populateNativeView(true, this)
                    AdSequenceManager.render(nativeAdView, ad)
                    val layoutParams =
                        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    layoutParams.gravity = Gravity.TOP
                    dataBinding.bannerContainer.run {
                        removeAllViews()
                        addView(nativeAdView, layoutParams)
                    }
                }
            }
        }
        // Sent on every call, whether or not the view was replaced, so repeated calls with one ad
        // report repeated shows.
        TrackerServices.getInstance().uploadAdMsg(
            LibraryFragment::class.java, "applovin", "native_library", "interstitial", "ad_show", ""
        )
        TrackerServices.getInstance().uploadAdMsg(
            LibraryFragment::class.java,
            "applovin",
            "native_library",
            "interstitial",
            "ad_complete_show",
            ""
        )
    }

    fun drawAd() {
        // Exits when there is no ad, or when canLoad is already true. The flag is set true at the
        // end, so later calls return early until it is set back to false.
        if (App.stateData.value?.nativeAd == null) return
        val ad = App.stateData.value?.nativeAd
        if (App.stateData.value?.canLoad == true) return
        val binding = AdUnifiedBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.ad_unified, null, false)
        )
        // The null check above is what makes ad!! hold here.
        val nativeAdView = populateNativeAdView(ad!!, binding)
        App.stateData.value?.run {
            // Rendering goes through the loader stored in stateData. If loader is null, the safe
            // call skips rendering, yet the unrendered view is still added and canLoad is still
            // set.
            loader?.render(nativeAdView, nativeAd)
        }

        // Full width, content height and centered, unlike the full-size, top-aligned view placed
        // by drawAd(ad).
        val layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        dataBinding.run {
            bannerContainer.removeAllViews()
            bannerContainer.addView(nativeAdView, layoutParams)
        }
        App.stateData.value?.canLoad = true

        TrackerServices.getInstance().uploadAdMsg(
            ReadActivity::class.java, "applovin", "native_read", "interstitial", "ad_show", ""
        )
        TrackerServices.getInstance().uploadAdMsg(
            ReadActivity::class.java,
            "applovin",
            "native_read",
            "interstitial",
            "ad_complete_show",
            ""
        )
    }
}
