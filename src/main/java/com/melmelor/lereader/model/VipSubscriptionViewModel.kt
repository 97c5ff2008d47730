/*
 * Fetches the VIP subscription products while the base view model's loading dialog is shown, and
 * publishes the first product to productLiveData. Unless the caller says billing is already
 * loaded, that product's goodId is registered as a subscription SKU with the billing client. The
 * billing client is taken from BillingClientLifecycle once, at construction, and kept for the life
 * of the view model. The dialog event fires before the request starts, and
 * VipSubscriptionFinishTask runs after the request terminates, whether it succeeds or fails.
 */
package com.melmelor.lereader.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.observer.VipSubscriptionFinishTask
import io.reactivex.rxjava3.disposables.Disposable
import com.melmelor.lereader.bean.ProductBean
import com.melmelor.lereader.bean.VipSubsBook
import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.util.CollectionUtils
import com.melmelor.lereader.util.Utils
import com.melmelor.lereader.util.billing.BillingClientLifecycle
import com.melmelor.lereader.util.bus.SingleLiveEvent

class VipSubscriptionViewModel : BaseViewModel() {
    val vipBooksLiveData = MutableLiveData<MutableList<VipSubsBook>?>()
    val productLiveData = MutableLiveData<ProductBean?>()
    val dismissEvent = SingleLiveEvent<Void?>()
    val successEvent = SingleLiveEvent<Void?>()

    /**
     * Set once in init and obtained with null for both listener arguments. The SKU call goes
     * through ?. so it is skipped when this is null.
     */
    val billingLifecycle: BillingClientLifecycle?

    init {
        SingleLiveEvent<String?>()
        this.billingLifecycle =
            BillingClientLifecycle.getInstance(Utils.getApp(), null, null)
    }

    fun fetchProducts(loaded: Boolean) {
        this.getUiChangeLiveData().getShowDialogEvent().call()
        RetrofitService.getInstance().getVipSubscriptionProductList()
            .doAfterTerminate(VipSubscriptionFinishTask(this))
            .subscribe(object : HttpObserver<Any>() {
                override fun addDispose(disposable: Disposable) {
                    this@VipSubscriptionViewModel.addDisposable(disposable)
                }

                public override fun onRequestSuccess(`object`: Any) {
                    val products = `object` as MutableList<ProductBean>
                    // A null or empty list leaves productLiveData unchanged, so observers keep any
                    // product they already have.
                    if (!CollectionUtils.isEmpty(products)) {
                        val productBean = products!!.get(0)
                        if (productBean != null) {
                            this@VipSubscriptionViewModel.productLiveData.value = productBean
                            // The SKU is registered only when loaded is false and goodId is
                            // non-empty. The list passed to the billing client holds just that one
                            // id.
                            if (!loaded && !TextUtils.isEmpty(productBean.goodId)) {
                                val subsBooks: MutableList<String?> = ArrayList<String?>()
                                subsBooks.add(productBean.goodId)
                                this@VipSubscriptionViewModel.billingLifecycle?.initializeSkuSub(subsBooks)
                            }
                        }
                    }
                }
            })
    }
}
