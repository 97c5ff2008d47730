/*
 * Shows each ActivityBean as an item_activity row through data binding. It also mixes in load-more
 * paging support, and routes taps on the read button and the image to the adapter's child-click
 * listener.
 */
package com.melmelor.lereader.ui.adapter

import com.melmelor.lereader.R
import com.melmelor.lereader.bean.ActivityBean
import com.melmelor.lereader.databinding.ItemActivityBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder

class ActivityAdapter : BaseQuickAdapter<ActivityBean, BaseDataBindingHolder<ItemActivityBinding>>(R.layout.item_activity), LoadMoreModule {

    init {
        addChildClickViewIds( R.id.read, R.id.img)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemActivityBinding>, item: ActivityBean) {
        holder.dataBinding?.setActivity(item)
        // The binding runs now rather than on the next frame, so a recycled row never shows the
        // previous activity's values.
        holder.dataBinding?.executePendingBindings()
    }
}
