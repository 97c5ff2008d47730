/*
 * Saves the fetched ads info on the application object when kind is 0; any other kind ignores the
 * result. Every kind hands its subscription to the view model. Errors are dropped without reaching
 * the base observer.
 */
package app.observer

import com.melmelor.lereader.App
import com.melmelor.lereader.bean.AdsInfo
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.util.Utils

class AdsInfoObserver(val viewModel: MainViewModel, val kind: Int): HttpObserver<Any?>() {
    override fun addDispose(d: io.reactivex.rxjava3.disposables.Disposable) {
        when (kind) {
            0 -> viewModel.addDisposable(d)
            else -> viewModel.addDisposable(d)
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    override fun onRequestSuccess(bean: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the result is null or is not an AdsInfo, so nothing is stored
                // in that case.
                val adsInfo = bean as AdsInfo
                val app = Utils.getApp() as App
                app.adsInfo = adsInfo
            }
            else -> Unit
        }
    }


}
