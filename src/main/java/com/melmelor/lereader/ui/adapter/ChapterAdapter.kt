/*
 * Binds ChapterListEntity items into item_chapter rows and hides whichever row sits at the final
 * data position.
 */
package com.melmelor.lereader.ui.adapter

import android.view.View
import com.melmelor.lereader.R
import com.melmelor.lereader.database.entity.ChapterListEntity
import com.melmelor.lereader.databinding.ItemChapterBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder

class ChapterAdapter : BaseQuickAdapter<ChapterListEntity, BaseDataBindingHolder<ItemChapterBinding>>(R.layout.item_chapter) {

    override fun convert(holder: BaseDataBindingHolder<ItemChapterBinding>, item: ChapterListEntity) {
        holder.dataBinding?.setChapter(item)
        holder.dataBinding?.executePendingBindings()
        // Compares the holder's layout position with the last data index. With 5 chapters,
        // position 4 becomes GONE and positions 0 to 3 stay VISIBLE. An empty list never reaches
        // convert.
        holder.dataBinding?.rootView?.visibility = if (holder.layoutPosition == data.size - 1)
            View.GONE else
            View.VISIBLE
    }

}
