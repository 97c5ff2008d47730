/*
 * Receives HTTP results for several view models and routes each one by method number. addDispose
 * registers the request's disposable with the matching model. onRequestSuccess casts the response
 * to the type that branch expects and writes it into the model's LiveData, events or disk cache.
 * onError decides per branch whether the base handling runs and which extra event follows. Because
 * of this, one instance serves one model, and its number must be the same across all three
 * methods.
 */
package app.observer

import com.melmelor.lereader.App
import com.melmelor.lereader.bean.BannerStatus
import com.melmelor.lereader.bean.LetterluxTabBean
import com.melmelor.lereader.bean.PopupBean
import com.melmelor.lereader.bean.User
import com.melmelor.lereader.bean.discount.AnalogDataItem
import com.melmelor.lereader.bean.discount.DiscountListResponse
import com.melmelor.lereader.bridge.JsResultBuild
import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.BridgeViewModel
import com.melmelor.lereader.model.DiscountListViewModel
import com.melmelor.lereader.model.HostViewModel
import com.melmelor.lereader.model.LoginViewModel
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.model.ProfileViewModel
import com.melmelor.lereader.model.SubscriptionViewModel
import com.melmelor.lereader.ui.fragment.LibraryFragment
import com.melmelor.lereader.util.StringUtils
import com.melmelor.lereader.util.ToastUtils
import com.melmelor.lereader.util.Utils
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import app.locale.LocaleUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * The method number picks both the branch and the cast, so it must match the model's class.
 * Both addDispose and onRequestSuccess treat numbers above 5 as ProfileViewModel.
 */
class ViewModelObserver2(val viewModel: BaseViewModel, val method : Int) : HttpObserver<Any?>() {
    /**
     * Negative numbers also fall to the else branch, so they too are treated as ProfileViewModel.
     */
    override fun addDispose(disposable: io.reactivex.rxjava3.disposables.Disposable) {
        when (method) {
            0 -> (viewModel as MainViewModel).addDisposable(disposable)
            1 -> (viewModel as SubscriptionViewModel).addDisposable(disposable)
            2 -> (viewModel as BridgeViewModel).addDisposable(disposable)
            3 -> (viewModel as DiscountListViewModel).addDisposable(disposable)
            4 -> (viewModel as HostViewModel).addDisposable(disposable)
            5 -> (viewModel as LoginViewModel).addDisposable(disposable)
            else -> (viewModel as ProfileViewModel).addDisposable(disposable)
        }
    }

