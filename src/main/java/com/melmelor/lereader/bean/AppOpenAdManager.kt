/*
 * Drives one AppLovin MAX app-open ad through loading and showing, and acts as its own
 * MaxAdListener. loadAd creates a fresh MaxAppOpenAd and records whether to show on load, the
 * activity and the caller's AdCallback, then starts the load. The SDK callbacks update the loading
 * and showing flags, forward to the stored callback and upload a tracking event for each stage.
 * showAdIfAvailable either shows a ready ad or loads with auto-show. Only one AdCallback is held,
 * and a later loadAd or showAd that passes its checks replaces it.
 */
package com.melmelor.lereader.bean

import app.ads.AdCallback
import android.app.Activity
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.melmelor.lereader.ui.activity.WelfareActivity
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import java.lang.ref.WeakReference

/**
 * Loads and shows application open ads.
 */
class AppOpenAdManager : MaxAdListener {
    private var adPlacementId = "YOUR_AD_UNIT_ID"
    private val LOG_TAG = "MyApplication"
    private var appOpenAd: MaxAppOpenAd? = null

    private var currentListener: AdCallback? = null

    /**
     * Epoch millis of the last successful load, set in onAdLoaded; zero until then.
     */
    private var loadTime: Long = 0
    /**
     * Held weakly so this reference does not keep the activity from being garbage collected.
     */
    private var loadedContinueActivity: WeakReference<Activity>? = null

    /** Boolean variable to track if an app open ad is currently showing.  */
    var isShowingAd = false

    /** Boolean variable to track if an app open ad is currently loading.  */
    private var isLoadingAd = false

    /** Keep track if loaded ad should be displayed immediately after loading.  */
    private var loadedContinueShow = false

    override fun onAdLoaded(ad: MaxAd) {
        // Ad load success
        isLoadingAd = false
        loadTime = System.currentTimeMillis()
        Log.d(LOG_TAG, "onAdLoaded.")
        Log.d(LOG_TAG, "Will show ad.")
        this.currentListener?.loadSuccess()
        // Auto-show goes straight to the ad, without the activity and SDK checks that showAd
        // makes.
        if (loadedContinueShow) {
            appOpenAd?.showAd()
        }

        // Every callback reports its stage to TrackerServices under the app_open format, adding
        // the error message on failures.
        TrackerServices.getInstance().uploadAdMsg(
            WelfareActivity::class.java,
            "applovin",
            this.adPlacementId, "app_open", "ad_load_complete", ""
        )
    }

    override fun onAdDisplayFailed(adUnit: MaxAd, error: MaxError) {
        currentListener?.showFailed(error.message)
        // Clears the flag that showAd set as soon as it asked the ad to show.
        isShowingAd = false
        Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + error.message)

        TrackerServices.getInstance().uploadAdMsg(
            WelfareActivity::class.java,
            "applovin",
            this.adPlacementId, "app_open", "ad_failed_show", error.message
        )
    }

    override fun onAdDisplayed(ad: MaxAd) {
        this.currentListener?.showSuccess()

        isShowingAd = true
        Log.d(LOG_TAG, "onAdShowedFullScreenContent.")
        TrackerServices.getInstance().uploadAdMsg(
            WelfareActivity::class.java,
            "applovin",
            this.adPlacementId, "app_open", "ad_show", ""
        )
    }

    override fun onAdHidden(ad: MaxAd) {
        currentListener?.dismissAd()
        isShowingAd = false
        Log.d(LOG_TAG, "onAdDismissedFullScreenContent.")

        TrackerServices.getInstance().uploadAdMsg(
            WelfareActivity::class.java,
            "applovin",
            this.adPlacementId, "app_open", "ad_complete_show", ""
        )
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Clearing the flag lets the next loadAd try again.
        isLoadingAd = false
        Log.d(LOG_TAG, "onAdFailedToLoad: " + error.message)
        currentListener?.loadFailed(error.message)
        TrackerServices.getInstance().uploadAdMsg(
            WelfareActivity::class.java,
            "applovin",
            this.adPlacementId, "app_open", "ad_load_failed", error.message
        )

    }

    override fun onAdClicked(p0: MaxAd) {
        currentListener?.onClick()

        TrackerServices.getInstance().uploadAdMsg(
            WelfareActivity::class.java,
            "applovin",
            this.adPlacementId, "app_open", "ad_clicked", ""
        )

    }

    private fun isAdAvailable(): Boolean {
        // A null ad means no load was requested yet; otherwise readiness comes from the SDK's
        // isReady.
        return appOpenAd != null && appOpenAd!!.isReady()
    }

    /** Request an ad. */
    fun loadAd(context: Activity, loadedContinueShow: Boolean, currentListener: AdCallback? = null) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable()) {
            // The new listener is neither stored nor notified here, so a second caller during a
            // load gets no callbacks.
            return
        }
        isLoadingAd = true

        currentListener?.loading()

        // A new ad object per load, with this manager as listener, so the overrides above receive
        // its events.
        appOpenAd = MaxAppOpenAd(adPlacementId, context).apply {
            setListener(this@AppOpenAdManager)
        }
        this.loadedContinueShow = loadedContinueShow
        loadedContinueActivity = WeakReference(context)
        this.currentListener = currentListener
        // The flag and listener are stored before the load starts, so the callbacks see this
        // request's values.
        appOpenAd?.loadAd()

        TrackerServices.getInstance().uploadAdMsg(
            WelfareActivity::class.java,
            "applovin",
            this.adPlacementId, "app_open", "ad_load_start", ""
        )
    }

    /** Utility method to check if ad was loaded less than n hours ago. */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = System.currentTimeMillis() - loadTime
        // 3,600,000 ms is one hour: with numHours 4 this holds while under 14,400,000 ms have
        // passed, and a loadTime of zero gives false.
        return dateDifference < numHours * 3600000L
    }

    fun showAdIfAvailable(activity: Activity, listener: AdCallback?) {
        // A ready ad is shown directly; otherwise a load is requested with auto-show.
        if (isAdAvailable()) {
            showAd(activity, listener)
            return
        }
        loadAd(activity, true, listener)
    }

    fun showAd(context: Activity, currentListener: AdCallback? = null) {

        // Returns silently, with no callback, when the activity is finishing or destroyed or the
        // SDK is not initialized.
        if (context.isFinishing || context.isDestroyed || !AppLovinSdk.getInstance(context)
                .isInitialized
        ) {
            return
        }

        this.currentListener = currentListener

        // Only show ad if one is loaded and ready.
        if (isAdAvailable()) {
            appOpenAd?.showAd()
            // onAdDisplayFailed and onAdHidden reset this flag later.
            isShowingAd = true
        } else {
            // A not-ready ad is reported through loadFailed; no load is started here.
            currentListener?.loadFailed("ad is still loading")
        }
    }
}
