/*
 * Loads one native ad per instance through a freshly created loader and keeps the loaded ad in
 * nativeAd for the caller to render. The loader's listener stores or clears nativeAd and reopens
 * canLoad after a failure or an expiry. Every event is reported to the tracker under the
 * native_read placement.
 */
package app.ads

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.melmelor.lereader.ui.activity.ReadActivity
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import java.lang.ref.WeakReference

class NativeAdManager {
    var loader: MaxNativeAdLoader? = null
    var nativeAd: MaxAd? = null
    val placement = "native_read"
    var canLoad = true

    fun loadNativeAd(context: Activity) {
        // The context parameter keeps the activity strongly referenced for this whole call, so
        // get() below always returns it; the weak reference is not stored anywhere.
        val activityRef = WeakReference(context)
        // canLoad allows one request at a time; only a load failure or an expired ad resets it, so
        // while a loaded ad is held this instance starts no new loads.
        if (!canLoad) return
        canLoad = false

        activityRef.get()?.let { activity ->
            nativeAd = null
            // Each load builds a new loader bound to the activity and replaces the previous loader
            // reference.
            loader = MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", activity)
            loader?.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    super.onNativeAdLoaded(nativeAdView, ad)
                    nativeAd = ad
                    TrackerServices.getInstance().uploadAdMsg(ReadActivity::class.java, "applovin", placement, "interstitial", "ad_load_complete", "")
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    super.onNativeAdLoadFailed(adUnitId, error)
                    // A failure only reopens loading and schedules no retry; the next loadNativeAd
                    // call tries again.
                    canLoad = true
                    TrackerServices.getInstance().uploadAdMsg(ReadActivity::class.java, "applovin", placement, "interstitial", "ad_load_failed", error.message)
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                    super.onNativeAdClicked(ad)
                    TrackerServices.getInstance().uploadAdMsg(ReadActivity::class.java, "applovin", placement, "interstitial", "ad_clicked", "")
                }

                override fun onNativeAdExpired(ad: MaxAd) {
                    super.onNativeAdExpired(ad)
                    // Expiry drops the held ad and lets the next loadNativeAd call fetch a
                    // replacement; no reload starts here.
                    nativeAd = null
                    canLoad = true
                }
            })
            loader?.loadAd()
            // 广告加载开始
            TrackerServices.getInstance().uploadAdMsg(ReadActivity::class.java, "applovin", placement, "interstitial", "ad_load_start", "")
        }
    }

}
