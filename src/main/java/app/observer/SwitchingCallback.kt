/*
 * One object serves many callback interfaces, and each override casts the stored target to the
 * type it needs, then forwards to it or acts on it. Kind chooses the branch only in accept, the
 * one-argument apply and onComplete; every other override ignores it. In accept, one call is one
 * countdown tick, for store products or for the section titles of a custom tab. The other
 * overrides refresh ad-unlock history, open a recommended book, pass check-in and welfare events,
 * merge library results, relay web messages or count down a latch. A target of the wrong type
 * fails with ClassCastException at its cast.
 */
package app.observer

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.arch.core.util.Function
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import com.applovin.impl.a7
import com.applovin.impl.h3_2
import com.applovin.impl.j3_2
import com.applovin.impl.q2_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.v4_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.perf.config.RemoteConfigManager
import com.ironsource.ue
import com.ironsource.ye
import com.melmelor.lereader.App
import com.melmelor.lereader.base.BaseFragment
import com.melmelor.lereader.bean.DiscoverBean
import com.melmelor.lereader.bean.OriginEnum
import com.melmelor.lereader.bean.ProductBean
import com.melmelor.lereader.bean.SectionTitleBean
import com.melmelor.lereader.databinding.FragmentTabCustomBinding
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.bean.welfare.WelfareItem
import com.melmelor.lereader.model.AdUnlockHistoryViewModel
import com.melmelor.lereader.model.HostViewModel
import com.melmelor.lereader.ui.fragment.ViewPagerContainerFragment
import com.melmelor.lereader.ui.fragment.WelfareFragment

import com.melmelor.lereader.model.LibraryViewModel
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.model.StoreViewModel
import com.melmelor.lereader.model.WelfareViewModel
import com.melmelor.lereader.ui.activity.ReadActivity
import com.melmelor.lereader.ui.adapter.ReadHorizontalAdapter
import com.melmelor.lereader.ui.dialog.CheckinDialog
import com.melmelor.lereader.ui.fragment.AdUnlockHistoryFragment
import com.melmelor.lereader.ui.fragment.CustomTabFragment
import com.melmelor.lereader.ui.fragment.DetailFragment
import com.melmelor.lereader.util.CollectionUtils
import com.melmelor.lereader.util.tracker.TrackerFactory
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import java.util.HashMap

