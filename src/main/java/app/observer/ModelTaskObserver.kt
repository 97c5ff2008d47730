/*
 * A shared HTTP observer in which selectors 0–9 map to fixed view-model actions, and any other
 * value is the splash login flow on SplashActivityViewModel. Selector 10 is the only value above 9
 * with its own error handling. Selector 6 chains a second request for the bookshelf. model must
 * match the class each selector casts to, or a ClassCastException is thrown.
 */
package app.observer

import com.google.gson.JsonObject
import com.melmelor.lereader.bean.MarkPopupBean
import com.melmelor.lereader.bean.NotificationBean
import com.melmelor.lereader.bean.ReplayDetailBean
import com.melmelor.lereader.bean.User
import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.http.DataResult
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.BookCommentViewModel
import com.melmelor.lereader.model.CommentCommentViewModel
import com.melmelor.lereader.model.GiftRankViewModel
import com.melmelor.lereader.model.LanguageViewModel
import com.melmelor.lereader.model.LibraryViewModel
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.model.ProfileSettingViewModel
import com.melmelor.lereader.model.ReadViewModel
import com.melmelor.lereader.model.ReportViewModel
import com.melmelor.lereader.model.SplashActivityViewModel
import com.melmelor.lereader.model.VipSubscriptionViewModel
import com.melmelor.lereader.util.GsonUtils
import com.melmelor.lereader.util.LogEventUtil
import io.reactivex.rxjava3.disposables.Disposable

class ModelTaskObserver(
    val model: BaseViewModel,
    val selector: Int
) : HttpObserver<Any?>() {
    /**
     * Selectors 2, 3, 5, 7, 8 and 9 leave the disposable untracked by a view model.
     */
    override fun addDispose(disposable: Disposable) {
        when (selector) {
            0 -> handleDispose0(disposable)
            1 -> handleDispose1(disposable)
            2 -> handleDispose2(disposable)
            3 -> handleDispose3(disposable)
            4 -> handleDispose4(disposable)
            5 -> handleDispose5(disposable)
            6 -> handleDispose6(disposable)
            7, 8, 9 -> {}
            else -> (model as SplashActivityViewModel).addDisposable(disposable)
        }
    }

    private fun handleDispose6(disposable: Disposable) {
        (model as LibraryViewModel).addDisposable(disposable)
    }

    /**
     * Selector 0 ignores errors. Selector 10 posts null on splashFinishEvent. Every other
     * selector, including values above 10, uses the default handling.
     */
    override fun onError(e: Throwable) {
        when (selector) {
            0 -> handleError0(e)
            10-> handleError10(e)
            else -> super.onError(e)
        }
    }

    override fun onRequestSuccess(response: Any?) {
        when (selector) {
            1 -> handleSuccess1(response)
            0 -> handleSuccess0(response)
            3 -> handleSuccess3(response)
            2 -> handleSuccess2(response)
            5 -> handleSuccess5(response)
            4 -> handleSuccess4(response)
            6 -> handleSuccess6(response)
            7 -> handleSuccess7(response)
            8 -> handleSuccess8(response)
            9 -> handleSuccess9(response)
            else->handleSplashSuccess(response)
        }
    }

    private fun handleSplashSuccess(response: Any?) {
        // The splash response must be a DataResult. Code -217 only posts navigateEvent. Otherwise
        // data must be a JSON string with a "token" member, which is stored before requestSplash
        // is called and before the login event is logged.
        val byLogin = response as DataResult<*>
        if (byLogin.code == -217) {
            (model as SplashActivityViewModel).navigateEvent.postValue(true)
        } else {
            val jsonObject = GsonUtils.fromJson(
                byLogin.data as String?,
                JsonObject::class.java
            )
            User.saveDiskCacheWithToken(jsonObject.get("token").asString)
            (model as SplashActivityViewModel).requestSplash()
            LogEventUtil.eventLogLogin()
        }
    }

    private fun handleSuccess9(response: Any?) {
        val replayDetailBean = response as ReplayDetailBean?
        if(replayDetailBean != null) {
            (model as ReportViewModel).replayDetail.setValue(replayDetailBean)
        }
    }

    private fun handleSuccess8(response: Any?) {
        val markPopupBean = response as MarkPopupBean?
        if (markPopupBean != null) {
            (model as ReadViewModel).markPopupEvent.setValue(markPopupBean)
        }
    }

    private fun handleSuccess7(response: Any?) {
        (model as ProfileSettingViewModel).saveState.setValue(true)
    }

    private fun handleSuccess4(response: Any?) {
        val user = response as User?
        User.saveDiskCache(user)
        val settingViewModel = model as GiftRankViewModel
        if ("tourist" == user!!.getLoginStyle()) {
            // The response must be a non-null User. It is saved first, and for a "tourist" login
            // style the nickname is replaced with a fixed string resource before being posted.
            user.setNickname(BaseViewModel.getString2(2131952460))
        }
        settingViewModel.userData.postValue(user)
    }

    private fun handleSuccess5(response: Any?) {
        (model as LanguageViewModel).languageChanged.setValue(true)
    }

    private fun handleSuccess3(response: Any?) {
        val bean = response as ReplayDetailBean?
        if (bean != null) {
            (model as CommentCommentViewModel).replyDetail.setValue(bean)
        }
    }

    private fun handleDispose5(disposable: Disposable) { }

    private fun handleDispose4(disposable: Disposable) {
        (model as GiftRankViewModel).addDisposable(disposable)
    }

    /**
     * Selector 10 posts null to splashFinishEvent whatever the error.
     */
    private fun handleError10(e: Throwable) {
        (model as SplashActivityViewModel).splashFinishEvent.postValue(null)
    }

    private fun handleSuccess6(response: Any?) {
        val viewModel = model as LibraryViewModel
        // The loaded flag limits the bookshelf request to the first success. LibraryResetTask runs
        // after that request terminates, whether it succeeds or fails, and LibraryListObserver
        // receives the result.
        if (!viewModel.loaded) {
            viewModel.loaded = true
            RetrofitService.getInstance().getBookShelf()
                .doAfterTerminate(LibraryResetTask(viewModel))
                .subscribe(LibraryListObserver(viewModel))
        }
    }

    private fun handleDispose3(disposable: Disposable) { }

    private fun handleDispose2(disposable: Disposable) { }

    private fun handleSuccess2(response: Any?) {
        val bean = response as MarkPopupBean?
        if (bean != null) {
            (model as BookCommentViewModel).markPopup.setValue(bean)
        }
    }

    private fun handleDispose1(disposable: Disposable) {
        (model as VipSubscriptionViewModel).addDisposable(disposable)
    }

    private fun handleError0(e: Throwable) {
    }

    private fun handleSuccess1(response: Any?) {
        // Selector 1 only caches the user and publishes nothing.
        val user = response as User?
        User.saveDiskCache(user)
    }

    private fun handleSuccess0(response: Any?) {
        (model as MainViewModel).notification = response as NotificationBean
    }

    private fun handleDispose0(disposable: Disposable) {
        (model as MainViewModel).addDisposable(disposable)
    }
}
