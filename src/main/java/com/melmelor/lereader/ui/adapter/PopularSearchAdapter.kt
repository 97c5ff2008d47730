/*
 * Binds each DiscoverBean into an item_search_popular row through its discover binding variable.
 * It registers no child-click views and does no diffing or per-position work.
 */
package com.melmelor.lereader.ui.adapter

import com.melmelor.lereader.R
import com.melmelor.lereader.bean.DiscoverBean
import com.melmelor.lereader.databinding.ItemSearchPopularBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder

class PopularSearchAdapter : BaseQuickAdapter<DiscoverBean, BaseDataBindingHolder<ItemSearchPopularBinding>>( R.layout.item_search_popular ) {
    override fun convert(holder: BaseDataBindingHolder<ItemSearchPopularBinding>, item: DiscoverBean) {
        holder.dataBinding?.setDiscover(item)
    }
}
