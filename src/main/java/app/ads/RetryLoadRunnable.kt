package app.ads

/**
 * Runs after the back-off delay of a failed rewarded-ad load and loads again.
 */
class RetryLoadRunnable : Runnable {
    override fun run() {
        ApplovinRewardedManager.loadAd()
    }
}
