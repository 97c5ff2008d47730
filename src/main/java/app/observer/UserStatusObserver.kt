/*
 * Handles a user-status reply for two screens, picked by which constructor ran: type 0 for the
 * main view model and type 1 for book detail. For the main screen it sets booleanLiveData4 to
 * false and publishes any popup data, and it ignores disposables and errors. For book detail it
 * registers disposables and refreshes the disk-cached user. It starts an activity when there is no
 * cache or the VIP flag changed, and otherwise fires a toast event.
 */
package app.observer

import com.melmelor.lereader.bean.MarkPopupBean
import com.melmelor.lereader.bean.User
import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.BookDetailViewModel
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.util.Utils

class UserStatusObserver: HttpObserver<Any?> {
    /**
     * Fixed by the constructor: false for the main screen and true for book detail.
     */
    private val notifyOnChange: Boolean
    private val type: Int
    private val viewModel: BaseViewModel

    constructor(viewModel: MainViewModel) {
        type = 0
        this.viewModel = viewModel
        notifyOnChange = false
    }

    constructor(viewModel: BookDetailViewModel) {
        type = 1
        this.viewModel = viewModel
        notifyOnChange = true
    }

    override fun addDispose(b: io.reactivex.rxjava3.disposables.Disposable) {
        when(type) {
            0 -> {}
            1 -> (viewModel as BookDetailViewModel).addDisposable(b)
        }
    }

    override fun onRequestSuccess(data: Any?) {
        when (type) {
            0 -> {
                val resultBean = data as MarkPopupBean?
                (viewModel as MainViewModel).let {
                    it.booleanLiveData4.value = notifyOnChange
                    resultBean?.let {
                        it1 -> it.markPopupLiveData.value = it1
                    }
                }
            }
            1 -> {
                val user = data as User?
                val cacheUser = User.getDiskCache()
                // When no cached user exists, user is not dereferenced here, so a null body is
                // passed straight to saveDiskCache.
                if (cacheUser == null || User.vipStatusChange(cacheUser.isReadVip, user!!.isReadVip)) {
                    // No cached user yet or VIP status changed
                    User.saveDiskCache(user)
                    Utils.startActivity()
                } else  {
                    User.saveDiskCache(user)
                    if(notifyOnChange) (viewModel as BookDetailViewModel).toastEvent.call()
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        when (type) {
            0 -> {}
            1 -> super.onError(e)
        }
    }
}
