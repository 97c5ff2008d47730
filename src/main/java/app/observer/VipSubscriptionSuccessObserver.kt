/*
 * Finishes a successful VIP subscription, and loading is dismissed on both success and failure. On
 * success it then fires successEvent, refetches products with true, refreshes the user through
 * ModelTaskObserver type 1, and sets the app's splash flag.
 */
package app.observer

import com.melmelor.lereader.App
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.VipSubscriptionViewModel
import com.melmelor.lereader.util.Utils
import io.reactivex.rxjava3.disposables.Disposable
class VipSubscriptionSuccessObserver(private val viewModel: VipSubscriptionViewModel) : HttpObserver<Any?>() {

    override fun addDispose(d: Disposable) = viewModel.addDisposable(d)

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.getUiChangeLiveData().getDismissEvent().call()
    }

    override fun onRequestSuccess(o: Any?) {
        val data = o as String?

        // 关闭加载提示
        viewModel.getUiChangeLiveData().getDismissEvent().call()

        // 订阅成功后的操作
        viewModel.apply {
            successEvent.call()
            fetchProducts(true)

            // 刷新用户信息
            RetrofitService.getInstance().getUserInfo().subscribe(ModelTaskObserver(this, 1))

            // A failed App cast or assignment is printed and swallowed, so it cannot undo the
            // earlier steps.
            try {
                (Utils.getApp() as App).isSplashShown = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
