/*
 * Wraps one AppLovin MAX rewarded ad and passes its load, display, click, hide and reward
 * callbacks on to an optional AdCallback. requestAd creates the MaxRewardedAd once with this
 * object as its listener, then starts a load; the adLoading flag blocks overlapping loads until
 * onAdLoaded or onAdLoadFailed clears it. When auto-show is requested, the activity is kept only
 * as a weak reference, and onAdLoaded shows the ad on it with adId as the placement. showAd shows
 * a ready ad at once, or otherwise falls back to a load. requestAd has to run first, because no
 * load starts while the instance is null.
 */
package com.melmelor.lereader.bean

import android.app.Activity
import android.util.Log
import app.ads.AdCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import java.lang.ref.WeakReference

class GoogleRewardedAd(
    val adListener: AdCallback?,
    val adId: String = "",
) : MaxRewardedAdListener {

    private val TAG = "ApplovinRewardedManager"

    // 广告实例
    private var rewardedAd: MaxRewardedAd? = null

    // 加载状态
    private var adLoading = false

    // 重试计数
    private var retryAttempt = 0.0

    // 首次加载后立即展示广告
    private var loadedContinueShow = false

    // 首次加载后展示广告Context弱引用，防止内存泄漏
    private var loadedContinueActivity: WeakReference<Activity>? = null

    /**
     * Placement passed to showAd from onAdLoaded; it is only ever copied from adId.
     */
    private var loadedContinuePlacementId: String = ""

    /**
     * Starts a load only when an instance exists and no load is pending. Only the load callbacks
     * clear adLoading, so a load that never reports back blocks every later load.
     */
    private fun loadRewardAd() {
        // 防止重复加载
        if (adLoading || rewardedAd == null) return
        adLoading = true
        // 加载新广告
        rewardedAd?.loadAd()
        Log.d(TAG, "Start loading reward ad")
    }

    /**
     * 获取激励视频广告
     *
     * @return MaxRewardedAd
     */
    fun getOutRewardedAd(): MaxRewardedAd? {
        // Stays null until the first requestAd call creates the instance.
        return rewardedAd
    }

    override fun onAdClicked(ad: MaxAd) {
        adListener?.onClick()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        adListener?.showFailed(error.message)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        adListener?.showSuccess()
    }

    override fun onAdHidden(ad: MaxAd) {
        adListener?.dismissAd()
    }

    override fun onAdLoadFailed(p0: String, error: MaxError) {
        adListener?.loadFailed(error.message)
        // Clearing the flag lets the next requestAd or showAd start a new load; nothing here
        // reloads on its own.
        adLoading = false
    }

    override fun onAdLoaded(ad: MaxAd) {
        adListener?.loadSuccess()
        adLoading = false
        retryAttempt = 0.0
        // Exceptions from showAd are logged and swallowed, so the load callback still returns
        // normally.
        try {
            // Holds whatever the last requestAd passed, so a load that showAd starts after
            // requestAd(activity, false) does not show on its own.
            if (loadedContinueShow) {
                val activity = loadedContinueActivity?.get()
                if (activity != null && rewardedAd != null) {
                    rewardedAd?.showAd(loadedContinuePlacementId, activity)
                } else {
                    // Activity reference or ad instance is gone
                    Log.d(TAG, "Activity reference is null, cannot show ad")
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "onAdLoaded error $e")
        }
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        adListener?.earnReward()
    }

    /**
     * Request an ad.
     * 注意：多级聚合广告在加载完广告后，需要调用广告显示函数展示广告。
     */
    fun requestAd(activity: Activity, loadedContinueShow: Boolean) {
        val weakActivity = WeakReference(activity)
        adListener?.loading()

        val currentActivity = weakActivity.get() ?: return

        // 初始化广告实例（确保仅初始化一次）
        if (rewardedAd == null) {
            // Created only on the first call; later calls reuse this instance and its listener.
            rewardedAd = MaxRewardedAd.getInstance("YOUR_APPLOVIN_REWARDED_AD_UNIT_ID", currentActivity)
            rewardedAd?.setListener(this)
        }
        loadRewardAd()

        // Overwritten on every call; when it is false, any activity stored earlier is kept but
        // ignored by onAdLoaded.
        this.loadedContinueShow = loadedContinueShow
        if (loadedContinueShow) {
            loadedContinueActivity = WeakReference(activity)
            loadedContinuePlacementId = adId
        }
    }

    /**
     * Show an ad.
     */
    fun showAd(activity: Activity) {
        val weakActivity = WeakReference(activity)
        // isReady is true only for a loaded ad that has not been shown. Otherwise a load is
        // started, and the activity is stored for the auto-show only if the last requestAd enabled
        // it.
        if (rewardedAd?.isReady == true) {
            rewardedAd?.showAd(adId, activity)
            Log.d(TAG, "Show reward ad")
        } else {
            loadRewardAd()
            if (loadedContinueShow) {
                loadedContinueActivity = weakActivity
                loadedContinuePlacementId = adId
            }
        }
    }
}
