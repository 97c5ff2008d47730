/*
 * Packs many small deferred jobs into one Runnable. The constructor stores a target object and an
 * integer kind, and run() switches on kind to cast the target and make the matching call. The kind
 * must match the target's real type, because every branch casts without checking and a mismatch
 * throws ClassCastException when run() executes. Most branches are a single delegating call. Kind
 * 1 hands work to another executor, kind 11 wraps its call in an error guard, and kind 21 wires an
 * event stream and a subscription offer dialog for the library screen.
 */
package dispatch

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.app.ActivityCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ComputableLiveData
import app.callbacks.CallbackAdapter
import app.callbacks.CallbackHandler
import app.callbacks.WorkerHolder
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.f
import com.applovin.impl.sdk.k_2
import com.appsflyer.internal.AFd1iSDK
import com.facebook.appevents.j_2
import com.facebook.appevents.q_2
import com.ironsource.cs
import com.ironsource.gl
import com.ironsource.jd
import com.ironsource.jl
import com.ironsource.kd
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.qk
import com.ironsource.qq
import com.ironsource.t3
import com.ironsource.xr
import com.ironsource.z_2
import com.melmelor.lereader.App
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.ui.dialog.WeeklySubscriptionDialog
import com.melmelor.lereader.ui.dialog.dialogmanagerV2.EventDialog
import com.melmelor.lereader.ui.fragment.LibraryFragment
import com.melmelor.lereader.util.bus.RxBus
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import guard.ErrorGuard
import kotlin.jvm.functions.Function0
import app.listeners.ProductSkuCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

// Runs one of several deferred actions on the target, chosen by kind
class ActionRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        // Kinds 0 through 21 each have their own branch. Any other value, including a negative
        // one, falls to else and treats the target as a BaseLoadMoreModule.
        when (kind) {
            0 -> TestSuiteActivity.d(target as TestSuiteActivity)
            1 -> {
                val holder = this.target as WorkerHolder
                val task = CallbackHandler(holder, 0)
                // The handler is not called on the current thread. Execution goes to the holder's
                // executor, and the CallbackHandler task then runs inside the handler's
                // runCriticalSection.
                holder.executor.execute { holder.handler.runCriticalSection(task) }
            }
            2 -> (target as Carousel).refresh()
            3 -> ActivityCompat.recreate(target as Activity)
            4 -> (target as Function0<Unit>).invoke()
            5 -> (target as ContentLoadingProgressBar).hide()
            6 -> (target as ComputableLiveData<*>).invalidate()
            7 -> MaxFullscreenAdImpl.b_2.d(target as MaxFullscreenAdImpl.b_2)
            8 -> f.a(target as f)
            9 -> k_2.k(target as k_2)
            10 -> AFd1iSDK.d(target as AFd1iSDK)
            11 -> {
                val reason = target as q_2
                // If the guard already reports this class as crashing, the call is skipped.
                // Otherwise any Throwable it raises is caught and passed to ErrorGuard.handle
                // instead of escaping run().
                if (!ErrorGuard.isCrashing(j_2::class.java)) {
                    try {
                        j_2.d(reason)
                    } catch (e: Throwable) {
                        ErrorGuard.handle(e, j_2::class.java)
                    }
                }
            }
            12 -> cs.h(target as xr)
            13 -> gl.h(target as gl)
            14 -> jd.b(target as jd)
            15 -> jl.m(target as jl)
            16 -> kd.f(target as kd)
            17 -> qq.h(target as qq)
            18 -> t3.e(target as qk)
            19 -> z_2.f(target as z_2)
            20 -> {
                val eventDialog = this.target as EventDialog
                // The close image is shown only while the page has not finished. If the binding or
                // the image is null, the safe calls make this a no-op.
                if (!eventDialog.pageFinished) {
                    eventDialog.binding?.mCloseImage?.setVisibility(View.VISIBLE)
                }
            }
            21 -> {
                val fragment = target as LibraryFragment
                val activityViewModel = fragment.getActivityViewModel(MainViewModel::class.java)
                // Receives every String posted on the default RxBus, delivered on the Android main
                // thread.
                val stream = RxBus.getDefault().toObservable(String::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                // Errors go to ON_ERROR_MISSING and completion does nothing. The observer is kept
                // in fragment.subscription, which is the only reference to it held here.
                val observer = LambdaObserver<String>(
                    CallbackAdapter(fragment, 15), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
                )
                stream.subscribe(observer)
                fragment.subscription = observer
                val productData = App.productData
                val productBean = productData.getValue()
                // countdownEnd is multiplied by 1000L to compare it with currentTimeMillis, and
                // the product stays a Long; for example, 100 becomes 100000. With no product, or
                // once that time has passed, nothing below runs.
                if (productBean != null && productBean.countdownEnd * 1000L > System.currentTimeMillis()) {
                    activityViewModel.productEvent.setValue(productBean)
                    val skuIds = ArrayList<String>()
                    skuIds.add(productBean.goodId)
                    // Requests SKU setup for a one-element list holding only the offered good id.
                    activityViewModel.billingLifecycle
                        .initializeSkuSub(skuIds)
                    val params = HashMap<String, Any>()
                    params.put("good_id", productBean.goodId)
                    TrackerServices.getInstance()
                        .display(LibraryFragment::class.java, params)
                    // The product reaches the dialog through a static field set before the dialog
                    // is created. The fragment keeps the dialog in weeklyDialog, which the
                    // listener assignment below reads back.
                    WeeklySubscriptionDialog.product = productBean
                    val dialog = WeeklySubscriptionDialog()
                    dialog.setArguments(Bundle())
                    fragment.weeklyDialog = dialog
                    dialog.show(
                        fragment.getChildFragmentManager(),
                        "weekly_sub_dialog"
                    )
                    val names = HashMap<String, Any>()
                    names.put("type_id", 1)
                    // The price goes into the tracking map after conversion with toInt.
                    names.put("price", productBean.goodUsPrice.toInt())
                    TrackerServices.getInstance().displayWeekReadFreely(names)
                    fragment.weeklyDialog.listener = ProductSkuCallback(

                        activityViewModel
                    )
                    // Clearing productData uses up the offer, so a later run of this branch finds
                    // null and shows nothing until a new value is set.
                    productData.setValue(null)
                }
            }
            else -> (target as BaseLoadMoreModule).loadMoreToLoading()
        }
    }
}
