/*
 * Provides a second type-keyed LiveData observer: target is cast to the object that type expects,
 * and the emitted value drives it. The types cover a web back callback, closing the discount card
 * and store screens, scrolling the index list, putting product prices into a MainViewModel and
 * showing a library unlock dialog. Any type not listed is handled as a voucher tab change. If
 * type, target and value do not agree, the casts throw ClassCastException.
 */
package app.callbacks2

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.android.billingclient.api.ProductDetails
import com.melmelor.lereader.bean.AdvUnlockConfigBean
import com.melmelor.lereader.bean.ProductBean
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.ui.activity.BridgeActivity
import com.melmelor.lereader.ui.activity.DiscountCardActivity
import com.melmelor.lereader.ui.activity.StoreActivity
import com.melmelor.lereader.ui.dialog.LibraryUnlockDialog
import com.melmelor.lereader.ui.fragment.IndexFragment
import com.melmelor.lereader.ui.fragment.ViewPagerContainerFragment
import com.melmelor.lereader.ui.fragment.VoucherFragment
import com.melmelor.lereader.util.CollectionUtils
import com.melmelor.lereader.util.SPUtils
import com.melmelor.lereader.wiget.autoHint.WatchAdUnlockBackHelper
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity
import app.format.formatFloat

class RouterObserver(val target: Any, val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            // Registers backWebViewCallback on the web view with a BridgeBackCallback that holds
            // the emitted Int, which may be null.
            0 -> (target as BridgeActivity).binding.webView.hasJavascriptMethod("backWebViewCallback", BridgeBackCallback(target, t as Int?))
            1 -> {
                val activity = target as DiscountCardActivity
                // Returns source=discount with result -1 (RESULT_OK) and closes the screen.
                val intent = Intent().putExtra("source", "discount")
                activity.setResult(-1, intent)
                activity.finish()
            }
            2 -> {
                val activity = target as StoreActivity
                // The emitted value is ignored.
                activity.dismissLoadingDialog()
                activity.popupsLoaded = true
                activity.onBackPressed()
            }
            3 -> {
                val fragment = target as IndexFragment
                // Scrolls only once an adapter is attached; t must be a non-null Int position.
                if (fragment.binding.recyclerView.adapter != null) {
                    fragment.binding.recyclerView.smoothScrollToPosition(t as Int)
                }
            }
            4 -> {
                val list = t as List<*>?
                if (!CollectionUtils.isEmpty(list)) {
                    val model = target as MainViewModel
                    // For each product, the first ProductDetails with the same productId sets its
                    // price and currency, and break ends the search. stringEvent2 and
                    // fakeCurrencyCode are overwritten on each match, so they end up holding the
                    // values of the last matched product.
                    for (bean in model.products.filterNotNull()) {
                        for (details in list as List<ProductDetails>) {
                            if (details.productId == bean.goodId) {
                                // The matched details must carry a one-time purchase offer, or the
                                // !! throws. Micros are divided by 1000000, so 1990000 becomes
                                // 1.99.
                                val price = details.oneTimePurchaseOfferDetails!!.priceAmountMicros.toFloat() / 1000000
                                val scale = 100f
                                val rounded = price * scale / scale
                                bean.priceStr.set(formatFloat(rounded))
                                bean.currencyCode.set(details.oneTimePurchaseOfferDetails!!.priceCurrencyCode)
                                model.stringEvent2.value = formatFloat(rounded)
                                model.fakeCurrencyCode.value = details.oneTimePurchaseOfferDetails!!.priceCurrencyCode
                                break
                            }
                        }
                    }
                    // The first product is marked selected and published as the selected product,
                    // whether or not it received a price.
                    if (!CollectionUtils.isEmpty(model.products) && model.products[0] != null) {
                        model.products[0]!!.isSelected.set(true)
                        model.selectedProductLiveData.value = model.products[0]
                    }
                    // The whole product list is posted as page 1, and then the dismiss event is
                    // fired.
                    val entity = AdapterDataEntity<ProductBean?>()
                    entity.data = model.products
                    entity.pageIndex = 1
                    model.adapterDataLiveData.value = entity
                    model.getUiChangeLiveData().getDismissEvent().call()
                }
            }
            5 -> {
                val bean = t as AdvUnlockConfigBean?
                val fragment = target as ViewPagerContainerFragment
                // A null unread count is treated as 0.
                val index = if (fragment.viewModel.unreadCount.value == null) {
                    0
                } else {
                    fragment.viewModel.unreadCount.value!!
                }
                if (bean != null) {
                    val expireCount = SPUtils.getInstance().getInt("unlockExpire", 0)
                    // The dialog shows only when is_show is 1, is_unlocked is 0, the unread count
                    // is 0 or 1, WatchAdUnlockBackHelper allows the action, and the count stored
                    // under unlockExpire is below 3. Each showing adds 1 to that count, so after
                    // three showings the dialog stays hidden.
                    if (bean.getIs_show() == 1 && WatchAdUnlockBackHelper.canPerformAction(fragment.activity)
                        && bean.getIs_unlocked() == 0 && (index == 0 || index == 1) && expireCount < 3) {
                        val bookUnlockLimit = bean.getBook_unlock_limit()
                        val lastRead = bean.getLast_read()
                        val dialog = LibraryUnlockDialog()
                        val bundle = Bundle()
                        bundle.putInt("bookUnlockLimit", bookUnlockLimit)
                        bundle.putInt("lastReadBookId", lastRead.getBook_id())
                        bundle.putInt("lastReadChapterId", lastRead.getChapter_id())
                        dialog.arguments = bundle
                        dialog.show(fragment.parentFragmentManager, "unlock_expire")
                        SPUtils.getInstance().put("unlockExpire", expireCount + 1)
                    }
                }
            }
            else -> {
                // The value is a zero-based tab index, while type is one-based: index 0 selects
                // type 1.
                val index = t as Int
                val fragment = target as VoucherFragment
                // Choosing the current tab again does nothing. A change resets the page to 1 and
                // clears the adapter's list before loading.
                if (fragment.viewModel.type != index + 1) {
                    val viewModel = fragment.viewModel
                    viewModel.page = 1
                    viewModel.type = index + 1
                    fragment.binding.mVoucherAdapter.data.clear()
                    fragment.viewModel.loadVouchers()
                }
            }
        }
    }
}
