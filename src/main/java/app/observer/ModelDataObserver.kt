/*
 * A shared HTTP observer in which selector chooses both the view model the model is cast to and
 * how the response is applied. 0 refreshes the MainViewModel user, 1 fills the GiftViewModel list,
 * 2 sets the LibraryViewModel flag, 3 sets the SearchViewModel hot names, and any other value sets
 * the VipSubscriptionViewModel books. addDispose and onRequestSuccess use the same mapping, so
 * model must be the class matching selector, or the casts throw ClassCastException.
 */
package app.observer

import com.google.gson.JsonObject
import com.melmelor.lereader.bean.RecommendBookName
import com.melmelor.lereader.bean.VipSubsBook
import com.melmelor.lereader.bean.DataList
import com.melmelor.lereader.bean.GiftBean
import com.melmelor.lereader.bean.User
import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.GiftViewModel
import com.melmelor.lereader.model.LibraryViewModel
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.model.SearchViewModel
import com.melmelor.lereader.model.VipSubscriptionViewModel
import com.melmelor.lereader.util.CollectionUtils
import com.melmelor.lereader.util.SPUtils
import io.reactivex.rxjava3.disposables.Disposable

class ModelDataObserver(
    val model: BaseViewModel,
    val selector: Int
) : HttpObserver<Any?>() {
    override fun addDispose(disposable: Disposable) {
        when (selector) {
            0 -> handleDispose0(disposable)
            1 -> handleDispose1(disposable)
            2 -> handleDispose2(disposable)
            3 -> handleDispose3(disposable)
            else -> handleDispose4(disposable)
        }
    }

    override fun onRequestSuccess(response: Any?) {
        when (selector) {
            1 -> handleSuccess1(response)
            0 -> handleSuccess0(response)
            2 -> handleSuccess2(response)
            3 -> handleSuccess3(response)
            else -> handleSuccess4(response)
        }
    }

    private fun handleSuccess0(response: Any?) {
        val user = response as User?
        if (user == null) {
            return
        }
        // The disk cache is read before any save, so both checks below compare against the
        // previously cached user. The user is saved and published only when no cache exists or
        // vipStatusChange reports a change. Other field changes alone publish nothing.
        val disk = User.getDiskCache()
        if (disk == null || User.vipStatusChange(disk.isReadVip, user.isReadVip)) {
            User.saveDiskCache(user)
            (model as MainViewModel).userEvent.setValue(user)
            (model as MainViewModel).booleanEvent.value = true
        }
        // Runs independently of the VIP check. A missing cache or a different createdAt resets the
        // stored "unlockExpire" value to 0.
        if (disk == null || disk.createdAt != user.createdAt) {
            SPUtils.getInstance().put("unlockExpire", 0)
        }
    }

    private fun handleSuccess1(response: Any?) {
        // A non-empty list has its first gift marked selected and made the current gift before
        // refreshPrice runs. giftList is always set, to an empty ArrayList when the response is
        // null.
        val gifts = response as List<GiftBean>?
        if (!CollectionUtils.isEmpty(gifts)) {
            gifts!![0].isSelected.set(true)
            (model as GiftViewModel).gift = gifts[0]
            (model as GiftViewModel).refreshPrice()
        }
        (model as GiftViewModel).giftList.value = gifts ?: ArrayList<GiftBean>()
    }

    private fun handleSuccess4(response: Any?) {
        // A null response leaves vipBooksLiveData untouched.
        val allBooksBean = response as DataList<VipSubsBook>?
        if (allBooksBean != null) {
            (model as VipSubscriptionViewModel).vipBooksLiveData.value = allBooksBean.list
        }
    }

    private fun handleDispose4(disposable: Disposable) {
        (model as VipSubscriptionViewModel).addDisposable(disposable)
    }

    private fun handleDispose1(disposable: Disposable) {
        (model as GiftViewModel).addDisposable(disposable)
    }

    private fun handleDispose0(disposable: Disposable) {
        (model as MainViewModel).addDisposable(disposable)
    }

    private fun handleSuccess2(response: Any?) {
        // The response must be a JsonObject with an "is_show" member. 1 maps to true, and any
        // other integer maps to false.
        val isShow = response as JsonObject
        (model as LibraryViewModel).finishEvent.setValue(isShow["is_show"].asInt == 1)
    }

    private fun handleDispose2(disposable: Disposable) {
        (model as LibraryViewModel).addDisposable(disposable)
    }

    private fun handleSuccess3(response: Any?) {
        // A null or empty list keeps the previously shown hot names.
        val searchData = response as List<RecommendBookName>?
        if (searchData != null && searchData.size != 0) {
            (model as SearchViewModel).hotBookNames.setValue(searchData)
        }
    }

    private fun handleDispose3(disposable: Disposable) {
        (model as SearchViewModel).addDisposable(disposable)
    }
}
