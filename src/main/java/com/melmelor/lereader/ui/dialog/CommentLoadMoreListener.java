package com.melmelor.lereader.ui.dialog;

import com.melmelor.lereader.wiget.brvah.listener.OnLoadMoreListener;

/**
 * 加载更多监听
 */
public final class CommentLoadMoreListener implements OnLoadMoreListener {
    public final CommentsDialog.CommentsDialogOwner owner;

    public CommentLoadMoreListener(CommentsDialog.CommentsDialogOwner commentsDialogOwner) {
        this.owner = commentsDialogOwner;
    }

    @Override // com.melmelor.lereader.wiget.brvah.listener.OnLoadMoreListener
    public final void onLoadMore() {
        this.owner.dialog.viewModel.loadComments();
    }
}
