/*
 * Abstract base with empty defaults for every ad lifecycle event, so subclasses override only the
 * events they need.
 */
package app.ads

abstract class AdCallback {
    open fun loading() {}
    open fun loadSuccess() {}
    open fun loadFailed(message: String? = null) {}
    open fun showSuccess() {}
    open fun showFailed(message: String? = null) {}
    open fun dismissAd() {}
    open fun earnReward() {}
    open fun onClick() {}
}
