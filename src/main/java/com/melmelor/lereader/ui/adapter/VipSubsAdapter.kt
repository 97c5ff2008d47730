/*
 * Binds VipSubsBook entries into item_vip_detail_recommend_book rows through the vipBook variable.
 * It applies them at once, so each recycled cell shows its own book before layout.
 */
package com.melmelor.lereader.ui.adapter

import com.melmelor.lereader.R
import com.melmelor.lereader.bean.VipSubsBook
import com.melmelor.lereader.databinding.ItemVipDetailRecommendBookBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks

class VipSubsAdapter : BaseQuickAdapter<VipSubsBook, BaseDataBindingHolder<ItemVipDetailRecommendBookBinding>>(R.layout.item_vip_detail_recommend_book) {
    /**
     * The base adapter calls this for each position it binds, and item is the VipSubsBook at that
     * position in its data list.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemVipDetailRecommendBookBinding>, item: VipSubsBook) {
        holder.dataBinding?.setVipBook(item)
        holder.dataBinding?.executePendingBindings()
        holder.itemView.clicks().throttleFirst( 2000, TimeUnit.MILLISECONDS);

    }
}
