/*
 * Opens the reply thread for a tapped reply row. It reads the ReplyBean at the clicked position
 * from the reply adapter and stores that position as commentId on the fragment's
 * BookCommentViewModel. It then launches CommentCommentActivity through the fragment's result
 * launcher, with the reply id, the book id and the bean itself as extras. Before the launch it
 * puts the fragment's view model into the static App.bookCommentViewModel.
 */
package com.melmelor.lereader.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.ReplyBean;
import com.melmelor.lereader.databinding.DataBindingFragment;
import com.melmelor.lereader.model.BookCommentViewModel;
import com.melmelor.lereader.ui.activity.CommentCommentActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ReplyItemClickListener implements OnItemClickListener {
    public final BookCommentFragment.ReplyAdapter listFragment;

    public ReplyItemClickListener(BookCommentFragment.ReplyAdapter replyAdapter) {
        this.listFragment = replyAdapter;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BookCommentFragment.ReplyAdapter replyAdapter = this.listFragment;
        ReplyBean bean = (ReplyBean) replyAdapter.getData().get(position);
        // A null entry in the adapter data ends the click with no side effects.
        if (bean == null) {
            return;
        }
        DataBindingFragment fragment = replyAdapter.fragment;
        ((BookCommentViewModel) fragment.viewModel).commentId = position;
        Intent intent = new Intent(replyAdapter.fragment.activity, CommentCommentActivity.class);
        intent.putExtra("pid", bean.id);
        intent.putExtra("book_id", bean.book_id);
        intent.putExtra("replay", bean);
        BookCommentFragment bookCommentFragment = replyAdapter.fragment;
        App.bookCommentViewModel = bookCommentFragment.viewModel;
        bookCommentFragment.commentLauncher.launch(intent);
    }
}
