/*
 * Loads the next page of replies when the list asks for more, by calling loadComments on the view
 * model of the activity that owns the adapter.
 */
package com.melmelor.lereader.ui.activity;

import com.melmelor.lereader.model.CommentCommentViewModel;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class CommentLoadMoreListener implements OnLoadMoreListener {
    public final CommentCommentActivity.ReplyAdapter adapter;

    public CommentLoadMoreListener(CommentCommentActivity.ReplyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadMore() {
        CommentCommentViewModel model = (CommentCommentViewModel) adapter.activity.viewModel;
        model.loadComments();
    }
}
