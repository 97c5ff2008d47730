package app.observer

import com.melmelor.lereader.bean.ProductBean

/**
 * Matches products with the same level as the given product, including that product itself.
 */
class ProductLevelFilter(private val product: ProductBean) : (ProductBean) -> Boolean {
    override fun invoke(p: ProductBean): Boolean {
        return p.level == product.level
    }
}
