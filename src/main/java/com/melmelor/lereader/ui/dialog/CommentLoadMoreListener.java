/*
 * Load-more callback for the comments dialog's list: each time the adapter asks for the next page,
 * the request is forwarded to the view model held by the owner's dialog.
 */
package com.melmelor.lereader.ui.dialog;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 加载更多监听
 */
public final class CommentLoadMoreListener implements OnLoadMoreListener {
    public final CommentsDialog.CommentsDialogOwner owner;

    public CommentLoadMoreListener(CommentsDialog.CommentsDialogOwner commentsDialogOwner) {
        this.owner = commentsDialogOwner;
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        // The dialog's view model decides which page comes next, so this listener keeps no paging
        // state of its own.
        this.owner.dialog.viewModel.loadComments();
    }
}
