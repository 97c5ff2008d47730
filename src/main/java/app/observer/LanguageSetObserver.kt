/*
 * Once the request succeeds, records in shared preferences that the user language has been set,
 * and drops its disposables.
 */
package app.observer

import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.util.SPUtils

class LanguageSetObserver: HttpObserver<Any?>() {
    override fun addDispose(d: io.reactivex.rxjava3.disposables.Disposable) { }

    override fun onRequestSuccess(data: Any?) {
        SPUtils.getInstance().put("isSetUserLanguage", true)
    }
}