class SwitchingCallback(
    val target: Any?,
    val kind: Int,
) : io.reactivex.rxjava3.functions.Consumer<Any>,
    OnCompleteListener<Any?>,
    io.reactivex.rxjava3.functions.BiFunction<Any, Any, Any>,
    Function<Any?, Any?>,
    h3_2.a_2,
    ye,
    WebViewCompat.WebMessageListener,
    OnFailureListener,
    OnRefreshListener,
    OnItemClickListener,
    CheckinDialog.SignListener,
    ReadHorizontalAdapter.ItemClickListener,
    Continuation<Any?, Any?> {

    /**
     * Casts the target and the argument to Long and returns the static helper's result for that
     * pair.
     */
    override fun a(o: Any?): Any? {
        return j3_2.c(target as Long, o as Long)
    }

    /**
     * Kind 3 does not tick: it takes the emitted value as a Disposable and registers it with the
     * welfare view model.
     */
    override fun accept(o: Any) {
        when (kind) {
            2 -> {
                val storeViewModel = target as StoreViewModel
                // Each product's counter drops by one but never below 0, so 3 becomes 2 and 0
                // stays 0.
                for (bean in storeViewModel.productList as ArrayList<ProductBean>) {
                    var time = bean.time.get()
                    if (time > 0L) {
                        time -= 1L
                    }
                    // The countdownFinished flag is set before the call, so onCountdownFinished
                    // runs only once while the flag stays set. This holds even when several
                    // products reach 0 in the same tick, and it fires on the first one found at 0.
                    if (time == 0L && !storeViewModel.countdownFinished) {
                        storeViewModel.countdownFinished = true
                        storeViewModel.onCountdownFinished()
                    }
                    // The value is written back even when it is unchanged at 0.
                    bean.time.set(time)
                }
            }
            3 -> { val d = o as io.reactivex.rxjava3.disposables.Disposable; (target as WelfareViewModel).addDisposable(d) }
            else -> {
                val fragment = target as CustomTabFragment
                val sections = fragment.sectionTitles
                // With no sections left there is nothing to count, so the fragment's refresh
                // subscription, if one is set, is disposed.
                if (CollectionUtils.isEmpty(sections)) {
                    fragment.refreshDisposable?.dispose()

                } else {
                    // A section above 0 drops by one. A section already at 0 when the tick arrives
                    // counts as expired, so a section at 1 shows 0 for one whole tick and is
                    // removed on the next tick.
                    val expired = ArrayList<SectionTitleBean>()
                    for (bean in sections as ArrayList<SectionTitleBean>) {
                        val time = bean.time.get()
                        if (time > 0L) {
                            bean.setTime(time - 1L)
                            continue
                        }
                        expired.add(bean)
                    }
                    if (CollectionUtils.isNotEmpty(expired)) {
                        // Positions from all expired sections are merged before any removal. For
                        // example, [2, 4] and [7] are removed in the order 7, 4, 2.
                        val allPositions = ArrayList<Int>()
                        for (bean in expired) {
                            // The section is dropped from the fragment's own list as well, so
                            // later ticks no longer see it.
                            sections.remove(bean)
                            val positions = bean.positionValue
                            if (CollectionUtils.isNotEmpty(positions)) {
                                for (i in positions.size - 1 downTo 0) {
                                    allPositions.add(positions[i])
                                }
                            }
                        }
                        // Remove from the end so the remaining positions stay valid
                        for (p in allPositions.sortedDescending()) {
                            (fragment.binding as FragmentTabCustomBinding).mAdapter.removeAt(p)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind selects which static helper receives the cast target and the argument as v4_2. Kinds 4,
     * 6, 7 and 8 each have their own helper; every other kind, 5 included, goes to the last one.
     */
    override fun apply(t: Any?): Any? = when (kind) {
        4 -> a7.n1(target as a7, t as v4_2)
        6 -> q2_2.t(target as q2_2, t as v4_2)
        7 -> com.applovin.impl.sdk.ad.b_2.A(target as com.applovin.impl.sdk.ad.b_2, t as v4_2)
        8 -> com.applovin.impl.sdk.ad.b_2.z(target as Function<*, *>, t as v4_2)
        else -> AppLovinNativeAdImpl.a(target as AppLovinNativeAdImpl, t as v4_2)
    }

    override fun onComplete(task: Task<Any?>) {
        // Kind 1 handles a finished token task. Every other kind cancels the target
        // ScheduledFuture with cancel(false), which does not interrupt work already running, and
        // it does so whatever the task's outcome.
        when (kind) {
            1 -> {
                val viewModel = target as MainViewModel
                if (task.isSuccessful) {
                    // The result is cast to String. Registration runs on the I/O scheduler, and
                    // ModelResultObserver kind 0 handles the reply on the main thread. A failed
                    // task is dropped with no retry.
                    val token = task.result as String
                    RetrofitService.getInstance().registerPush(token).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(ModelResultObserver(viewModel, 0))

                }
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    override fun onFailure(e: Exception) {
        RemoteConfigManager.a(target as RemoteConfigManager, e)
    }

    override fun a(event: ue) {
        com.ironsource.sdk.controller.v_2.j(target as com.ironsource.sdk.controller.v_2, event)
    }

    /**
     * Hands both emitted lists to the library view model to apply. The returned true serves only
     * as the BiFunction's result.
     */
    override fun apply(o: Any, o1: Any): Any {
        val list = o as List<*>
        val list1 = o1 as List<*>
        (target as LibraryViewModel).applyResults(list, list1)
        return true
    }

    /**
     * Relays each posted web message unchanged to the target bridge interface.
     */
    override fun onPostMessage(
        view: WebView,
        message: WebMessageCompat,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: JavaScriptReplyProxy
    ) {
        (target as WebViewBridgeInterface).onHandleCallback(view, message, sourceOrigin, isMainFrame, replyProxy)
    }

    /**
     * The history view model is reset to page 1 before loadData is called.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val fragment = target as AdUnlockHistoryFragment
        val viewModel = fragment.viewModel as AdUnlockHistoryViewModel
        viewModel.page = 1
        viewModel.loadData()
    }

    /**
     * A null item at the tapped position does nothing. Otherwise the bundle and the two App
     * globals are set first, then navigation happens, then the navigation and the action are
     * tracked.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val recommendAdapter = target as DetailFragment.GuessAdapter
        // The position indexes the target GuessAdapter's data rather than the adapter passed in,
        // so taps are expected to come from that same adapter.
        val item = recommendAdapter.data[position] as DiscoverBean?
        if (item != null) {
            // Book detail inside book detail
            val bundle = Bundle()
            bundle.putInt("book_id", item.bookId)
            bundle.putString("source_path", "detail_recommend")
            bundle.putInt("originId", 2)
            App.currentActivityIndex = OriginEnum.MODULE.ordinal
            App.resumedActivityCount = 2
            val fragment: BaseFragment<*, *> = recommendAdapter.outer
            fragment.navigateWithArgs(2131361869, bundle)
            // The navigation record carries module_recommend_id 2 and the book id. The action log
            // gets the id as a string.
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map["module_recommend_id"] = 2
            map["book_id"] = item.bookId
            TrackerServices.getInstance()
                .navigate(DetailFragment::class.java, ReadActivity::class.java, map)
            TrackerFactory.trackAction(
                fragment.pageTracker,
                "bookDetailRecommend",
                item.bookId.toString() + "",
                "book_id"
            )
        }
    }

    /**
     * Kind 17: today's check-in was done in the host page's check-in dialog. The host marks the
     * day signed and every page that shows check-in state is told.
     */
    override fun signSuccess() {
        val fragment = target as ViewPagerContainerFragment
        (fragment.viewModel as HostViewModel).firstLaunch.value = true
        App.booleanData.value = true
    }

    /**
     * Kind 18: a reading reward badge of the welfare header was tapped; the item goes the way of
     * any tapped welfare item.
     */
    override fun onItemClick(position: Int, item: WelfareItem) {
        val fragment = target as WelfareFragment
        (fragment.viewModel as WelfareViewModel).welfareItemLiveData.value = item
    }

    /**
     * Counts down the target latch once for each completed task, whether it succeeded or failed.
     * The null return is the continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }
}
