/*
 * Keeps a process-wide pool of AppLovin MAX native ads for the library screen. loadAd starts one
 * load on a shared loader. Each successful load adds the ad to adList, fires isLoadAd and calls
 * loadAd again, so loads chain until the pool limit or the failure limit stops them. Callers check
 * isAdAvailable, take an ad with getAd, draw it with render and free it with destroyAdView. Every
 * load start, success, failure and click is reported to TrackerServices.
 */
package com.melmelor.lereader.util

import android.app.Application
import android.util.Log

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.melmelor.lereader.ui.fragment.LibraryFragment
import com.melmelor.lereader.util.bus.SingleLiveEvent
import com.melmelor.lereader.util.tracker.aws.TrackerServices

object AdSequenceManager {
    /**
     * Ads are added by onNativeAdLoaded and stay in the list when getAd picks one or destroyAdView
     * destroys one.
     */
    val adList: MutableList<MaxAd> = mutableListOf()

    /**
     * Fired once per successfully loaded ad, so observers can refresh when the pool grows.
     */
    var isLoadAd: SingleLiveEvent<Void> = SingleLiveEvent()

    private val adModId = "YOUR_ADMOB_AD_UNIT_ID"

    private var nativeAdLoader: MaxNativeAdLoader? = null

    val placementId: String = "native_library"

    val adLimit = 3

    /**
     * Counts failed loads since the last loadAllAd; loadAd refuses to start once it exceeds 2, so
     * three failures stop loading.
     */
    var retryCount: Int  = 0

    fun isAdAvailable(): Boolean {
        return adList.isNotEmpty()
    }

    fun destroyAdView(ad: MaxAd) {
        // Destroys both the ad and the whole loader; until loadAd runs again, render does nothing
        // because nativeAdLoader is null, even for ads still held in adList.
        nativeAdLoader?.destroy(ad)
        nativeAdLoader?.destroy()
        nativeAdLoader = null
    }


    fun getAd(): MaxAd {
        // random() throws NoSuchElementException on an empty list, so check isAdAvailable first.
        return adList.random()
    }

    fun render(maxNativeAdView: MaxNativeAdView, maxAd: MaxAd) {
        nativeAdLoader?.render(maxNativeAdView,maxAd)
    }

    @Synchronized
    fun loadAd() {
        // Loads continue while the pool holds 0 to 3 ads: after the fourth ad is added, the
        // chained call sees 4 > adLimit and returns; likewise a retryCount of 3 ends loading until
        // loadAllAd.
        if (adList.size > adLimit || retryCount > 2) {return}
        // Without an Application the call returns without loading or tracking anything.
        val application: Application? = try { Utils.getApp() } catch (e: Exception) {null}
        if (application != null) {
            // The loader is created once and reused until destroyAdView, so render and destroyAdView
            // act on the loader that loaded the ads.
            nativeAdLoader = nativeAdLoader ?: MaxNativeAdLoader("YOUR_APPLOVIN_AD_UNIT_ID", application)
            nativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {

                override fun onNativeAdClicked(ad: MaxAd) {
                    super.onNativeAdClicked(ad)
                    TrackerServices.getInstance().uploadAdMsg(
                        LibraryFragment::class.java,
                        "applovin",
                        placementId,
                        "interstitial",
                        "ad_clicked",""
                    )
                }

                override fun onNativeAdExpired(ad: MaxAd) {
                    super.onNativeAdExpired(ad)
                }

                override fun onNativeAdLoadFailed(p0: String, p1: MaxError) {
                    super.onNativeAdLoadFailed(p0, p1)
                    val errCode = p1.code
                    val message = p1.message
                    Log.d(
                        "nativeAd",
                        "native ad load failed: p0: $p0, code: $errCode, message: $message\""
                    )

                    // A failure starts no new load; it only raises the count that later loadAd
                    // calls check.
                    retryCount += 1

                    TrackerServices.getInstance().uploadAdMsg(
                        LibraryFragment::class.java,
                        "applovin",
                        placementId,
                        "interstitial",
                        "ad_load_failed",""
                    )
                }

                override fun onNativeAdLoaded(maxNativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    super.onNativeAdLoaded(maxNativeAdView, ad)
                    adList.add(ad)
                    isLoadAd.call()
                    // Chains the next load; the guard at the top of loadAd ends the chain.
                    loadAd()
                    TrackerServices.getInstance().uploadAdMsg(
                        LibraryFragment::class.java,
                        "applovin",
                        placementId,
                        "interstitial",
                        "ad_load_complete",""
                    )
                }
            })
            nativeAdLoader?.loadAd()
            TrackerServices.getInstance().uploadAdMsg(
                LibraryFragment::class.java,
                "applovin",
                placementId,
                "interstitial",
                "ad_load_start",""
            )
        }
    }

    @Synchronized
    fun loadAllAd() {
        // Resetting the failure count lets a fresh chain start even after three failures.
        retryCount = 0
        loadAd()
    }
}
