/*
 * Dispatches many unrelated listener, Rx, Tasks and SDK callbacks to one wrapped [target], with
 * [kind] choosing the target type where a single interface method serves several screens. Each
 * method casts the target to the type it expects and forwards to that type's methods or helpers.
 * The methods that branch on kind send every value they do not list to an else branch, so kind and
 * target must be chosen together. Some methods are ported library logic: the IME content commit,
 * the Firebase token extraction and Room's transaction start. The rest drive view models of the
 * reader app's screens.
 */
package app.callbacks

import actions.Action
import callback.ValueConsumer
import android.animation.ObjectAnimator
import android.content.ClipData
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewConfiguration
import app.listeners.EmptyAnimatorEndAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.core.util.Supplier
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.sqlite.db.SupportSQLiteDatabase
import bundlerelay.BundleRelay
import bundles.BundleListener
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.ironsource.a0_2
import com.ironsource.c0_2
import com.ironsource.g0_2
import com.ironsource.k6
import com.ironsource.md
import com.ironsource.os
import com.ironsource.z_2
import com.melmelor.lereader.App
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.FeedbackBean
import com.melmelor.lereader.bean.OriginEnum
import com.melmelor.lereader.bean.SectionTitleBean
import com.melmelor.lereader.bean.TagBook
import com.melmelor.lereader.databinding.FragmentViewpagerContainerBinding
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.bean.DiscoverBean
import com.melmelor.lereader.model.DiscoverViewModel
import com.melmelor.lereader.model.GiftRankViewModel
import com.melmelor.lereader.ui.adapter.DiscoverAdapter
import com.melmelor.lereader.ui.dialog.SignSurpriseDialog
import com.melmelor.lereader.bean.ProductBean
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.melmelor.lereader.model.ReadViewModel
import com.melmelor.lereader.model.SearchViewModel
import com.melmelor.lereader.model.StoreViewModel
import com.melmelor.lereader.model.TopupHistoryViewModel
import com.melmelor.lereader.model.WelfareViewModel
import com.melmelor.lereader.ui.activity.ReadActivity
import com.melmelor.lereader.ui.activity.StoreActivity
import com.melmelor.lereader.ui.dialog.FirstTopUpDialog
import com.melmelor.lereader.ui.fragment.BookTagFragment
import com.melmelor.lereader.ui.fragment.HomeFragment
import com.melmelor.lereader.ui.fragment.LibraryFragment
import com.melmelor.lereader.ui.fragment.MyFeedbackFragment
import com.melmelor.lereader.ui.fragment.SearchFragment
import com.melmelor.lereader.ui.fragment.TopupHistoryFragment
import com.melmelor.lereader.ui.fragment.ViewPagerContainerFragment
import com.melmelor.lereader.ui.fragment.WelfareFragment
import com.melmelor.lereader.util.SizeUtils
import com.melmelor.lereader.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import rewardPriceText.BindingCommand
import java.io.IOException
import java.util.ArrayList
import kotlin.jvm.internal.I_2
import app.observer.ModelResultObserver
import org.json.JSONArray
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import scheduling.TaskScheduler
import sync.SyncGuard

