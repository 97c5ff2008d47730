package com.melmelor.lereader.ui.adapter

import com.melmelor.lereader.R
import com.melmelor.lereader.bean.ProductBean
import com.melmelor.lereader.databinding.ItemSubscriptionBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder
import java.util.concurrent.TimeUnit
import rxview.RxViewClicks

class SubscriptionAdapter :BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemSubscriptionBinding>>( R.layout.item_subscription) {
    override fun convert(holder: BaseDataBindingHolder<ItemSubscriptionBinding>, item: ProductBean) {
        holder.dataBinding?.setProduct(item)
        // Applies the product values at once so a recycled row does not briefly show the previous
        // product.
        holder.dataBinding?.executePendingBindings()
        RxViewClicks.clicks(holder.itemView).throttleFirst( 1000, TimeUnit.MILLISECONDS);

    }
}
