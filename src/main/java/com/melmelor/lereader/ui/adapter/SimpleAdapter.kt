/*
 * Base RecyclerView adapter over a fixed list. Subclasses supply a layout and implement convert2
 * to fill each BaseDataBindingHolder by position. The base inflates the rows, counts the items and
 * reports row taps to an optional listener.
 */
package com.melmelor.lereader.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder

abstract class SimpleAdapter<out T, BD : ViewDataBinding>(@LayoutRes val layoutResId: Int, @JvmField val data: List<T>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var listener: OnItemClickListener2? = null;

    interface OnItemClickListener2 {
        fun onItemClick(adapter: SimpleAdapter<*, *>, position: Int)
    }

    /**
     * The no-argument form passes layout 0 with an empty list. The count is then 0, so
     * onCreateViewHolder never inflates that layout.
     */
    constructor() : this(0, emptyList())

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return data?.size ?: 0;
    }

    abstract fun convert2(holder: BaseDataBindingHolder<out BD>, position: Int)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BaseDataBindingHolder<BD>
        convert2(vh, position)
        // The listener is read at tap time, so one assigned after binding still receives taps. The
        // position reported is the one captured at this bind.
        holder.itemView.setOnClickListener { listener?.onItemClick(this, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseDataBindingHolder<BD>(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false));
    }


}
