/*
 * HTTP observer whose kind selects the view model subtype and what it receives: shelf state for
 * book detail (1), profile preferences (2), ranking sorts (3), reading reward progress (4), report
 * options (5), recharge retention for the store (6), paged system messages (7), and a welfare
 * success flag (8 and any other kind). Kind 0 ignores both outcomes. Kinds 1, 2, 3 and 5 do not
 * hand their subscription to the view model; every other kind does. Failures go to the base
 * observer except where a kind handles them itself.
 */
package app.observer

import androidx.databinding.ObservableBoolean
import com.melmelor.lereader.bean.CommentOptionBean
import com.melmelor.lereader.bean.MessageBean
import com.melmelor.lereader.bean.PreferenceBean
import com.melmelor.lereader.bean.RechargeRetentionBean
import com.melmelor.lereader.bean.RecordBean
import com.melmelor.lereader.bean.SortBean
import com.melmelor.lereader.bean.welfare.WelfareItem
import com.melmelor.lereader.bean.welfare.WelfareTask
import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.BookDetailViewModel
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.model.ProfileSettingViewModel
import com.melmelor.lereader.model.RankingsViewmodel
import com.melmelor.lereader.model.ReadViewModel
import com.melmelor.lereader.model.ReportViewModel
import com.melmelor.lereader.model.StoreViewModel
import com.melmelor.lereader.model.SystemNotificationViewModel
import com.melmelor.lereader.model.WelfareViewModel
import com.melmelor.lereader.util.CollectionUtils
import com.melmelor.lereader.util.ToastUtils
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

class ViewModelObserver(val viewModel: BaseViewModel, val kind: Int): HttpObserver<Any?>() {

    override fun addDispose(d: io.reactivex.rxjava3.disposables.Disposable) {
        when (kind) {
            0 -> viewModel.addDisposable(d)
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> (viewModel as ReadViewModel).addDisposable(d)
            5 -> Unit
            6 -> (viewModel as StoreViewModel).addDisposable(d)
            7 -> (viewModel as SystemNotificationViewModel).addDisposable(d)
            8 -> (viewModel as WelfareViewModel).addDisposable(d)
            else -> (viewModel as WelfareViewModel).addDisposable(d)
        }
    }

    /**
     * Kind 1 shows a fixed string resource as a toast for API code -406 in place of the base
     * handling. Kind 6 ignores every API error. Other kinds use the base handling.
     */
    override fun onApiError(code: Int, errorMsg: String) {
        when (kind) {
            1 -> {
                if (code == -406) {
                    ToastUtils.showShort(BaseViewModel.getString2(2131951767))
                } else {
                    super.onApiError(code, errorMsg)
                }
            }
            6 -> Unit
            else -> super.onApiError(code, errorMsg)
        }
    }

    override fun onError(e: Throwable) {
        // Kinds 0 and 4 swallow errors entirely.
        when (kind) {
            0 -> Unit
            1 -> {
                super.onError(e)
                val viewModel = viewModel as BookDetailViewModel
                // After a failure, kind 1 reloads the book detail.
                viewModel.loadBookInfo()
            }
            4 -> Unit
            // The Fail load-more state is posted before the base handler runs, so the message list
            // observer receives a Fail state.
            7 -> {
                viewModel as SystemNotificationViewModel
                viewModel.messageListLive.postValue(AdapterDataEntity(LoadMoreStatus.Fail))
                super.onError(e)
            }
            8 -> {
                super.onError(e)
            }
            else -> {
                super.onError(e)
            }
        }
    }


