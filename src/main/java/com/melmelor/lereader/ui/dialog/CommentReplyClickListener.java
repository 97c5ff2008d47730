/*
 * Opens the reply thread screen when a whole reply row in the comments dialog is tapped. It does
 * the same handoff as the loudspeaker branch of CommentChildClickListener, but without the
 * open_soft extra.
 */
package com.melmelor.lereader.ui.dialog;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.ReplyBean;
import com.melmelor.lereader.ui.activity.CommentCommentActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class CommentReplyClickListener implements OnItemClickListener {
    public final CommentsDialog.CommentAdapter2 commentsAdapter;

    public CommentReplyClickListener(CommentsDialog.CommentAdapter2 commentsAdapter) {
        this.commentsAdapter = commentsAdapter;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ReplyBean item = (ReplyBean) commentsAdapter.getData().get(position);
        // A null entry is ignored, so no screen opens and the view model is left untouched.
        if (item != null) {
            commentsAdapter.dialog.viewModel.commentId = position;
            Intent intent = new Intent(commentsAdapter.dialog.activity, CommentCommentActivity.class);
            intent.putExtra("pid", item.id);
            intent.putExtra("book_id", item.book_id);
            intent.putExtra("chapter_id", item.chapter_id);
            // The shared view model goes out through the static App field, set just before the
            // launcher runs.
            App.bookCommentViewModel = commentsAdapter.dialog.viewModel;
            commentsAdapter.dialog.activityLauncher.launch(intent);
        }
    }
}
