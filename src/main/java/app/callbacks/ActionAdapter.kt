/*
 * Routes UI, Rx, Play services and SDK callbacks to one wrapped object, so a single class can be
 * registered wherever any of these interfaces is expected. Each callback casts [target] to the
 * concrete type it needs and forwards to it. A mismatched target therefore fails with a
 * ClassCastException at call time, not at construction. [kind] is read only by call(), which picks
 * between two view models. Every other method ignores it and assumes one fixed target type.
 */
package app.callbacks

import actions.Action
import android.content.Intent
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.donkingliang.labels.LabelsView
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonObject
import com.ironsource.k6
import com.ironsource.m6
import com.ironsource.u5_2
import com.melmelor.lereader.bean.VipSubsBook
import com.melmelor.lereader.bean.LibraryBean
import com.melmelor.lereader.model.AdUnlockHistoryViewModel
import com.melmelor.lereader.model.GenresCellViewModel
import com.melmelor.lereader.model.LibraryViewModel
import com.melmelor.lereader.model.PickViewModel
import com.melmelor.lereader.model.ReadViewModel
import com.melmelor.lereader.ui.activity.FragmentActivity
import com.melmelor.lereader.ui.activity.ReadActivity
import com.melmelor.lereader.ui.activity.SplashActivity
import com.melmelor.lereader.ui.activity.VipActivity
import com.melmelor.lereader.ui.dialog.FirstTopUpDialog
import com.melmelor.lereader.ui.dialog.SelectInterestDialog
import android.widget.TextView

import com.melmelor.lereader.ui.fragment.AdUnlockHistoryFragment
import com.melmelor.lereader.ui.fragment.HomeFragment
import com.melmelor.lereader.util.CacheUtils
import com.melmelor.lereader.util.DeviceUtils
import com.melmelor.lereader.util.SPUtils
import com.melmelor.lereader.util.StringUtils
import com.melmelor.lereader.util.Utils
import com.melmelor.lereader.util.google.GoogleUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import java.lang.reflect.Type
import com.google.common.base.Function as Mapper

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import sync.SyncGuard

// Shared callback object: [kind] selects which behaviour applies to [target].
class ActionAdapter(
    val target: Any,
    val kind: Int,
) : OnItemClickListener, LabelsView.OnLabelClickListener,
    BiFunction<Any, Any, Any>, Mapper<Any?, Any?>, m6, FirstTopUpDialog.ResultCallback,
    SingleOnSubscribe<Any>, SuccessContinuation<Any?, Any?>, OnLoadMoreListener, SyncGuard.Section<Any?>, Action, Consumer<Any>, OnRefreshListener,
    OnApplyWindowInsetsListener {
    /**
     * A tap on a VIP subscription row opens the tapped book's detail page. The book id is read
     * from the adapter's own data at the tapped position, and FragmentActivity chooses what to
     * show from the "fragmenttag" extra.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val vipActivity = this.target as VipActivity
        val intent = Intent(vipActivity, FragmentActivity::class.java)
        intent.putExtra("book_id", (adapter.data[i] as VipSubsBook).bookId)
        intent.putExtra("fragmenttag", "DetailFragment")
        vipActivity.startActivity(intent)
    }

    override fun a(z: Boolean): k6 {
        return u5_2.b(this.target as u5_2, z)
    }

    /**
     * Supplies the advertising id to a Single subscribed from the splash screen, falling back to a
     * device id when no usable ad id is available.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        val splashActivity = this.target as SplashActivity
        var googleAdId: String? = GoogleUtil.getGoogleAdId(splashActivity)
        if (StringUtils.isEmpty(googleAdId) || "00000000-0000-0000-0000-000000000000" == googleAdId) { // no adid
            // In the fallback case the device id is emitted in place of the ad id. The
            // "has_no_adid" preference is set to 1 so that later code can tell which kind of id
            // was sent.
            googleAdId = DeviceUtils.getUniqueDeviceId()
            SPUtils.getInstance().put("has_no_adid", 1)
        }

        // The emitter delivers the id at most once and turns a null id into a NullPointerException
        // error, because onSuccess does not take null.
        emitter.onSuccess(googleAdId!!)
    }

    /**
     * Kind 1 triggers GenresCellViewModel.loadBooks(). Any other kind, for example 0 or 7, falls
     * to the else branch and requires a PickViewModel target.
     */
    override fun call() {
        when (kind) {
            1 -> {
                (this.target as GenresCellViewModel).loadBooks()
            }
            else -> {
                (this.target as PickViewModel).loadModuleMore()
            }
        }
    }

    /**
     * Registers each Disposable handed to this consumer with the ReadViewModel. The nullable cast
     * lets a null value through.
     */
    override fun accept(obj: Any) {
        (this.target as ReadViewModel).addDisposable(obj as Disposable?)
    }

    /**
     * Load-more on the ad-unlock history list asks that fragment's view model for the next page.
     */
    override fun onLoadMore() {
        ((this.target as AdUnlockHistoryFragment).viewModel as AdUnlockHistoryViewModel).loadMore()
    }

    /**
     * Pull-to-refresh on the home page reloads every module rather than only the visible one.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        (this.target as HomeFragment).viewModel.loadAllModules()
    }

    /**
     * Combines the library list and a JSON object from two sources into a single result. The list
     * is cached and pushed to the view model, then the server time is stored; the returned true is
     * only a completion marker.
     */
    override fun apply(obj: Any, obj2: Any): Any {
        val list = obj as List<*>?
        val jsonObject = obj2 as JsonObject
        val libraryViewModel = this.target as LibraryViewModel
        // Only a non-null list is cached, but handleLibraryList still receives the list even when it is
        // null.
        if (list != null) {
            CacheUtils.saveLibraryListData(Utils.getApp().applicationContext, list)
        }
        libraryViewModel.handleLibraryList(list as List<LibraryBean>?, false)
        // Gson's asInt converts the "time" member. For a response with "time": 42, syncTime
        // becomes 42. If the member is absent, get returns null and the call throws.
        val lastTime: Int = jsonObject.get("time").asInt
        libraryViewModel.syncTime.value = lastTime
        return true
    }

    /**
     * The argument must be a java.lang.reflect.Type; any other value fails the cast before the
     * target is called.
     */
    override fun apply(obj: Any?): Any? {
        return (this.target as com.google.common.reflect.j_2.d).typeName(obj as Type)
    }

    /**
     * Starts the target's worker and returns null, so the guarded section yields no value.
     */
    override fun execute(): Any? {
        (this.target as TaskRunner).worker.start()
        return null
    }

    override fun onApplyWindowInsets(webViewContainer: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        return AndroidWebViewContainer.b(
            this.target as AndroidWebViewContainer,
            webViewContainer,
            windowInsetsCompat
        )
    }

    /**
     * Ignores the incoming result and continues the chain with an already completed Task whose
     * result is the target itself.
     */
    override fun then(obj: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(this.target as com.google.firebase.remoteconfig.internal.c.a_2)
    }

    /**
     * Kind 11: a label of the interest dialog was tapped; the dialog's picked interests become the
     * labels now selected.
     */
    override fun onLabelClick(label: TextView, data: Any?, position: Int) {
        val dialog = this.target as SelectInterestDialog
        dialog.selectedItems.clear()
        dialog.selectedItems.addAll(dialog.binding.labelsInterest.getSelectLabelDatas<Any>())
    }

    /**
     * Stores the first top-up dialog's outcome on the reader's view model; a null result is stored
     * as is.
     */
    override fun onResult(result: Boolean?) {
        ((this.target as ReadActivity).viewModel as ReadViewModel).topUpResult = result
    }
}