    override fun onRequestSuccess(bean: Any?) {
        when (kind) {
            0 -> Unit
            1 -> {
                val viewModel = viewModel as BookDetailViewModel
                // The book is now on the shelf; the detail is reloaded to show it.
                viewModel.bookInfo.value?.isbookshelf?.set(1)
                viewModel.loadBookInfo()
            }
            2 -> {
                // A null or empty list leaves the earlier preferences untouched.
                val list = bean as List<Any?>?
                if (CollectionUtils.isNotEmpty(list)) {
                    (viewModel as ProfileSettingViewModel).preferences.value = list as List<PreferenceBean>
                }
            }
            3 -> {
                // The first sort is marked selected before the list is published; for three sorts,
                // sort 0 shows as selected. An empty or null list publishes nothing and does not
                // post loading.
                val data = bean as MutableList<SortBean>?
                if (data != null && data.isNotEmpty()) {
                    data[0].isSelect = true
                    with(viewModel as RankingsViewmodel) {
                        sortList.value = data
                        loading.postValue(true)
                    }
                }
            }
            4 -> {
                // Requires welfareTask to already hold a value, since the !! throws otherwise. The
                // record's time is multiplied by 60 before it is compared with reachNumSeconds, so
                // 5 becomes 300. A null record keeps the current task.time.
                val time = bean as RecordBean?
                viewModel as ReadViewModel
                val task: WelfareTask = viewModel.welfareTask.value!!
                time?.let {
                    task.time = it.time * 60
                }

                // Only when readTaskType is 1, each item that task.time reaches and whose status
                // is -1 sets the current task's status to 0 and makes the next item current.
                // Example: time 300, thresholds 60, 180 and 600, all with status -1. Items 0 and 1
                // qualify, item 1 gets status 0, and currentTask ends as item 2.
                task.list.forEachIndexed { index, welfareItem  ->
                    // if current task haven't receive
                    if (task.time >= welfareItem.reachNumSeconds && welfareItem.status.get() == -1
                        && task.readTaskType == 1) {
                        //judge next task if haven't receive
                        task.currentTask?.status?.set(0)

                        if (index + 1 < task.list.size) {
                            val nextItem = task.list[index + 1] as WelfareItem
                            task.visible = true
                            task.currentTask = nextItem
                        }
                    }
                    // The task is republished on every pass of the loop, so observers get one
                    // update per list item even when nothing changed.
                    viewModel.welfareTask.value = task
                }

            }
            5 -> {
                val list = bean as MutableList<String>
                val commentOptionList = mutableListOf<CommentOptionBean>()
                viewModel as ReportViewModel
                if (viewModel.options != null && list.isNotEmpty()) {
                    //选项Id从1开始
                    list.forEachIndexed { index, optionValue ->
                        commentOptionList.add(CommentOptionBean(optionValue, ObservableBoolean(false), index + 1))
                    }
                }
                // Published even when no option was built, so an empty response replaces earlier
                // options with an empty list.
                viewModel.options.value = commentOptionList
            }
            6 -> {
                viewModel as StoreViewModel
                val rechargeRetentionData = bean as RechargeRetentionBean
                // Requires a selected product. The price becomes the currency code, a space, then
                // the price string, for example "USD 4.99", and the product's order id is carried
                // over as keep_order_id.
                val priceStr = viewModel.selectedProductLive.value!!.currencyCode.get() + " " + viewModel.selectedProductLive.value!!.priceStr.get()
                rechargeRetentionData.price = priceStr
                rechargeRetentionData.keep_order_id = viewModel.selectedProductLive.value!!.orderId
                viewModel.rechargeRetentionEvent.value = rechargeRetentionData
            }
            7 -> {
                val list = bean as MutableList<MessageBean>
                val adapterData = AdapterDataEntity<MessageBean>()
                adapterData.data = list
                viewModel as SystemNotificationViewModel
                adapterData.pageIndex = viewModel.pageIndex
                // A page of fewer than 10 messages marks the list End, and 10 or more marks it
                // Complete. For example, 7 messages stop further paging.
                if (list.size < 10) {
                    adapterData.status = LoadMoreStatus.End
                } else {
                    adapterData.status = LoadMoreStatus.Complete
                }
                viewModel.messageListLive.value = adapterData
                // The page index stored in the entity is the value before this increment, and the
                // index advances only after a successful page.
                viewModel.pageIndex++
            }
            else -> {
                // Kind 8 and any other kind not listed above publish the result as a nullable
                // Boolean to successEvent.
                viewModel as WelfareViewModel
                viewModel.successEvent.value = bean as Boolean?
            }
        }
    }


}
