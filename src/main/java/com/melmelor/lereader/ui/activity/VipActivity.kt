/*
 * Sells VIP subscriptions and one-time products through a billing lifecycle object held by
 * VipSubscriptionViewModel. initView wires the billing streams: SKU details refresh the displayed
 * price, a new purchase is verified with the server, a consumed purchase is reported back, and a
 * success event shows a dialog and marks the activity as subscribed. A purchase is launched from
 * the view model's dismissEvent, which first shows a loading dialog that the billingFlowInProcess
 * stream later dismisses. initData requests the product list and recommended books, and
 * onBackPressed returns result 111 only after a success.
 */
package com.melmelor.lereader.ui.activity

import android.graphics.Color
import app.binding.HashedKey
import app.callbacks.ActionAdapter
import app.callbacks2.VipScrollListener
import app.format.applyGradient
import app.format.formatFloat
import app.observer.ModelDataObserver
import app.observer.PurchaseCheckObserver5
import app.observer.PurchaseSkuCheckObserver
import app.observer.VipSubscriptionSuccessObserver
import com.melmelor.lereader.BR
import com.melmelor.lereader.R
import com.melmelor.lereader.base.BaseActivity
import com.melmelor.lereader.databinding.ActivityVipBinding
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.model.AppViewModel
import com.melmelor.lereader.model.VipSubscriptionViewModel
import com.melmelor.lereader.ui.dialog.VipPlanDialog
import com.melmelor.lereader.util.CollectionUtils
import com.melmelor.lereader.util.SizeUtils
import com.melmelor.lereader.util.StringUtils
import com.melmelor.lereader.util.tracker.aws.TrackerServices

class VipActivity : BaseActivity<ActivityVipBinding, VipSubscriptionViewModel>() {
    /**
     * Both are created once per activity, on first use. The adapter is first touched in
     * getBindingConfig, the dialog on the first success event.
     */
    private val adapter by lazy(VipAdapterFactory)
    private val successDialog by lazy(SuccessDialogFactory)
    private val topOffsetPx = SizeUtils.dp2px(90f)
    /**
     * Set by successEvent and read by onBackPressed.
     */
    private var subscribed = false
    var planDialog: VipPlanDialog? = null
    override fun getBindingConfig(): HashedKey {
        return HashedKey(R.layout.activity_vip)
            .addBindingParam(BR.click, ClickHandler())
            .addBindingParam(
                BR.adapter,
                adapter
            )
    }

    inner class ClickHandler {
        /**
         * Exposes the activity to the layout through the click variable.
         */
        val activity: VipActivity get() = this@VipActivity
    }

    override fun initView() {
        // Registering the billing object as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        viewModel.billingLifecycle?.let {
            lifecycle.addObserver(it)
        }
        viewModel.dismissEvent.observe(this) {
            viewModel.getUiChangeLiveData().getShowDialogEvent().call()
            val bean = viewModel.productLiveData.value
            // With no loaded product, the flow is started with an empty product id.
            viewModel.billingLifecycle?.launchBillingFlowOld(this,
                bean?.goodId ?: "", bean?.orderId
            )
        }
        viewModel.billingLifecycle?.apply {
            skuSubData.observe(this@VipActivity) {
                if (!CollectionUtils.isEmpty(it)) {
                    val bean = viewModel.productLiveData.value
                    if (null != bean) {
                        // Only the SKU whose id equals the product's goodId updates the display.
                        // An empty list, no product or no match leaves the display as it is.
                        val detail = it.find { p -> p.sku == bean.goodId }
                        if (detail != null) {
                            // Converts micros to units: 4990000 micros gives 4.99, which
                            // formatFloat then turns into the price text.
                            val priceData = detail.priceAmountMicros.toFloat() / 1000000 * 100 / 100f
                            bean.priceStr.set(formatFloat(priceData))
                            bean.currencyCode.set(detail.priceCurrencyCode)
                            // Reassigning the same bean notifies observers of productLiveData
                            // again.
                            viewModel.productLiveData.value = bean
                        }
                    }
                }
            }
            observeNewPurchases().observe(this@VipActivity) {
                viewModel.getUiChangeLiveData().getShowDialogEvent().call()
                val token = it.purchaseToken
                // A missing account id or SKU becomes an empty string.
                val account = it.accountIdentifiers?.obfuscatedAccountId ?: ""
                val product = it.skus?.get(0) ?: ""
                // Subscription SKUs are checked with checkBillSubs and others with checkBill. Each
                // call passes the purchase to an observer that handles the server's answer.
                if (StringUtils.isSubProduct(product)) {
                    RetrofitService.getInstance()
                        .checkBillSubs(token, account, it.orderId, 1)
                        .subscribe(
                            PurchaseCheckObserver5(
                                viewModel, it, account
                            )
                        )
                } else {
                    RetrofitService.getInstance()
                        .checkBill(product, token, "", account, it.orderId)
                        .subscribe(
                            PurchaseSkuCheckObserver(
                                viewModel, product, account, it
                            )
                        )
                }
            }
            observeConsumedPurchases().observe(this@VipActivity) {
                val account = it.accountIdentifiers?.obfuscatedAccountId ?: ""
                // After the server is told about the consumed purchase, the app view model reloads
                // its splash ads. The cast requires appViewModel to be an AppViewModel.
                RetrofitService.getInstance().consumeCallback(account)
                    .subscribe(VipSubscriptionSuccessObserver(viewModel))
                (appViewModel as AppViewModel).loadSplashAds()
            }
            billingFlowInProcess.observe(this@VipActivity) {
                // postValue delivers the dismiss on the main thread, closing the loading dialog
                // shown before the flow was launched.
                viewModel.getUiChangeLiveData().getDismissEvent().postValue(null)
            }
        }
        viewModel.successEvent.observe(this) {
            subscribed = true
            // The same lazily created dialog instance is reused for every success event.
            successDialog.show(supportFragmentManager, successDialog.tag)
        }
        // Item taps go to ActionAdapter, bound to this activity.
        adapter.setOnItemClickListener(ActionAdapter(this, 10))
    }

    override fun initBeforeViews() {
        binding.binding.setBackgroundColor(0xFFE8C0)
        // colour resource used as the title bar background
        binding.binding.rootLayout.setBackgroundResource(2131099778)
        binding.binding.setTintColor(Color.parseColor("#333333"))
        // Scroll changes go to VipScrollListener, which receives this activity.
        binding.scrollView.setOnScrollChangeListener(
            VipScrollListener(
                this
            )
        )
        // Applies a two-colour gradient to tvFree, with stops at positions 0 and 1.
        applyGradient(
            binding.tvFree,
            intArrayOf(
                Color.parseColor("#B24B47"),
                Color.parseColor("#5C0001")
            ),
            floatArrayOf(0f, 1f)
        )
        // Records that the VIP screen was shown, with no extra parameters.
        TrackerServices.getInstance().displayVip(VipActivity::class.java, HashMap())
    }

    override fun initData() {
        // The recommended-book results go to ModelDataObserver.
        viewModel.fetchProducts(false)
        RetrofitService.getInstance().getVipRecommendBook(1, 6)
            .subscribe(ModelDataObserver(viewModel, 4))
    }

    override fun onBackPressed() {
        // Without a success, the result is left unset, which Android reports to the caller as
        // RESULT_CANCELED. super.onBackPressed is not called; finish closes the screen directly.
        if (subscribed) {
            setResult(111)
        }
        finish()
    }
}
