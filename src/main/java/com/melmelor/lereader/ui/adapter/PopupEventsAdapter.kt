/*
 * Binds PopupBean entries into item_popup_events rows and runs pending bindings at once, so each
 * recycled row shows its new popup before it is laid out.
 */
package com.melmelor.lereader.ui.adapter

import com.melmelor.lereader.R
import com.melmelor.lereader.bean.PopupBean
import com.melmelor.lereader.databinding.ItemPopupEventsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder

class PopupEventsAdapter : BaseQuickAdapter<PopupBean, BaseDataBindingHolder<ItemPopupEventsBinding>>(  R.layout.item_popup_events) {

    override fun convert(holder: BaseDataBindingHolder<ItemPopupEventsBinding>, item: PopupBean) {
        holder.dataBinding?.setPopup(item)
        holder.dataBinding?.executePendingBindings()
    }


}
