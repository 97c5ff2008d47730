/*
 * Implements many callback interfaces in one class, so a single instance can be registered with
 * Rx, Play Services tasks, OkHttp, a pull-to-refresh layout, the activity result API,
 * BaseQuickAdapter click listeners or a wheel picker. Each callback casts the stored target f to
 * the one type it expects and calls into it. Only accept, call and onItemClick also switch on id
 * to choose among several targets. The pair f and id must therefore match the callback the
 * instance is registered for, or the first call fails with ClassCastException. Beyond these two
 * fields the class keeps no state, so every call acts only on the target's own state.
 */
package app.observer

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import com.applovin.impl.v4_2
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFf1bSDK
import com.appsflyer.internal.AFg1xSDK
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.melmelor.lereader.App
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.OriginEnum
import com.melmelor.lereader.bean.PopupBean
import com.melmelor.lereader.bean.TargetBean
import com.melmelor.lereader.databinding.FragmentViewpagerContainerBinding
import com.melmelor.lereader.model.AdUnlockHistoryViewModel
import com.melmelor.lereader.model.LibraryViewModel
import com.melmelor.lereader.model.PickViewModel
import com.melmelor.lereader.model.ReadViewModel
import com.melmelor.lereader.model.TagViewModel
import com.melmelor.lereader.model.VoucherViewModel
import com.melmelor.lereader.model.WelfareViewModel
import com.melmelor.lereader.ui.activity.ReadActivity
import com.melmelor.lereader.ui.fragment.DetailFragment
import com.melmelor.lereader.ui.fragment.GiftRankFragment
import com.melmelor.lereader.ui.fragment.LibraryFragment
import com.melmelor.lereader.ui.fragment.PickFragment
import com.melmelor.lereader.ui.fragment.ViewPagerContainerFragment
import com.melmelor.lereader.ui.fragment.WelfareFragment
import com.melmelor.lereader.ui.popupwindow.WheelPopup
import com.melmelor.lereader.util.RouteUtils
import com.melmelor.lereader.util.SPUtils
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.melmelor.lereader.wiget.wheelpicker.WheelPicker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import okhttp3.Call
import okhttp3.EventListener
import java.util.HashMap

