/*
 * Runs one deferred action on a single target object, choosing the action by the kind code given
 * at construction, so one Runnable type can be posted for many different tasks. Most kinds cast
 * the target and call one method or static helper on it. Kinds 10 and 13 first check the crash
 * shield, so a class marked as crashing is skipped and any throwable is reported to the shield
 * rather than thrown. Kind 13 walks the clickable views under an observed activity's root and
 * attaches click listeners to those with short, non-sensitive text.
 */
package app.tasks

import android.app.Activity
import android.view.View

import androidx.activity.ComponentDialog
import androidx.core.widget.ContentLoadingProgressBar

import app.appevents.ViewUtility
import app.codeless.ViewMatcher
import app.crashshield.CrashShield
import app.privacy.SensitiveData
import app.suggested.ClickListenerAttacher
import app.suggested.ViewHierarchyHelper
import app.suggested.ViewObserver

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.ironsource.fm
import com.melmelor.lereader.ui.activity.SplashActivity
import com.melmelor.lereader.ui.activity.SubscriptionActivity
import com.melmelor.lereader.util.ToastUtils
import com.melmelor.lereader.util.billing.BillingClientLifecycle
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader
import com.vungle.ads.internal.presenter.MRAIDPresenter

/**
 * The target must match the type that its kind casts to, or run fails at the cast. Kinds below 0
 * or above 13 fall to the else branch.
 */
class SwitchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The inner when has only an else branch, so kind 0 always calls applyState(false).
            0 -> when (val self = target as StatusDrawables) {
                else -> self.applyState(false)
            }
            // Dispatches a back press through the dialog's back-press dispatcher.
            1 -> (target as ComponentDialog).onBackPressedDispatcher.onBackPressed()
            2 -> (target as ContentLoadingProgressBar).show()
            3 -> MaxFullscreenAdImpl.i(target as MaxFullscreenAdImpl)
            4 -> com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            5 -> MaxAdPlacer.c(target as MaxAdPlacer)
            6 -> com.ironsource.lifecycle.b_2.a(target as com.ironsource.lifecycle.b_2)
            7 -> BillingClientLifecycle.retryBillingConnection(target as BillingClientLifecycle)
            8 -> (target as IUnityAdsInitializationListener).onInitializationComplete()
            9 -> MRAIDPresenter.e(target as MRAIDPresenter)
            10 -> {
                // A ViewMatcher marked as crashing is skipped, and a throwable from matching is
                // reported to the shield.
                if (!CrashShield.isObjectCrashing(ViewMatcher::class.java)) {
                    try {
                        val matcher = target as ViewMatcher
                        matcher.matchViews()
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(e, ViewMatcher::class.java)
                    }
                }
            }
            11 -> (target as SplashActivity).navigateToMain(null)
            12 -> ToastUtils.showLong((target as SubscriptionActivity).getString(2131952530))
            13 -> {
                if (!CrashShield.isObjectCrashing(ViewObserver::class.java)) {
                    try {
                        val observer = target as ViewObserver
                        try {
                            // Both the root view and the activity come from a reference that can
                            // be empty, so the walk runs only when both are non-null.
                            val view = ViewUtility.getRootView(observer.activityReference.get())
                            val activity: Activity? = observer.activityReference.get()
                            if (view != null && activity != null) {
                                for (child: View in ViewHierarchyHelper.getClickableViews(view)) {
                                    // Views flagged as sensitive never get a listener.
                                    if (SensitiveData.isSensitive(child)) {
                                        continue
                                    }
                                    val text = ViewHierarchyHelper.getTextOf(child)
                                    // Only texts of 1 to 300 characters qualify: an empty label or
                                    // a 301-character one is skipped.
                                    if (text.length > 0 && text.length <= 300) {
                                        val localClassName = activity.localClassName
                                        // Each qualifying view is attached together with the root
                                        // view and the activity's local class name.
                                        ClickListenerAttacher.Companion.attach(child, view, localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Views that cannot be inspected are skipped
                        }
                    } catch (e: Throwable) {
                        // Throwables that are not Exceptions escape the inner catch and are
                        // reported to the shield under ViewObserver.
                        CrashShield.handleThrowable(e, ViewObserver::class.java)
                    }
                }
            }
            else -> InterstitialAdLoader.b(target as fm)
        }
    }
}
