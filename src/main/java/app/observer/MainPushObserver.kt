/*
 * Applies the user's push-record response to MainViewModel. It publishes the record and derives an
 * unread flag from its navigation entries. Subscriptions go to the view model's disposables, and
 * request errors are dropped.
 */
package app.observer

import com.melmelor.lereader.bean.UserPushRecord
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.MainViewModel
import io.reactivex.rxjava3.disposables.Disposable

class MainPushObserver(
    val model: MainViewModel
) : HttpObserver<Any?>() {
    override fun addDispose(d: Disposable) {
        model.addDisposable(d)
    }

    override fun onRequestSuccess(response: Any?) {
        val userPushRecord = response as UserPushRecord?
        if (userPushRecord != null) {
            model.userPushRecordEvent.setValue(userPushRecord)

            var notReadCount = 0
            // Only entries with navType 1 or 2 and a positive count are added. For example, [type
            // 1: 3, type 2: 0, type 3: 5] sums to 3, so both flags become true.
            for (navNotReadBean in userPushRecord.navNotRead) {
                if (navNotReadBean.navType == 1 && navNotReadBean.notReadCount > 0) {
                    notReadCount += navNotReadBean.notReadCount
                }
                if (navNotReadBean.navType == 2 && navNotReadBean.notReadCount > 0) {
                    notReadCount += navNotReadBean.notReadCount
                }
            }
            // Both LiveData receive the same boolean.
            model.booleanLiveData.setValue(notReadCount > 0)

            model.booleanLiveData2.setValue(if (notReadCount > 0) true else false)
        }
    }

    /**
     * Errors update no LiveData, so earlier values stay visible.
     */
    override fun onError(e: Throwable) {
    }
}