    override fun onRequestSuccess(data: Any?) {
        when (method) {
            0 -> {
                // A null status leaves bannerStatusEvent unchanged.
                val status = data as BannerStatus?
                if(status != null){
                    (viewModel as MainViewModel).bannerStatusEvent.value = status
                }
            }

            1 -> {
                val newUserInfo = data as User?
                val oldUserInfo = User.getDiskCache()
                val model = viewModel as SubscriptionViewModel
                
                // The cached user is read before the new one is saved. In both paths the response
                // goes to saveDiskCache and closeEvent fires.
                if (newUserInfo != null && (oldUserInfo == null || User.vipStatusChange(oldUserInfo.getIsReadVip(), newUserInfo.getIsReadVip()))){
                    User.saveDiskCache(newUserInfo)
                    model.closeEvent.call()
                } else {
                    User.saveDiskCache(newUserInfo)
                    model.closeEvent.call()
                }
            }
            2 ->{
                val model = viewModel as BridgeViewModel
                // The buy event is posted before the JS callback completes. The callback is
                // completed only when it is non-null, and its success result carries a string
                // resource.
                model.buyEvent.postValue(null)
                model.callback?.complete(
                    JsResultBuild.getSuccessResult(
                        BaseViewModel.getString2(2131952360),
                        null
                    )
                )
                // A failed cast to App is swallowed silently.
                try {
                    (Utils.getApp() as App).isSplashShown = true;
                } catch (e : Exception) {
                }
            }
            3 -> {
                val discountResponse = data as DiscountListResponse?
                val model = viewModel as DiscountListViewModel
                // The whole response is published first, and then its list becomes the subscribe
                // items.
                model.discountList.value = discountResponse
                model.subscribeItems = discountResponse!!.getList()
                val analogData = discountResponse.getAnalogData()
                if(analogData != null){

                    // Builds one line per analog item as name, string, deadline, string. For
                    // example, user "A" with deadline "3" gives "A <first string> 3 <second
                    // string>".
                    val newList = (analogData.indices).map { index ->
                        val item = analogData[index] as AnalogDataItem
                        val name = item.getUsername()
                        val rent = item.getAnalogDeadline()
                        "$name ${BaseViewModel.getString2(2131951844)} $rent ${BaseViewModel.getString2(2131951843)}"
                    }.toTypedArray()
                    // productIds is set only when analog data exists. Otherwise it keeps its
                    // previous value.
                    model.productIds.value = newList
                }

                // Good ids are collected in list order and passed to the billing lifecycle to set
                // up those subscription items.
                val list: ArrayList<String> = model.subscribeItems.mapTo(ArrayList()) { item ->
                    item.goodId
                }
                model.billingLifecycle.initializeSkuSub(list);
                
            }

            4 -> {
                val popups = data as List<PopupBean>
                val frostedPopups = ArrayList<PopupBean>()
                val model = viewModel as HostViewModel

                // Only popups with a non-empty icon and popupType 2 are kept, and each kept popup
                // logs one display event. For example, three popups of which one qualifies give a
                // model list of 1.
                popups.forEach { popup ->
                    if(!StringUtils.isEmpty(popup.icon) && popup.popupType == 2){
                        frostedPopups.add(popup)
                        val map = HashMap<String, Any>()
                        map["popup_id"] = popup.id
                        map["is_icon"] = 1
                        TrackerServices.getInstance().display(LibraryFragment::class.java, map)
                    }
                }
                model.popups.value = frostedPopups
                // App.popupList still receives the full unfiltered list, so in that example it
                // holds 3.
                App.popupList = popups
            }
            5 ->{
                val loginResult = data as User?
                val oldUserInfo = User.getDiskCache()
                val loginModel = viewModel as LoginViewModel
                // The cached user is read before saving. When one exists and the VIP status did
                // not change, login finishes and loginEvent posts true. When there is no cache or
                // the status changed, login finishes with a toast and Utils.startActivity.
                // loginResult is read with !! only when a cached user exists.
                if (oldUserInfo != null && !User.vipStatusChange(oldUserInfo.getIsReadVip(), loginResult!!.getIsReadVip())){
                    User.saveDiskCache(loginResult)
                    loginModel.finishEvent.call()
                    loginModel.loginEvent.postValue(true)

                }else {
                    User.saveDiskCache(loginResult)
                    loginModel.finishEvent.call()
                    ToastUtils.showShort(BaseViewModel.getString2(2131952436))
                    Utils.startActivity()
                }
            }
            else ->{
                val result : LetterluxTabBean ?= data as LetterluxTabBean?
                val language = LocaleUtils.getLanguageName()
                // The tab is published only when the language name equals "English". Other
                // languages leave it unchanged.
                if(result != null && language == "English"){
                    (viewModel as ProfileViewModel).letterluxTab.value = result
                }
            }
        }
    }

    /**
     * Methods 0 and 4 swallow the error without base handling. Method 1 adds closeEvent, method 2
     * completes the JS callback with fail code -1, and the rest run only the base handling.
     */
    override fun onError(e: Throwable) {
        when (method) {
            0 -> { }
            
            1 -> {
                super.onError(e)
                (viewModel as SubscriptionViewModel).closeEvent.call()
            }
            4 ->{

            }
            2 -> {
                super.onError(e)
                val model = viewModel as BridgeViewModel
                model.callback?.complete(JsResultBuild.getFailResult(-1, null))
            }
            else -> {
                super.onError(e)
            }

        }
    }

}
