/*
 * Shared response handler for six screens, where type picks the view model class: 0 main, 1
 * attribution, 2 book detail, 3 check-in, 4 host, and any other value profile. Each callback casts
 * viewModel to that class, so a type that doesn't match the view model passed in throws on first
 * use. Responses are copied into the screen's live data. Types 0 and 2 drop errors, and the rest
 * use the base handling.
 */
package app.observer

import android.text.Html
import com.melmelor.lereader.bean.AdvUnlockConfigBean
import com.melmelor.lereader.bean.BookInfoBean
import com.melmelor.lereader.bean.FanRankBean
import com.melmelor.lereader.bean.FanRankListBean
import com.melmelor.lereader.bean.ProductBean
import com.melmelor.lereader.bean.RulesBean
import com.melmelor.lereader.bean.SITETYPE
import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.AttributionViewModel
import com.melmelor.lereader.model.BookDetailViewModel
import com.melmelor.lereader.model.CheckinViewModel
import com.melmelor.lereader.model.HostViewModel
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.model.ProfileViewModel

class ViewModelResultObserver(
    private val viewModel: BaseViewModel,
    private val type: Int
): HttpObserver<Any?>() {
    override fun addDispose(b: io.reactivex.rxjava3.disposables.Disposable) {
        when (type) {
            0 -> (viewModel as MainViewModel).addDisposable(b)
            1 -> (viewModel as AttributionViewModel).addDisposable(b)
            2 -> (viewModel as BookDetailViewModel).addDisposable(b)
            3 -> (viewModel as CheckinViewModel).addDisposable(b)
            4 -> (viewModel as HostViewModel).addDisposable(b)
            else -> (viewModel as ProfileViewModel).addDisposable(b)
        }
    }

    override fun onRequestSuccess(data: Any?) {
        when (type) {
            0 -> { /** ignore response **/ }
            1 -> (viewModel as AttributionViewModel).bookInfo.value = data as BookInfoBean?
            2 -> {
                val fanRankList = data as FanRankListBean?
                val fanRanks = ArrayList<FanRankBean>()
                fanRankList?.lists?.let {
                    // Keeps at most the first five entries, indices 0 to 4, by breaking at index
                    // 5. For example, a list of 8 yields 5 entries and a list of 3 yields 3.
                    for (i in it.indices) {
                        if (i > 4) break
                        fanRanks.add(it[i])
                    }
                }
                (viewModel as BookDetailViewModel).let {
                    // fanRanks is always set, to an empty list when the body or its lists is null,
                    // while fanRankList keeps its old value in that case.
                    it.fanRanks.value = fanRanks
                    fanRankList?.let { rankList -> it.fanRankList.value = rankList }
                }
            }
            3 -> {
                val rulesList = data as List<RulesBean?>?
                rulesList?.let {
                    for (i in it.indices) {
                        val bean = rulesList[i]
                        // Matches rules whose site equals the SIGN_IN_DIALOG ordinal plus one;
                        // with several matches, the last one wins.
                        if (SITETYPE.SIGN_IN_DIALOG.ordinal + 1 == bean!!.site) {
                            val content = bean.desc
                            (viewModel as CheckinViewModel).messageEvent.value =
                                Html.fromHtml(content, 0).toString().trim { it <= ' ' }
                        }
                    }
                }
            }
            4 -> {
                val advUnlockConfigBean = data as AdvUnlockConfigBean?
                advUnlockConfigBean?.let { (viewModel as HostViewModel).advUnlockConfig.value = it }
            }
            else -> {
                val productBeans = data as List<ProductBean?>?
                (viewModel as ProfileViewModel).let {
                    // The old list is cleared in place before it is replaced, so any code still
                    // holding that list sees it empty.
                    if (it.products.value != null) it.products.value!!.clear()
                    it.products.value = productBeans
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        when (type) {
            0 -> { /** ignore error **/ }
            2 -> { /** ignore error **/ }
            else -> super.onError(e)
        }
    }
}
