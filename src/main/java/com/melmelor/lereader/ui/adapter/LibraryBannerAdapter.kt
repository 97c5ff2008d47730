/*
 * Supplies banner pages for BannerBean data in the item_library_banner layout, with one layout for
 * all view types.
 */
package com.melmelor.lereader.ui.adapter

import androidx.databinding.DataBindingUtil
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.BannerBean
import com.melmelor.lereader.databinding.ItemLibraryBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class LibraryBannerAdapter : BaseBannerAdapter<BannerBean>() {
    override fun bindData(holder: BaseViewHolder<BannerBean>, data: BannerBean, position: Int, pageSize: Int) {
        // A null binding, from a view that is not a data binding root, leaves the page unbound
        // instead of throwing.
        val binding = DataBindingUtil.bind<ItemLibraryBannerBinding>(holder.itemView)
        binding?.setBanner(data)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_library_banner
    }

}
