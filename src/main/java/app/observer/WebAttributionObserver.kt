/*
 * Bridges an Rx HTTP request to a suspending caller. Both the error path and the success path
 * first append a log line tagged with time, the fixed Web2App channel and method, then resume the
 * supplied continuation with a failure or with the attribution. Subscriptions are kept by the main
 * view model.
 */
package app.observer

import com.melmelor.lereader.bean.WebAttributionBean
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.util.GsonUtils
import com.melmelor.lereader.util.LogUtil

class WebAttributionObserver(
    val viewModel: MainViewModel,
    val time: Long,
    val method: String?,
    continuation: kotlinx.coroutines.CancellableContinuation<WebAttributionBean>
) : HttpObserver<Any?>() {

    val channel: String = "Web2App"
    val continuation: kotlinx.coroutines.CancellableContinuation<WebAttributionBean> = continuation

    override fun addDispose(d: io.reactivex.rxjava3.disposables.Disposable) {
        viewModel.addDisposable(d)
    }

    override fun onError(e: Throwable) {
        LogUtil.getInstance()
            .appendBuffer("onError [{time:$time, channel:$channel, method:$method}] result:[msg:${e.message}]")
        continuation.resumeWith(Result.failure(e))
    }

    override fun onRequestSuccess(data: Any?) {
        // A result that is null or not a WebAttributionBean throws at this cast, before anything
        // is logged or the continuation resumed.
        val attribution = data as WebAttributionBean
        LogUtil.getInstance()
            .appendBuffer("onRequestSuccess [{time:$time, channel:$channel, method:$method}] result:{code: 1, data:${GsonUtils.toJson(attribution)}, msg:'success'}")
        continuation.resumeWith(Result.success(attribution))
    }
}