// Shared callback object: [kind] selects which behaviour applies to [target].
class CallbackAdapter(
    val target: Any,
    val kind: Int,
) : SyncGuard.Section<Any?>,
    OnItemClickListener, Action, Supplier<Any?>, InputConnectionCompat.OnCommitContentListener,
    Function<Any?, Any?>, Continuation<Any?, Any?>, c0_2, com.ironsource.mediationsdk.p_2.c, FirstTopUpDialog.ActionCallback,
    FirstTopUpDialog.DismissListener, Predicate<Any>, Consumer<Any>, OnRefreshListener, ActivityResultCallback<ActivityResult>,
    BundleListener, OnLoadMoreListener, SignSurpriseDialog.DismissListener {
    /**
     * Item taps are shared by four list screens. Kinds 1, 13, 14 and 16 are matched explicitly,
     * and any other kind is treated as the search results list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (kind) {
            // Kind 1 forwards only the tapped position to the bound command's consumer. If the
            // command has no consumer, the safe call makes the tap a no-op.
            1 -> ((this.target as BindingCommand<Any?>).consumer as ValueConsumer<Any?>?)?.call(i)
            13 -> {
                val fragment = this.target as BookTagFragment
                val bundle = Bundle()
                // The book is looked up in the tag adapter's data. "replace_fragment" is set to
                // true so the target page is opened with that flag.
                bundle.putInt("book_id", ((adapter as BookTagFragment.BookTagAdapter).data[i] as TagBook).bookId)
                bundle.putBoolean("replace_fragment", true)
                fragment.navigateWithArgs(R.id.collectionTagFragment, bundle)
            }
            14 -> {
                // A tap on a single-book row of the discover list opens that book; a tap on a
                // section title opens the module's full list.
                val discoverAdapter = this.target as DiscoverAdapter
                val item = discoverAdapter.getItem(i)
                if (item is DiscoverBean) {
                    discoverAdapter.clickListener?.onBookClicked(item)
                } else if (item is SectionTitleBean) {
                    discoverAdapter.clickListener?.onSectionTitleClicked(item)
                }
            }
            16 -> {
                val feedbackAdapter = this.target as MyFeedbackFragment.FeedbackAdapter
                // Feedback rows open the answer page only when an answer exists. A null row or an
                // empty answer leaves the tap without effect.
                val feedbackBean = feedbackAdapter.data[i] as FeedbackBean?
                if (feedbackBean != null && !StringUtils.isEmpty(feedbackBean.answer)) {
                    val bundle2 = Bundle()
                    bundle2.putParcelable("feedback_bean", feedbackBean)
                    feedbackAdapter.outer.navigateWithArgs(
                        R.id.myAnswerFragment, bundle2
                    )
                    return
                }
            }
            else -> {
                val searchFragment = this.target as SearchFragment
                // The origin values are written to App before the detail page opens, and
                // openBookDetail receives the same origin 5. The tapped index is read from the
                // current search results, so the !! throws if no results have been posted yet.
                App.currentActivityIndex = OriginEnum.MODULE.ordinal
                App.resumedActivityCount = 5
                searchFragment.openBookDetail(
                    5,
                    ((searchFragment.viewModel as SearchViewModel).searchResults.value!!.data[i] as DiscoverBean).bookId
                )
                // The keyboard is hidden after the navigation call is made.
                searchFragment.hideKeyboard()
            }
        }
    }

    /**
     * True when at least one home section title still has a positive time value. For example,
     * times 0 and 12 give true, and all zeros give false. An empty list also gives false, because
     * any() finds no match.
     */
    override fun test(obj: Any): Boolean {
        return ((this.target as HomeFragment).sectionTitles as ArrayList<SectionTitleBean>).any { sectionTitleBean: SectionTitleBean ->
            sectionTitleBean.time.get() > 0L
        }
    }

    override fun accept(obj: Any) {
        when (kind) {
            15 -> {
                // Kind 15 closes the library's purchase dialog when the "buySuccess" message
                // arrives. The isAdded check skips dialogs that are not attached.
                val message = obj as String?
                val libraryFragment = this.target as LibraryFragment
                val dialogFragment = libraryFragment.dialog
                if (dialogFragment != null && dialogFragment.isAdded && message!! == "buySuccess") {
                    // dismissAllowingStateLoss also works after the fragment's state has been
                    // saved, where a plain dismiss would throw.
                    libraryFragment.dialog!!.dismissAllowingStateLoss()
                }
            }
            else -> {
                // The other kind slides the popup aside and shrinks it. A positive translationX
                // means it has already moved, so repeated events do nothing. For example, the
                // first call animates translationX from 0 to 50dp in pixels, and the next call
                // sees a value above 0 and returns.
                val v: View = ((this.target as ViewPagerContainerFragment).binding as FragmentViewpagerContainerBinding).popupLayout
                if (v.translationX > 0.0f) return
                // All three properties run in one animator, so the slide and the scale from 1.0 to
                // 0.8 start and end together.
                val animator = ObjectAnimator.ofPropertyValuesHolder(
                    v,
                    PropertyValuesHolder.ofFloat("translationX", 0.0f, SizeUtils.dp2px(50f).toFloat()),
                    PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f),
                    PropertyValuesHolder.ofFloat("ScaleY", 1.0f, 0.8f)
                )
                animator.start()
                animator.addListener(EmptyAnimatorEndAdapter())
            }
        }
    }

    /**
     * kind 5 begins Room's transaction on the database the auto-closer hands in (Room's public
     * beginTransaction would go through the auto-closer again); every other kind is treated as an
     * AppLovin native ad with a JSONArray.
     */
    override fun apply(obj: Any?): Any? {
        return when (kind) {
            5 -> {
                obj as SupportSQLiteDatabase
                // With write-ahead logging, a non-exclusive transaction lets other connections
                // keep reading. Without it, a normal transaction is begun.
                if (obj.isWriteAheadLoggingEnabled) obj.beginTransactionNonExclusive() else obj.beginTransaction()
                null
            }
            else -> {
                obj as JSONArray?
                AppLovinNativeAdImpl.x(this.target as AppLovinNativeAdImpl, obj)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // getResult with IOException.class rethrows a task failure of that type directly rather
        // than wrapping it. A task with a null Bundle result is reported as SERVICE_NOT_AVAILABLE.
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // The keys are tried in a fixed order. A "registration_id" wins over "unregistered", and
        // either one is returned before any "error" is examined.
        var token: String? = result.getString("registration_id")
        if (token != null) {
            return token
        }
        token = result.getString("unregistered")
        if (token != null) {
            return token
        }
        val error = result.getString("error")
        // The "RST" error code is reported as INSTANCE_ID_RESET. Any other non-null error string
        // becomes the message of the thrown IOException.
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        // A bundle with none of the expected keys is logged with a stack trace and then treated as
        // the service being unavailable.
        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    /**
     * The user info refresh runs before the current chapter is reloaded.
     */
    override fun onAction() {
        val readActivity = this.target as ReadActivity
        (readActivity.viewModel as ReadViewModel).refreshUserInfo(false)
        (readActivity.viewModel as ReadViewModel).loadChapterContent((readActivity.viewModel as ReadViewModel).chapterId, 0)
    }

    override fun call() {
        when (kind) {
            // Kind 4 is the gift rank page's lazy load: the current rank type is fetched.
            4 -> {
                val giftRankViewModel = this.target as GiftRankViewModel
                giftRankViewModel.loadRank(giftRankViewModel.rankType)
            }
            else -> {
                val discoverViewModel = this.target as DiscoverViewModel
                // Any kind other than 4 fetches the discover page given by the view model's
                // current page number. ModelResultObserver kind 3 receives the response.
                RetrofitService.getInstance().getHomeMore2(discoverViewModel.page).subscribe(ModelResultObserver(discoverViewModel, 3))
            }
        }
    }

    /**
     * Load-more of a bound list runs the list's load-more command.
     */
    override fun onLoadMore() {
        (this.target as BindingCommand<*>).execute()
    }

    /**
     * The buy button of the welfare page's check-in surprise offer: the offered gear becomes the
     * selected product and a top-up order is created for it; the billing flow follows the order.
     * The offer shown (the first one added under its tag) is the one a paid order then dismisses.
     */
    override fun onSurpriseDismissed() {
        val welfareFragment = this.target as WelfareFragment
        (welfareFragment.parentFragmentManager.findFragmentByTag("signSurpirse") as? SignSurpriseDialog)
            ?.let { welfareFragment.signDialog = it }
        // Nothing is ordered when no product list has been posted or it is empty. Otherwise the
        // first product is selected before the order is created, so the order uses that product.
        val viewModel = welfareFragment.viewModel as WelfareViewModel
        val offers = viewModel.productListLiveData.value?.data
        if (!offers.isNullOrEmpty()) {
            viewModel.selectedProductLiveData.value = offers[0] as ProductBean
            viewModel.createTopupOrder()
        }
    }


    override fun onTimeout() {
        if (kind == 11) {
            // Closing the reader's first top-up offer, shown on the way out, leaves the reader.
            (this.target as ReadActivity).finish()
            return
        }
        // Any kind other than 11 reloads the store. forceRefresh is set before loadData so that
        // the load sees it, and the content view's refresh is started after the load has been
        // requested.
        val storeActivity = this.target as StoreActivity
        val storeViewModel = storeActivity.viewModel as StoreViewModel
        storeViewModel.forceRefresh = true
        storeViewModel.loadData(null, false, false)
        storeActivity.contentView.refresh()
    }

    override fun onCommitContent(inputContentInfoCompat: InputContentInfoCompat, i: Int, bundle: Bundle?): Boolean {
        // Read permission is requested only when the IME passes the grant flag. If the request
        // throws, the content is rejected and false is returned.
        if ((i and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
        }
        // The IME content is wrapped as a one-item ClipData whose source is the input method. Its
        // link URI and extras are carried along, and the result is handed to the target view's
        // receive-content handling.
        val clip = ClipData(inputContentInfoCompat.description, ClipData.Item(inputContentInfoCompat.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(inputContentInfoCompat.linkUri).setExtras(bundle).build()
        return ViewCompat.performReceiveContent(this.target as View, payload) != null
    }

    override fun onActivityResult(result: ActivityResult) {
        val welfareFragment = this.target as WelfareFragment
        // A result code of -1, Activity.RESULT_OK, reloads the welfare info. Cancelled or other
        // results change nothing.
        if (result.resultCode == -1) {
            (welfareFragment.viewModel as WelfareViewModel).loadWelfareInfo()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val viewModel: TopupHistoryViewModel = (this.target as TopupHistoryFragment).viewModel
        // The page index is reset to 1 before loading, so a refresh always reloads from the first
        // page.
        viewModel.pageIndex = 1
        viewModel.loadHistory()
    }

    /**
     * Relays the received bundle, possibly null, unchanged to the relay's own listener.
     */
    override fun onBundle(bundle: Bundle?) {
        val bundle2 = bundle as Bundle?
        (this.target as BundleRelay).listener.onBundle(bundle2)
    }

    override fun a(s: String?) {
        os.b(this.target as I_2, s)
    }

    /**
     * Runs the scheduler's task inside the guarded section and returns its result.
     */
    override fun execute(): Any? {
        return (this.target as TaskScheduler).runTask()
    }

    /**
     * Supplies the platform's maximum fling velocity for this configuration, in pixels per second.
     */
    override fun get(): Any? {
        return (this.target as ViewConfiguration).scaledMaximumFlingVelocity
    }

    /**
     * Kind 8 passes both arguments to k6's static helper together with the target. Any other kind
     * passes them to md's static helper instead.
     */
    override fun a(a0: a0_2?, g0: g0_2?): z_2? {
        return when (kind) {
            8 -> {
                k6.m(this.target as k6, a0, g0)
            }
            else -> {
                md.b(this.target as md, a0, g0)
            }
        }
    }
}
