/*
 * Binds SignItem entries into item_checkin cells. It installs a DiffUtil callback, so list updates
 * are compared by item id and sign state instead of rebinding every cell.
 */
package com.melmelor.lereader.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.SignItem
import com.melmelor.lereader.databinding.ItemCheckinBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder

class CheckingAdapter2 : BaseQuickAdapter<SignItem, BaseDataBindingHolder<ItemCheckinBinding>>(R.layout.item_checkin) {


    init {
        setDiffCallback(Differ())
        // Taps on the signContainer view go to the child-click listener, not the item-click listener.
        addChildClickViewIds(R.id.signContainer)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCheckinBinding>, item: SignItem) {
        holder.dataBinding?.setItem(item)

    }

    /**
     * Items match when their ids are equal. A matched item counts as changed only when its
     * observable isSign value differs, so a diff that alters only other fields of a matched item
     * does not rebind it.
     */
    class Differ : DiffUtil.ItemCallback<SignItem>() {
        override fun areItemsTheSame(oldItem: SignItem, newItem: SignItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SignItem, newItem: SignItem): Boolean {

            return oldItem.isSign.get() == newItem.isSign.get()
        }

    }
}
