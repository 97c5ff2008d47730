/*
 * Binds a list of welfare entries of several item types, each row through data binding, and
 * supports load-more paging. Every row gets the same three binding variables: its item, the shared
 * WelfareViewModel and one shared WelfareSevenAdapter. When the list is replaced through the
 * library's diff methods, Differ matches WelfareItem rows by id and rebinds them only when their
 * status value changes.
 */
package com.melmelor.lereader.ui.adapter

import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.melmelor.lereader.R
import com.melmelor.lereader.bean.welfare.WelfareItem
import com.melmelor.lereader.bean.welfare.WelfareSevenAdapter
import com.melmelor.lereader.model.WelfareViewModel
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder

class WelfareAdapter(private val viewModel: WelfareViewModel) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseDataBindingHolder<ViewDataBinding>>(), LoadMoreModule {
    /**
     * One instance per adapter is handed to every row in convert, so all rows that use it share
     * its state.
     */
    val sevenAdapter = WelfareSevenAdapter()

    init {
        // Each MultiItemEntity must report one of the registered types 1, 3 or 4, and the library
        // picks the row layout by that type.
        addItemType(1, 2131558659)
        addItemType(3, 2131558657)
        addItemType(4, 2131558581)
        // Taps on R.id.btnGo in any row are reported through the adapter's child-click listener,
        // not handled here.
        addChildClickViewIds(R.id.btnGo)

        setDiffCallback(Differ())
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: MultiItemEntity) {
        // A layout that does not declare one of these variables ignores that setVariable call, so
        // one convert serves all item types.
        holder.dataBinding?.setVariable(17, item)
        holder.dataBinding?.setVariable(37, viewModel)
        holder.dataBinding?.setVariable(1, sevenAdapter)
    }

    class Differ : DiffUtil.ItemCallback<MultiItemEntity>() {
        /**
         * A pair where either side is not a WelfareItem is the same item only when it is the same
         * object, and then counts as unchanged.
         */
        override fun areItemsTheSame(oldItem: MultiItemEntity, newItem: MultiItemEntity) =
            if (oldItem is WelfareItem && newItem is WelfareItem) {
                oldItem.id == newItem.id
            } else {
                oldItem === newItem
            }

        /**
         * Only the status value is compared, and a null status reads as 0 from a fresh
         * ObservableInt; e.g. an old status of null and a new status of 0 count as unchanged.
         */
        override fun areContentsTheSame(oldItem: MultiItemEntity, newItem: MultiItemEntity) =
            if (oldItem is WelfareItem && newItem is WelfareItem) {
                (oldItem.status ?: ObservableInt()).get() == (newItem.status ?: ObservableInt()).get()
            } else {
                true
            }
    }
}
