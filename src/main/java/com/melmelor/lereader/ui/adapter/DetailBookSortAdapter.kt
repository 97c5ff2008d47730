/*
 * Binds each BookSort into an item_detail_book_tag cell. It sets a binding variable by its numeric
 * id instead of through a typed setter, and leaves pending bindings to run on the next frame.
 */
package com.melmelor.lereader.ui.adapter

import com.melmelor.lereader.R
import com.melmelor.lereader.bean.BookSort
import com.melmelor.lereader.databinding.ItemDetailBookTagBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder

class DetailBookSortAdapter : BaseQuickAdapter<BookSort, BaseDataBindingHolder<ItemDetailBookTagBinding>>(R.layout.item_detail_book_tag) {

    override fun convert(holder: BaseDataBindingHolder<ItemDetailBookTagBinding>, item: BookSort) {
        // 17 is the data binding variable id of the sort item
        holder.dataBinding?.setVariable(17, item)

    }
}
