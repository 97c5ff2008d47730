/*
 * Renders ReplyBean replies into item_comment rows and hides the row at the last data position.
 * Four per-row controls report through the child-click listener.
 */
package com.melmelor.lereader.ui.adapter

import android.view.View
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.ReplyBean
import com.melmelor.lereader.databinding.ItemCommentBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder

class CommentAdapter : BaseQuickAdapter<ReplyBean, BaseDataBindingHolder<ItemCommentBinding>>( R.layout.item_comment) {

    init {
        // These four views report through the child-click listener, so each can get its own
        // action per reply.
        addChildClickViewIds(  R.id.replyCount, R.id.cLike, R.id.btnReply, R.id.ivMoreAction)
    }


    override fun convert(holder: BaseDataBindingHolder<ItemCommentBinding>, item: ReplyBean) {
        holder.dataBinding?.setReply(item)
        holder.dataBinding?.executePendingBindings()

        // position is the holder's layout position and count is the last data index. For 3
        // replies, the reply at position 2 is GONE and those at 0 and 1 are VISIBLE.
        val position = holder.layoutPosition

        val count = data.size - 1
        holder.dataBinding?.rootView?.visibility = if (position != count)
            View.VISIBLE else
            View.GONE

    }
}
