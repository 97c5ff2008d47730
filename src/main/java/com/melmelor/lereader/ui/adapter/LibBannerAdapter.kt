/*
 * Feeds DiscoverBean entries to a banner view, binding each page's item_library_header layout and
 * returning that same layout whatever the view type.
 */
package com.melmelor.lereader.ui.adapter

import androidx.databinding.DataBindingUtil
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.DiscoverBean
import com.melmelor.lereader.databinding.ItemLibraryHeaderBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class LibBannerAdapter : BaseBannerAdapter<DiscoverBean>() {
    override fun bindData(holder: BaseViewHolder<DiscoverBean>, data: DiscoverBean, position: Int, pageSize: Int) {
        // Fetches or creates the page's binding on every bind. position and pageSize are not used,
        // so a page's content depends only on its data.
        val binding = DataBindingUtil.bind<ItemLibraryHeaderBinding>(holder.itemView)
        binding?.setDiscover(data)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_library_header
    }

}
