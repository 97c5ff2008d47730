/*
 * Supplies banner pages for BannerBean data, using the single item_home_banner layout for every
 * view type.
 */
package com.melmelor.lereader.ui.adapter

import androidx.databinding.DataBindingUtil
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.BannerBean
import com.melmelor.lereader.databinding.ItemHomeBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class DiscoverBannerAdapter : BaseBannerAdapter<BannerBean>() {
    override fun bindData(holder: BaseViewHolder<BannerBean>, data: BannerBean, position: Int, pageSize: Int) {
        // bind returns the view's existing binding or creates one. It yields null when the view is
        // not a data binding root, which is why the assignment uses a safe call.
        val binding = DataBindingUtil.bind<ItemHomeBannerBinding>(holder.itemView)
        binding?.banner = data
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }


}
