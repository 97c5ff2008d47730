/*
 * Asks the view model of the adapter's BookCommentFragment to load more comments when the list
 * reaches its end. The listener only forwards the call and keeps no paging state of its own.
 */
package com.melmelor.lereader.ui.fragment;

import com.melmelor.lereader.model.BookCommentViewModel;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * OnLoadMoreListener for BookCommentFragment.ReplyAdapter.
 */
public final class BookCommentLoadMoreListener implements OnLoadMoreListener {

    /**
     * The owning adapter and, through it, its enclosing BookCommentFragment.
     */
    public final BookCommentFragment.ReplyAdapter holder;

    public BookCommentLoadMoreListener(BookCommentFragment.ReplyAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadMore() {
        int none = BookCommentFragment.NONE;
        ((BookCommentViewModel) holder.fragment.viewModel).loadComments();
    }
}
