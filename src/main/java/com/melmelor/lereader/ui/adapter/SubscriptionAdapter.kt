/*
 * Binds ProductBean products into item_subscription rows and runs pending bindings at once. It
 * registers no child-click views of its own.
 */
package com.melmelor.lereader.ui.adapter

import com.melmelor.lereader.R
import com.melmelor.lereader.bean.ProductBean
import com.melmelor.lereader.databinding.ItemSubscriptionBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks

class SubscriptionAdapter :BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemSubscriptionBinding>>( R.layout.item_subscription) {
    override fun convert(holder: BaseDataBindingHolder<ItemSubscriptionBinding>, item: ProductBean) {
        holder.dataBinding?.setProduct(item)
        // Forcing the binding here puts the product values into the row before the row is
        // measured.
        holder.dataBinding?.executePendingBindings()
        holder.itemView.clicks().throttleFirst( 1000, TimeUnit.MILLISECONDS);

    }
}
