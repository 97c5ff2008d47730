/*
 * Loads one page of books for the selected sort from the HTTP service and publishes it to
 * observers through LiveData, together with a load-more status. loadTagBooks reads the current
 * sort and the page number held in pageLiveData, so the page must be set before it is called;
 * refresh sets it back to 1. A page with ten or more items is marked Complete and a shorter page
 * is marked End. A request error posts Fail. Each subscription goes to the base view model, and
 * ViewModelRunnable runs when the request terminates.
 */
package com.melmelor.lereader.model

import androidx.lifecycle.MutableLiveData
import app.observer.DispatchingListener
import app.observer.ViewModelRunnable
import io.reactivex.rxjava3.disposables.Disposable
import com.melmelor.lereader.bean.BookSort
import com.melmelor.lereader.bean.TagBook
import com.melmelor.lereader.bean.TagBookResult
import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import rewardPriceText.BindingCommand

class TagViewModel : BaseViewModel() {
    val pageLiveData = MutableLiveData<Int>()
    val sortsLiveData = MutableLiveData<MutableList<BookSort>>()
    @JvmField val pageLoader: BindingCommand<Void> = BindingCommand(DispatchingListener(this, 2))
    @JvmField val tagBooksLiveData = MutableLiveData<AdapterDataEntity<TagBook?>>()
    val loadingLiveData = MutableLiveData<Boolean>()

    var bookSort: BookSort? = null

    var lastLoadedPage: Int = 0

    var totalPages: Int = 0

    var selectedTagId: Int = -1

    fun refresh() {
        pageLiveData.value = 1
    }

    public fun loadTagBooks() {
        // With no sort chosen and no page set, this asks for sort id 0, type 1 and page 1.
        RetrofitService.getInstance().getTagBooks(bookSort?.id ?: 0, bookSort?.type ?: 1, pageLiveData.value ?: 1)
            .doOnTerminate(ViewModelRunnable(this, 1))
            .subscribe(object : HttpObserver<Any>() {
                override fun addDispose(disposable: Disposable) {
                    this@TagViewModel.addDisposable(disposable)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // postValue is used because onError may run off the main thread. The adapter
                    // receives only a Fail status and no data.
                    tagBooksLiveData.postValue(AdapterDataEntity<TagBook?>(LoadMoreStatus.Fail))
                }

                override fun onRequestSuccess(`object`: Any) {
                    val tagBookResult = `object` as TagBookResult
                    val entity = AdapterDataEntity<TagBook?>()
                    entity.data = tagBookResult.list
                    entity.pageIndex = pageLiveData.value ?: 1
                    // Ten is the page-size threshold. A page of 10 items gives Complete, so
                    // another page may follow. A page of 7 items gives End.
                    if (entity.data.size >= 10) {
                        entity.status = LoadMoreStatus.Complete
                    } else {
                        entity.status = LoadMoreStatus.End
                    }
                    tagBooksLiveData.value = entity
                }
            })
    }
}
