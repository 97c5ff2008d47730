/*
 * Handles the result of a subscription request for one SubscriptionViewModel. On success it
 * dismisses the UI, sets the free-read mode and requests fresh user info, which ViewModelObserver2
 * method 1 receives. It then marks the app's splash as shown, reloads products and reports the
 * subscription with the selected good id. On error the base handling runs and the UI is dismissed.
 * Disposables go to the model.
 */
package app.observer

import com.melmelor.lereader.App
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.SubscriptionViewModel
import com.melmelor.lereader.ui.activity.SubscriptionActivity
import com.melmelor.lereader.util.Utils
import com.melmelor.lereader.util.tracker.aws.TrackerServices

class SubscriptionCheckObserver(val subscriptionModel: SubscriptionViewModel) : HttpObserver<Any?>() {
    override fun onRequestSuccess(data: Any?) {
        subscriptionModel.getUiChangeLiveData().getDismissEvent().call()
        
        // Free-read mode is on only when index 5 was selected and off for any other index.
        if(subscriptionModel.selectedIndex == 5){
            subscriptionModel.freeReadMode = true
        }
        else{
            subscriptionModel.freeReadMode = false
        }
        //购买成功，刷新用户信息
        RetrofitService.getInstance().getUserInfo().subscribe(ViewModelObserver2(subscriptionModel, 1))
        
        // If the app object is not an App, the cast throws. The exception is printed and
        // swallowed, so product reload and tracking still run.
        try {
            (Utils.getApp() as App).isSplashShown = true;
        } catch (e : Exception) {
            e.printStackTrace()
        }
        
        subscriptionModel.loadProducts()

        //订阅成功上报
        TrackerServices.getInstance().subscribeSuccess(SubscriptionActivity::class.java,
            hashMapOf<String, Any>("good_id" to (subscriptionModel.selectedProduct.value?.getGoodId() ?: "")));
    }

    override fun onError(e: Throwable) {
        super.onError(e)

        // The dismiss event follows the base error handling, so the UI closes on failure as it
        // does on success.
        subscriptionModel.getUiChangeLiveData().getDismissEvent().call()
    }

    override fun addDispose(disposable: io.reactivex.rxjava3.disposables.Disposable) {
        subscriptionModel.addDisposable(disposable)
    }
}
