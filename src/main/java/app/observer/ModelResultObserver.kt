/*
 * A shared HTTP observer routing by selector. onRequestSuccess handles 0–8 and treats every other
 * value as 9. addDispose handles only 0–9 and drops other values. showError, onApiError and
 * onError override only selectors 0, 1, and 3/5/7 respectively, and otherwise use HttpObserver's
 * default. Selectors 3 and 5 run paged lists, advancing the view model's page counter after each
 * successful page.
 */
package app.observer

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melmelor.lereader.bean.MessageBean
import com.melmelor.lereader.bean.DiscoverBean
import com.melmelor.lereader.bean.MarkPopupBean
import com.melmelor.lereader.bean.User
import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.BookDetailViewModel
import com.melmelor.lereader.model.CommentCommentViewModel
import com.melmelor.lereader.model.DiscoverViewModel
import com.melmelor.lereader.model.GiftViewModel
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.model.MessageViewmodel
import com.melmelor.lereader.model.ProfileViewModel
import com.melmelor.lereader.model.ReadViewModel
import com.melmelor.lereader.model.SearchViewModel
import com.melmelor.lereader.model.WelfareViewModel
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import io.reactivex.rxjava3.disposables.Disposable

class ModelResultObserver(
    val model: BaseViewModel,
    val selector: Int
) : HttpObserver<Any?>() {
    /**
     * Selector 0 discards error messages, because handleShowError0 has an empty body.
     */
    override fun showError(message: String) {
        when (selector) {
            0 -> handleShowError0(message)
            else ->super.showError(message)
        }
    }

    override fun onRequestSuccess(response: Any?) {
        when (selector) {
            0 -> handleSuccess0(response)
            1 -> handleSuccess1(response)
            2 -> handleSuccess2(response)
            3 -> handleSuccess3(response)
            4 -> handleSuccess4(response)
            5 -> handleSuccess5(response)
            6 -> handleSuccess6(response)
            7 -> handleSuccess7(response)
            8 -> handleSuccess8(response)
            else -> handleSuccess9(response)
        }
    }

    /**
     * Selectors 1, 2 and 9, and any value outside 0–9, leave the disposable untracked by a view
     * model.
     */
    override fun addDispose(disposable: Disposable) {
        when (selector) {
            0 -> handleDispose0(disposable)
            1 -> handleDispose1(disposable)
            2 -> handleDispose2(disposable)
            3 -> handleDispose3(disposable)
            4 -> handleDispose4(disposable)
            5 -> handleDispose5(disposable)
            6 -> handleDispose6(disposable)
            7 -> handleDispose7(disposable)
            8 -> handleDispose8(disposable)
            9 -> handleDispose9(disposable)
        }
    }

    override fun onApiError(code: Int, message: String?) {
        when (selector) {
            1 -> handleApiError1(code, message)
            else -> super.onApiError(code, message)
        }
    }

    override fun onError(e: Throwable) {
        when (selector) {
            3 -> handleError3(e)
            5 -> handleError5(e)
            7 -> handleError7(e)
            else -> super.onError(e)
        }
    }

    private fun handleShowError0(message: String) {

    }

    private fun handleDispose9(disposable: Disposable) {
    }

    private fun handleSuccess9(response: Any?) {
        // Selector 9: a null popup leaves markPopupLiveData unchanged.
        val markPopupBean = response as MarkPopupBean?
        if (markPopupBean != null) {
            (model as WelfareViewModel).markPopupLiveData.setValue(markPopupBean)
        }
    }

    private fun handleDispose8(disposable: Disposable) {
        (model as SearchViewModel).addDisposable(disposable)
    }

    private fun handleSuccess8(response: Any?) {
        // Selector 8 casts without a null check. The list always replaces the current results as
        // page 1 with status End, so no further pages are requested. loading is cleared before the
        // results are published.
        val searchList = response as List<DiscoverBean>

        val searchBook = AdapterDataEntity<MultiItemEntity>()
        searchBook.data = searchList
        searchBook.isReplace = true
        searchBook.status = LoadMoreStatus.End
        searchBook.pageIndex = 1
        val settingViewModel = model as SearchViewModel
        settingViewModel.loading.setValue(false)
        settingViewModel.searchResults.setValue(searchBook)
    }

    private fun handleDispose7(disposable: Disposable) {
        (model as ReadViewModel).addDisposable(disposable)
    }

    private fun handleError7(e: Throwable) {
        val readViewModel = model as ReadViewModel
        val loadedChapterIds = readViewModel.loadedChapterIds
        // Selector 7 on failure drops the current chapter's id from loadedChapterIds. This
        // requires chapterContent to hold a value, because the !! throws otherwise.
        loadedChapterIds.remove(readViewModel.chapterContent.value!!.chapteId)
    }

    private fun handleSuccess7(response: Any?) {
    }

    private fun handleDispose6(disposable: Disposable) {
        (model as ProfileViewModel).addDisposable(disposable)
    }

    private fun handleSuccess6(response: Any?) {
        // Selector 6 writes the user to the disk cache before handing it to the profile view
        // model.
        val user = response as User?
        User.saveDiskCache(user)
        (model as ProfileViewModel).updateUser(user)
    }

    private fun handleDispose5(disposable: Disposable) {
        (model as MessageViewmodel).addDisposable(disposable)
    }

    private fun handleSuccess5(response: Any?) {
        // Selector 5 tags the page with the current counter, then increments it. A page of fewer
        // than 10 messages ends paging. For example, page 2 with 7 messages gives pageIndex 2 and
        // status End, and page becomes 3.
        val messageList = response as List<MessageBean>
        val entity = AdapterDataEntity<MessageBean>()
        entity.data = messageList
        val viewModel = model as MessageViewmodel
        entity.pageIndex = viewModel.page
        if (messageList.size < 10) {
            entity.status = LoadMoreStatus.End
        } else {
            entity.status = LoadMoreStatus.Complete
        }
        viewModel.messageData.setValue(entity)
        viewModel.page = viewModel.page + 1
    }

    private fun handleError5(e: Throwable) {
        super.onError(e)
    }

    private fun handleDispose4(disposable: Disposable) {
        (model as GiftViewModel).addDisposable(disposable)
    }

    private fun handleSuccess4(response: Any?) {
        // Selector 4 saves and publishes the user before the !! below. A null response is
        // therefore cached and set on userData before the NullPointerException.
        val user = response as User?
        User.saveDiskCache(user)
        val viewModel = model as GiftViewModel
        viewModel.userData.setValue(user)
        viewModel.balanceText.set(user!!.balance)
        viewModel.refreshPrice()
    }

    private fun handleDispose3(disposable: Disposable) {
        (model as DiscoverViewModel).addDisposable(disposable)
    }

    private fun handleError3(e: Throwable) {
        // After the default error handling, a Fail entity is posted. postValue allows this from
        // any thread.
        super.onError(e)
        (model as DiscoverViewModel).items.postValue(AdapterDataEntity(LoadMoreStatus.Fail))
    }

    private fun handleSuccess3(response: Any?) {
        val discoverBeans = response as List<DiscoverBean>
        // Every item gets index 1. Unlike selector 5, pageIndex is page + 1, and 10 or more items
        // keep paging open. For example, page 0 with 10 items gives pageIndex 1 and status
        // Complete, and page becomes 1.
        for (discoverBean in discoverBeans) {
            discoverBean.index = 1
        }
        val discoverBean = AdapterDataEntity<MultiItemEntity>()
        discoverBean.data = discoverBeans
        discoverBean.pageIndex = (model as DiscoverViewModel).page + 1
        if (discoverBeans.size >= 10) {
            discoverBean.status = LoadMoreStatus.Complete
        } else {
            discoverBean.status = LoadMoreStatus.End
        }
        val viewModel = model as DiscoverViewModel
        viewModel.items.postValue(discoverBean)
        viewModel.page = viewModel.page + 1
    }

    private fun handleDispose2(disposable: Disposable) {
    }

    private fun handleSuccess2(response: Any?) {
        // Selector 2: a null popup leaves markPopup unchanged.
        val markPopupBean = response as MarkPopupBean?
        if (markPopupBean != null) {
            (model as CommentCommentViewModel).markPopup.setValue(markPopupBean)
        }
    }

    private fun handleDispose1(disposable: Disposable) {
    }

    private fun handleApiError1(code: Int, message: String?) {
        super.onApiError(code, message)
        // Default API-error handling runs first. Only code -230 also sets finishFlag to false, and
        // other codes change nothing on the view model.
        if (code == -230) {
            (model as BookDetailViewModel).finishFlag.setValue(false)
        }
    }

    /**
     * Selector 1 ignores the response body, and any success sets finishFlag to true.
     */
    private fun handleSuccess1(response: Any?) {
        (model as BookDetailViewModel).finishFlag.setValue(true)
    }

    /**
     * Selector 0 takes no action on success.
     */
    private fun handleSuccess0(response: Any?) {
    }

    private fun handleDispose0(disposable: Disposable) {
        (model as MainViewModel).addDisposable(disposable)
    }
}