// One shared callback class; the id selects which target and branch a call is routed to.
class DispatchingListener(

    val f: Any,

    val id: Int,
) : actions.Action, io.reactivex.rxjava3.functions.Consumer<Any>, Function<Any?, Any?>, AFg1xSDK, OnCompleteListener<Any?>, EventListener.Factory, OnRefreshListener, ActivityResultCallback<Any?>, OnItemClickListener, OnItemChildClickListener, WheelPicker.OnItemSelectedListener {
    /**
     * The Call argument is ignored, so every call gets the same listener object, which is f
     * itself.
     */
    override fun create(call: Call): EventListener {
        val x = f as EventListener
        return x
    }
    /**
     * Runs once per emitted item, and the item t is not read. With id 1 it ticks down per-product
     * timers on a ReadViewModel. Any other id treats f as a ReadActivity and ticks down its
     * pending time.
     */
    override fun accept(t: Any) {
        when (id) {
            1 -> {
                val x = f as ReadViewModel
                for (u in x.timedProducts) {
                    // Each timer steps down by one but never below zero. For example, 3 becomes 2,
                    // 1 becomes 0, and 0 stays 0.
                    var l: Long = u.time.get()
                    if (l > 0) l--
                    if (l == 0L && u.isTopUpPopup) {
                        x.refreshProductList()
                    }
                    u.time.set(l)
                }
                // Fires after every item has been updated, whether or not any timer reached zero.
                x.unlockSuccessEvent.call()
            }
            else -> {
                val x = f as ReadActivity
                // Nothing happens until the page loader has content to update.
                if (x.pageLoader.mCurrentContent != null) {
                    // pendingTime drops by one per call while it is positive, for example from 2
                    // to 1. The new value goes to the view model's chapter content in scroll mode
                    // and to the page loader's content in page mode.
                    if (x.pendingTime > 0) {
                        x.pendingTime = x.pendingTime - 1
                        if (x.isScrollMode()) {
                            (x.viewModel as ReadViewModel).chapterContent.value!!.setTime(x.pendingTime)
                        } else {
                            x.pageLoader.mCurrentContent.setTime(x.pendingTime)
                        }
                    }
                    // Scroll mode redraws only the purchase view, and only while that view is
                    // visible. Page mode redraws the whole page loader.
                    if (x.isScrollMode()) {
                        val purchaseView = x.purchaseView
                        if (purchaseView != null && purchaseView.getVisibility() == View.VISIBLE) {
                            x.purchaseView.setData((x.viewModel as ReadViewModel).chapterContent.value)
                        }
                    } else {
                        x.pageLoader.refreshUI()
                    }
                }
            }
        }
    }
    /**
     * Passes f and the argument to the static v of f's class and returns its result unchanged.
     */
    override fun apply(t: Any?): Any {
        val x = f as com.applovin.impl.sdk.ad.b_2
        val input = t as v4_2
        return com.applovin.impl.sdk.ad.b_2.v(x, input)
    }
    /**
     * With id 0, the page is reset to 0 before loading so the list starts again from the first
     * page. Id 2 loads tag books. Every other id, including 1, loads vouchers.
     */
    override fun call() {
        when (id) {
            0 -> {
                val x = f as AdUnlockHistoryViewModel
                x.page = 0
                x.loadPage()
            }
            2 -> {
                val x = f as TagViewModel
                x.loadTagBooks()
            }
            else -> {
                val x = f as VoucherViewModel
                x.loadVouchers()
            }
        }
    }
    /**
     * The result itself is not read. Only the "guide_recent" preference is checked, and it
     * defaults to true when it was never stored, so the value posted to toastEvent is true until
     * something saves it as false.
     */
    override fun onActivityResult(result: Any?) {
        val x = f as LibraryFragment
        val isFirst = SPUtils.getInstance().getBoolean("guide_recent", true)
        (x.viewModel as LibraryViewModel).toastEvent.postValue(isFirst)
    }
    /**
     * The task is not inspected, so success, failure and cancellation all lead to the same
     * trySetResult(null).
     */
    override fun onComplete(task: Task<Any?>) {
        val x = f as com.google.firebase.messaging.L_2.a_2
        x.b.trySetResult(null)
    }
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val x = f as WelfareFragment
        // Only a strip day (llItem) counts, and the position is checked against the current list,
        // so a click on data that has since changed is dropped.
        if (view.getId() == R.id.llItem && (x.viewModel as WelfareViewModel).welfareAdapterLiveData.value != null && (x.viewModel as WelfareViewModel).welfareAdapterLiveData.value!!.data != null && position >= 0 && position < (x.viewModel as WelfareViewModel).welfareAdapterLiveData.value!!.data.size) {
            val item = (x.viewModel as WelfareViewModel).welfareAdapterLiveData.value!!.data.get(position)
            // Only items whose status holds 0 are claimed. The item is marked with type 4 and the
            // model's tempCount before the click is tracked and the claim request is sent.
            if (item != null && item.status != null && item.status.get() == 0) {
                item.setType(4)
                item.setAction((x.viewModel as WelfareViewModel).tempCount)
                TrackerServices.getInstance().clickClaim(x.javaClass)
                (x.viewModel as WelfareViewModel).receiveWelfare2(x.getActivity(), item, "")
            }
        }
    }
    /**
     * With id 11, f is the pick adapter and its own data is used, not the adapter argument. Any
     * other id uses the adapter argument to read the clicked popup.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (id) {
            11 -> {
                val adapter2 = f as PickFragment.PickAdapter
                val item = adapter2.data.get(position)
                if (item != null) {
                    val params = HashMap<String, Any>()
                    params["gener_id"] = (adapter2.fragment.viewModel as PickViewModel).moduleId
                    params["book_id"] = item.bookId
                    // The origin (HOME) and module id are stored on App before tracking and
                    // navigation, so the next screen can read where it was opened from.
                    App.currentActivityIndex = OriginEnum.HOME.ordinal
                    App.resumedActivityCount = (adapter2.fragment.viewModel as PickViewModel).moduleId
                    TrackerServices.getInstance().navigate(PickFragment::class.java, DetailFragment::class.java, params)
                    // The detail screen receives the book id and the model's sourceId under
                    // "originId".
                    val bundle = Bundle()
                    bundle.putInt("book_id", item.bookId)
                    bundle.putInt("originId", (adapter2.fragment.viewModel as PickViewModel).sourceId)
                    adapter2.fragment.navigateWithArgs(R.id.action_to_detail, bundle)
                }
            }
            else -> {
                val x = f as ViewPagerContainerFragment
                val popup = adapter.getItem(position) as PopupBean
                // When slideBackLayout returns true, the click is used up by the popup layout and
                // no route is taken.
                val flag = ViewPagerContainerFragment.slideBackLayout((x.binding as FragmentViewpagerContainerBinding).popupLayout)
                if (!flag) {
                    App.currentActivityIndex = OriginEnum.POPUP.ordinal
                    App.resumedActivityCount = popup.id
                    val extraParams = HashMap<String, Any>()
                    extraParams["is_icon"] = 1
                    extraParams["popup_id"] = popup.id
                    val targetBean = TargetBean(popup.target, popup.bookId, popup.chapterId, popup.url)
                    RouteUtils.getInstance().callRouteByTarget(x.activity, targetBean, false, x.currentTabClass, extraParams)
                    // The click time is stored per popup id. For example, popup 7 is saved under
                    // "TIME_SHOW_POPUP_EVENT7".
                    SPUtils.getInstance().put("TIME_SHOW_POPUP_EVENT" + popup.id, System.currentTimeMillis())
                }
            }
        }
    }
    /**
     * Any data that is not an Int, including null, makes the cast throw.
     */
    override fun onItemSelected(picker: WheelPicker, data: Any?, position: Int) {
        val x = f as WheelPopup
        x.selectedValue = data as Int
    }
    /**
     * A pull-to-refresh reloads the ranking through initData.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val x = f as GiftRankFragment
        x.initData()
    }
    /**
     * Passes f and the result to the static b of f's class.
     */
    override fun onRemoteConfigUpdateFinished(result: AFf1bSDK) {
        AFb1rSDK.b(f as AFb1rSDK, result);
    }
}
