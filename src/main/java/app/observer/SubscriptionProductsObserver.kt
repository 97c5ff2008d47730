/*
 * Loads the subscription product list into SubscriptionViewModel. It replaces productList with the
 * server's products, reports the display of SubscriptionActivity with their ids, and hands those
 * ids to billing initialization. It then publishes productList to productListData as page 1. A
 * null payload returns before any of this, so productListData keeps its previous value.
 */
package app.observer

import com.melmelor.lereader.bean.ProductBean
import com.melmelor.lereader.http.observer.HttpObserver
import com.melmelor.lereader.model.SubscriptionViewModel
import com.melmelor.lereader.ui.activity.SubscriptionActivity
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity
import io.reactivex.rxjava3.disposables.Disposable
class SubscriptionProductsObserver(
    private val viewModel: SubscriptionViewModel
) : HttpObserver<Any?>() {

    private val clearExisting: Boolean = true

    override fun addDispose(d: Disposable) = viewModel.addDisposable(d)

    override fun onRequestSuccess(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val productList = o as List<ProductBean>? ?: return

        if (clearExisting) {
            viewModel.productList.clear()
            viewModel.productList.addAll(productList)

            // 提取商品ID列表并进行Google Billing初始化和埋点
            val productIds = productList.map { it.goodId ?: "" }.filterNot { it.isNullOrEmpty() }
            // Null ids become empty and are dropped, so goodIds a, null, b give productIds [a, b]
            // and a good_ids string of "a,b," with a trailing comma.
            val goodIdsBuilder = StringBuilder("")
            productIds.forEach { goodId ->
                goodIdsBuilder.append(goodId).append(",")
            }

            // 埋点统计
            viewModel.apply {
                val params = hashMapOf<String, Any>("good_ids" to goodIdsBuilder.toString())
                TrackerServices.getInstance()
                    .display(SubscriptionActivity::class.java, params)
            }

            // 初始化Google Billing商品信息
            viewModel.billingLifecycle?.initializeSkuSub(productIds)
        } else {
            // 只更新当前选中的商品
            val selectedLevel = viewModel.selectedProduct.value?.level
            val probProduct = productList.firstOrNull { it.level == selectedLevel }
            probProduct?.let { updatedProduct ->
                // 替换列表中该商品
                viewModel.productList.removeIf { it.level == updatedProduct.level }
                viewModel.productList.add(updatedProduct)
            }
        }

        // 更新UI数据
        val data = AdapterDataEntity<ProductBean>().apply {
            // Every non-null response is published with pageIndex 1.
            pageIndex = 1
            this.data = viewModel.productList
        }
        viewModel.productListData.value = data
    }
}
