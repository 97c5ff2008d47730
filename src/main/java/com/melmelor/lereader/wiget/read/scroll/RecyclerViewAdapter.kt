/*
 * Binds a list of ChapterPagesBean pages into RecyclerView rows, inflating item_recycleview
 * through data binding and handing each item to the row's content view. Font, color and size are
 * held here as optional overrides and reapplied on every bind after setData, so the adapter
 * carries the current style for recycled rows.
 */
package com.melmelor.lereader.wiget.read.scroll

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melmelor.lereader.R
import com.melmelor.lereader.databinding.ItemRecycleviewBinding
import com.melmelor.lereader.wiget.read.ReadFont

/**
 * itemList is kept by reference and getItemCount reads its size, so a caller that edits the list
 * must notify the adapter for rows to change.
 */
class RecyclerViewAdapter(private val itemList: MutableList<ChapterPagesBean>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

    /**
     * Null means no override, and bind then leaves that attribute of the row as it is.
     */
    private var readFont: ReadFont? = null
    private var fontColor: Int? = null
    private var fontSize: Int? = null

    /**
     * Setters only store the value; rows already on screen keep their old style until they are
     * bound again.
     */
    fun setFont(readFont: ReadFont) {
        this.readFont = readFont;
    }

    fun setFontColor(color: Int) {
        this.fontColor = color
    }

    fun setFontSize(size: Int) {
        this.fontSize = size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemRecycleviewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_recycleview, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        // Row height comes from each item's pageHeight, so pages in the list can differ in height.
        holder.itemView.layoutParams.height = item.pageHeight
        Log.d(TAG, "onBindViewHolder: $item")
        holder.bind(item)
    }

    override fun getItemCount(): Int = itemList.size

    inner class ViewHolder(private val binding: ItemRecycleviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChapterPagesBean) {
            // The page type rides on the view's tag, so code holding only the View can read which
            // kind of page it is.
            itemView.tag = item.pageType
            itemView.layoutParams.height = item.pageHeight
            binding.content.setData(item)
            // Overrides follow setData so each rebind reapplies them to a recycled row, in the
            // order font, size, then color.
            readFont?.let { binding.content.setFont(it) }
            fontSize?.let { binding.content.changeFontSize(it) }
            fontColor?.let { binding.content.changeFontColor(it) }
        }
    }

    companion object {

        const val TYPE_NONE = 100

        const val TYPE_FIRST_PAGE = 101

        const val TYPE_LAST_PAGE = 102
    }
}
