/*
 * Singleton that loads and shows one shared rewarded ad and implements the rewarded-ad listener,
 * so load and display events are handled here. show() either displays an ad that is already ready
 * or starts a load; with showWhenReady set, it keeps the activity weakly along with the placement,
 * and onAdLoaded shows the ad as soon as loading finishes. A load failure posts RetryLoadRunnable
 * on the main looper after an exponentially growing delay. Hiding the ad or failing to display it
 * clears the pending state and starts a new load. Each event goes to the single current callback
 * and is reported to the tracker under the current placement.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.melmelor.lereader.ui.activity.WelfareActivity
import com.melmelor.lereader.util.ToastUtils
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

object ApplovinRewardedManager: MaxRewardedAdListener {

    @JvmField
    var rewardedAd: MaxRewardedAd? = null
    /**
     * Counts consecutive load failures. It is a Double so it can feed Math.pow directly, and only
     * onAdLoaded resets it to 0.
     */
    var retryCount = 0.0
    var callback: AdCallback? = null
    var isLoading = false
    var placement: String = "reward_common"
    var activityRef: WeakReference<Activity>? = null
    var showWhenReady: Boolean = false
    var pendingPlacement: String? = ""  //待展示广告位标识

    @JvmStatic
    fun loadAd() {
        // No load starts while one is in flight, or after more than four consecutive failures.
        // Once retryCount reaches 5, no load starts until a successful load resets the count.
        if (isLoading || retryCount > 4) return
        isLoading = true
        rewardedAd?.loadAd()
        // 广告加载开始
        TrackerServices.getInstance().uploadAdMsg(WelfareActivity::class.java, "applovin", placement, "reward", "ad_load_start", "")
    }

    @JvmStatic
    fun show(placement: String, activity: Activity, callback: AdCallback, showWhenReady: Boolean) {
        // These fields are overwritten on every call, so a newer show() replaces the placement and
        // callback of any earlier pending request.
        this.placement = placement
        this.callback = callback
        this.showWhenReady = showWhenReady

        if (rewardedAd?.isReady == true) {
            rewardedAd?.showAd(placement, activity)
            Log.d("ApplovinRewardedManager", "Show reward ad")
        } else {
            // The ad is not ready, so a load is started; it does nothing if a load is already
            // running or the retries are used up.
            loadAd()
            if (!showWhenReady) {
                ToastUtils.showToast("The advertisement is not ready, please try it later!")
                // Dropping the callback here means the caller gets no events from the load started
                // above.
                this.callback = null
            }else{
                // The activity is held weakly so the pending show does not keep it alive;
                // onAdLoaded shows the ad only if the activity still exists.
                activityRef = WeakReference(activity)
                pendingPlacement = placement
            }
        }
    }

    override fun onAdLoaded(ad: MaxAd) {
        Log.d("ApplovinRewardedManager", "onAdLoaded")
        callback?.loadSuccess()
        isLoading = false
        retryCount = 0.0

        // Exceptions from showing or tracking are logged and swallowed, so this listener method
        // does not throw.
        try {
            if (showWhenReady) {
                activityRef?.get()?.let { activity ->
                    rewardedAd?.showAd(pendingPlacement, activity)
                } ?: run {
                    Log.d("ApplovinRewardedManager", "Activity reference is null, cannot show ad")
                }
            }
            // 广告加载完成
            TrackerServices.getInstance().uploadAdMsg(WelfareActivity::class.java, "applovin", placement, "reward", "ad_load_complete", "")
        } catch (e: Exception) {
            Log.d("ApplovinRewardedManager", "onAdLoaded error $e")
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.d("ApplovinRewardedManager", "onAdLoadFailed $adUnitId $error")
        isLoading = false
        callback?.loadFailed(error.message)
        retryCount++
        // 广告加载失败
        TrackerServices.getInstance().uploadAdMsg(WelfareActivity::class.java, "applovin", placement, "reward", "ad_load_failed", error.message)
        // The delay is 2^retryCount seconds with the exponent capped at 6: 2 s after the first
        // failure, then 4, 8 and 16 s. At 32 s (retryCount 5), loadAd already refuses, so 16 s is
        // the longest delay that still leads to a load.
        val delayMillis = TimeUnit.SECONDS.toMillis(
            Math.pow(2.0, retryCount.coerceAtMost(6.0)).toLong()
        )
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(RetryLoadRunnable(), delayMillis)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        Log.d("ApplovinRewardedManager", "onAdDisplayed")
        callback?.showSuccess()
        // 广告展示
        TrackerServices.getInstance().uploadAdMsg(WelfareActivity::class.java, "applovin", placement, "reward", "ad_show", "")
    }

    override fun onAdHidden(ad: MaxAd) {
        Log.d("ApplovinRewardedManager", "onAdHidden")
        callback?.dismissAd()
        // This preloads the next ad. showWhenReady is cleared so that, when the preloaded ad
        // arrives, it is not shown automatically on the old activity.
        loadAd()
        showWhenReady = false
        activityRef = null
        pendingPlacement = null
        // The callback is cleared after dismissAd, so later load events reach no caller until the
        // next show().
        callback = null
        // 广告展示完毕
        TrackerServices.getInstance().uploadAdMsg(WelfareActivity::class.java, "applovin", placement, "reward", "ad_complete_show", "")
    }

    override fun onAdClicked(ad: MaxAd) {
        Log.d("ApplovinRewardedManager", "onAdClicked")
        callback?.onClick()
        // 广告点击
        TrackerServices.getInstance().uploadAdMsg(WelfareActivity::class.java, "applovin", placement, "reward", "ad_clicked", "")
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Log.d("ApplovinRewardedManager", "onAdDisplayFailed $error")
        callback?.showFailed(error.message)
        // Unlike onAdHidden, this keeps the callback, so it still receives the events of the
        // reload started here.
        loadAd()
        showWhenReady = false
        activityRef = null
        pendingPlacement = null
        // 广告展示失败
        TrackerServices.getInstance().uploadAdMsg(WelfareActivity::class.java, "applovin", placement, "reward", "ad_failed_show", error.message)
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        Log.d("ApplovinRewardedManager", "onUserRewarded")
        callback?.earnReward()
        // 赚的奖励
        TrackerServices.getInstance().uploadAdMsg(WelfareActivity::class.java, "applovin", placement, "reward", "ad_earned_reward", "")
    }

}
