/*
 * Shared response handler for eight screens. type picks the view model class and what each
 * callback does: 0 app, 1 check-in, 2 discount list, 3 feedback, 4 host, 5 my feedback, 6 profile,
 * and any other value settings. viewModel is cast to the class for its type, so a mismatched pair
 * throws ClassCastException in the first callback. Each type registers its disposable with its
 * view model, maps the response into that view model's live data or events, and has its own error
 * handling.
 */
package app.observer

import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.melmelor.lereader.bean.BannerStatus
import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.http.HttpRequestStatus
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.AppViewModel
import com.melmelor.lereader.model.CheckinViewModel
import com.melmelor.lereader.model.DiscountListViewModel
import com.melmelor.lereader.model.FeedbackViewModel
import com.melmelor.lereader.model.HostViewModel
import com.melmelor.lereader.model.MyFeedbackViewModel
import com.melmelor.lereader.model.ProfileViewModel
import com.melmelor.lereader.model.SettingViewModel
import com.melmelor.lereader.util.AdSequenceManager
import com.melmelor.lereader.util.CollectionUtils
import com.melmelor.lereader.util.ToastUtils

class ViewModelObserver3(private val viewModel: ViewModel, private val type: Int): HttpObserver<Any?>() {
    override fun addDispose(b: io.reactivex.rxjava3.disposables.Disposable) {
        when (type) {
            0 -> {
                (viewModel as AppViewModel).let {
                    // The AppViewModel's container is created on first use.
                    if (it.disposables == null) it.disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
                    it.disposables!!.add(b)
                }
            }
            1 -> (viewModel as CheckinViewModel).addDisposable(b)
            2 -> (viewModel as DiscountListViewModel).addDisposable(b)
            3 -> (viewModel as FeedbackViewModel).addDisposable(b)
            4 -> (viewModel as HostViewModel).addDisposable(b)
            5 -> (viewModel as MyFeedbackViewModel).addDisposable(b)
            6 -> (viewModel as ProfileViewModel).addDisposable(b)
            else -> (viewModel as SettingViewModel).addDisposable(b)
        }
    }

    override fun onRequestSuccess(data: Any?) {
        when (type) {
            0 -> {
                val bannerStatus = data as BannerStatus?
                bannerStatus?.let { status ->
                    (viewModel as AppViewModel).bannerStatusData.value = status
                    // Ads are preloaded only when the library interval is non-zero and no ad is
                    // ready yet.
                    if (status.libraryAdInterval != 0) {
                        if (!AdSequenceManager.isAdAvailable()) AdSequenceManager.loadAllAd()
                    }
                }
            }
            1 -> (viewModel as CheckinViewModel).recommendList = data as List<Nothing>?
            2 -> {
                val details = data as String?
                ToastUtils.showLong(BaseViewModel.getString2(2131951858))
            }
            3 -> (viewModel as FeedbackViewModel).submitEvent.call()
            4 -> {
                val jsonObject = data as JsonObject?
                jsonObject?.let {
                    (viewModel as HostViewModel).firstLaunch.value = jsonObject["is_sign"].asInt == 1
                }
            }
            5 -> {
                val list = data as List<Nothing>?
                (viewModel as MyFeedbackViewModel).let { myFeedbackViewModel ->
                    myFeedbackViewModel.feedbackData.value = list
                    // A null or empty list sets SUCCESS and a non-empty list sets COMPLETE, so an
                    // empty result gets its own status.
                    if (CollectionUtils.isEmpty(list))
                        myFeedbackViewModel.requestStatus.value = HttpRequestStatus.SUCCESS
                    else
                        myFeedbackViewModel.requestStatus.value = HttpRequestStatus.COMPLETE
                }
            }
            6 -> {
                val bannerStatus = data as BannerStatus?
                (viewModel as ProfileViewModel).let {
                    // A null body, or any bannerAd value other than 1, gives false.
                    it.bannerStatusEvent.value = 1 == bannerStatus?.bannerAd
                    // loading is written only when the value differs, so its observers don't fire
                    // again for an equal value. It requires loading to hold a value already.
                    if (it.loading.value!! != (1 == bannerStatus?.bannerAd)) {
                        it.loading.value = 1 == bannerStatus?.bannerAd
                    }
                }
            }
            else -> {
                val details = data as String?
                (viewModel as SettingViewModel).voidEvent.call()
            }
        }
    }

    override fun onError(e: Throwable) {
        when (type) {
            // Type 0 swallows errors entirely and skips the base handling.
            0 -> { /**ignore error **/ }
            5 -> {
                (viewModel as MyFeedbackViewModel).let {
                    it.requestStatus.value = HttpRequestStatus.NETWORK_ERROR
                    // An empty list replaces the old data, so no earlier entries stay shown, and
                    // the base handler runs afterwards.
                    it.feedbackData.value = ArrayList()
                    super.onError(e)
                }
            }
            // For value 7, a settings error fires the same voidEvent as success and skips the base
            // handling; other values above 6 fall to the base handler.
            7 -> (viewModel as SettingViewModel).voidEvent.call()
            else -> super.onError(e)
        }
    }
}
