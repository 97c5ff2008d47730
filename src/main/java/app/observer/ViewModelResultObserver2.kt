/*
 * Observer that serves seven request kinds chosen by type, from product selection and chapter
 * paging to the sign-in reward in the else branch. Each branch casts viewModel to its own view
 * model class. addDispose and onError switch on the same type, so type and viewModel must be
 * paired correctly or the casts throw.
 */
package app.observer

import com.melmelor.lereader.database.entity.ChapterListEntity
import com.google.gson.JsonObject
import com.melmelor.lereader.App
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.ProductBean
import com.melmelor.lereader.bean.RulesBean
import com.melmelor.lereader.bean.SITETYPE
import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.IndexViewModel
import com.melmelor.lereader.model.ReadViewModel
import com.melmelor.lereader.model.ReportViewModel
import com.melmelor.lereader.model.StoreViewModel
import com.melmelor.lereader.model.SubscriptionViewModel
import com.melmelor.lereader.model.TopupHistoryViewModel
import com.melmelor.lereader.model.WelfareViewModel
import com.melmelor.lereader.ui.activity.ReadActivity
import com.melmelor.lereader.ui.activity.WelfareActivity
import com.melmelor.lereader.util.CollectionUtils
import com.melmelor.lereader.util.ToastUtils
import com.melmelor.lereader.util.Utils
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import io.reactivex.rxjava3.disposables.Disposable
class ViewModelResultObserver2(private val viewModel: BaseViewModel, private val type: Int) : HttpObserver<Any?>() {

    private fun onErrorHandled(error: Throwable) {
    }

    private fun onErrorIgnored(error: Throwable) {
    }

    private fun onSubscribeDispose(disposable: Disposable) {
    }

    private fun onSubscribeCancel(disposable: Disposable) {
    }

    override fun addDispose(d: Disposable) {
        // Types 1 and 3 do not register their subscription; 4 and 5 map to StoreViewModel and
        // TopupHistoryViewModel, and every unlisted type maps to WelfareViewModel.
        when (type) {
            0 -> (viewModel as SubscriptionViewModel).addDisposable(d)
            1 -> {}
            2 -> (viewModel as ReadViewModel).addDisposable(d)
            3 -> {}
            5 -> (viewModel as TopupHistoryViewModel).addDisposable(d)
            4 -> (viewModel as StoreViewModel).addDisposable(d)
            else -> (viewModel as WelfareViewModel).addDisposable(d)
        }
    }

    override fun onError(e: Throwable) {
        // Types 5 and 6 swallow errors without base handling; all other types get HttpObserver's
        // default.
        when (type) {
            6 -> {
            }
            5 -> {
            }
            else -> {
                super<HttpObserver>.onError(e)
            }
        }
    }

    override fun onRequestSuccess(o: Any?) {
        when (type) {
            0 -> {
                val list = o as List<ProductBean?>
                val bean = if (CollectionUtils.isEmpty(list)) null else list[0]

                (viewModel as SubscriptionViewModel).apply {
                    bean?.let {
                        // Billing and tracking run only for a non-empty goodId, each with a
                        // one-element id list.
                        if (!it.goodId.isNullOrEmpty()) {
                            // 触发Google Billing初始化
                            billingLifecycle?.initializeSkuSub(arrayListOf(it.goodId!!))

                            // 埋点统计
                            val params = hashMapOf<String, Any>("good_id" to it.goodId!!)
                            TrackerServices.getInstance()
                                .display(ReadActivity::class.java, params)
                        }
                    }

                    // Published even when the list was empty or the id blank.
                    selectedProduct.value = bean
                }
            }
            1 -> {
                val values = o as List<ChapterListEntity>
                (viewModel as IndexViewModel).apply {
                    // Nothing happens, loadChapters included, while chapters is null.
                    this.chapters?.let {
                        it.addAll(values)
                        // Computed from the accumulated size, not this batch: 250 chapters give
                        // 250 / 100 + 1 = 3, and exactly 200 also gives 3.
                        this.totalChapters = (it.size / 100) + 1
                        loadChapters(true)
                    }
                }
            }
            2 -> {
                val data = o as String
            }
            3 -> {
                val imgUrl = o as String
                (viewModel as ReportViewModel).submitting.value = true
            }
            4 -> {
                val list = o as List<RulesBean?>?
                list?.let {
                    for (bean in it) {
                        // Sites are compared against TOP_UP's ordinal plus one. Null entries are
                        // skipped, and break stops at the first match, so at most one toast is
                        // posted.
                        if (bean != null && bean.site == SITETYPE.TOP_UP.ordinal + 1) {
                            (viewModel as StoreViewModel).toastEvent.value = bean.desc
                            break
                        }
                    }
                }
            }
            5 -> {
                val data = o as String
                // Any exception from the App cast or the assignment is swallowed, so the success
                // path does not fail here.
                try {
                    (Utils.getApp() as App).isSplashShown = true
                } catch (e: Exception) {
                }
            }
            else -> { //签到

                val obj = o as JsonObject
                // Both give_balance and remain must be present and numeric; a missing key yields
                // null, and asInt then throws.
                val giveBalance = obj["give_balance"].asInt
                val remainSignIn = obj["remain"].asInt
                (viewModel as WelfareViewModel).apply {
                    // A positive remain shows the formatted reward in a short toast; zero or less
                    // shows the end message in a long toast.
                    if(remainSignIn > 0){
                        ToastUtils.showShort(String.format(BaseViewModel.getString2(R.string.signin_success), giveBalance))
                    } else {
                        ToastUtils.showLong(BaseViewModel.getString2(R.string.signin_end))
                    }
                    // Check-in info is refetched after either toast, and the ad reward event is
                    // uploaded last.
                    RetrofitService.getInstance()
                        .getCheckinInfo()
                        .subscribe(CheckinInfoObserver2(this, false, null))
                    TrackerServices.getInstance().uploadAdMsg(WelfareActivity::class.java, "applovin", "reward_sign", "reward", "ad_server_reward_get", "")
                }
            }
        }
    }
}
