/*
 * Handles the reading history response for a main view model. For kinds other than 0, a non-empty
 * list whose first entry is stamped today is published to readingHistory, and nothing more
 * happens. Otherwise the flow goes on to request notifications, which ModelTaskObserver kind 0
 * handles. Kind 0 ignores both success and errors. Kind 1 suppresses error messages.
 */
package app.observer

import android.text.format.DateUtils
import com.melmelor.lereader.bean.ReadingHistoryBean
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.util.ObjectUtils
import com.melmelor.lereader.util.bus.UnPeekLiveData

class ReadingHistoryObserver3(val viewModel: MainViewModel, val kind: Int): HttpObserver<Any?>() {

    override fun addDispose(d: io.reactivex.rxjava3.disposables.Disposable) {
        when (kind) {
            0 -> viewModel.addDisposable(d)
            else -> viewModel.addDisposable(d)
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            0 -> Unit
            else -> super.onError(e)
        }
    }

    override fun onRequestSuccess(bean: Any?) {
        when (kind) {
            0 -> Unit
            else -> {
                // Only the first entry is checked, so a list whose later entries are from today
                // but whose first is older still falls through to the notification request.
                val data = bean as List<ReadingHistoryBean>?
                if (!ObjectUtils.isEmpty(data as Collection<*>?)) {
                    //读取的时间戳是秒，需要转为毫秒
                    if (DateUtils.isToday(data!![0].timeStamp * 1000L)) {
                        (viewModel.readingHistory as UnPeekLiveData<ReadingHistoryBean>).value = data[0]
                        return
                    }
                }
                // Reached when the list is null or empty, or when its first entry is not from
                // today.
                RetrofitService.getInstance().getNotification().subscribe(ModelTaskObserver(viewModel, 0))

            }
        }
    }

    override fun showError(errorMsg: String?) {
        when (kind) {
            1 -> Unit
            else -> super.showError(errorMsg)
        }
    }

}
