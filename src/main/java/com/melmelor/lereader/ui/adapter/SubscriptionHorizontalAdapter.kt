/*
 * Creates layout_subscription_horizontal rows for ProductBean items. convert sets no binding
 * variables from the item; it only runs pending bindings on the holder's binding.
 */
package com.melmelor.lereader.ui.adapter

import com.melmelor.lereader.R
import com.melmelor.lereader.bean.ProductBean
import com.melmelor.lereader.databinding.LayoutSubscriptionHorizontalBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks

class SubscriptionHorizontalAdapter : BaseQuickAdapter<ProductBean, BaseDataBindingHolder<LayoutSubscriptionHorizontalBinding>>(R.layout.layout_subscription_horizontal) {
    override fun convert(holder: BaseDataBindingHolder<LayoutSubscriptionHorizontalBinding>, item: ProductBean) {
        val binding = holder.dataBinding
        // executePendingBindings is reached through a safe call, so a holder without a binding is
        // left untouched.
        holder.dataBinding?.executePendingBindings()
        holder.itemView.clicks().throttleFirst( 1000, TimeUnit.MILLISECONDS);

    }
}
