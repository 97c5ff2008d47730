/*
 * Turns a tap on a reply in the detail fragment's comment list into a start of the comment thread
 * screen. The reply's id goes in as "pid" along with its book id.
 */
package com.melmelor.lereader.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.ReplyBean;
import com.melmelor.lereader.ui.activity.CommentCommentActivity;
import com.melmelor.lereader.ui.fragment.DetailFragment;

/**
 * Tap on a comment of the book detail page: opens the comment's thread.
 */
public final class ItemClickListener implements OnItemClickListener {
    public final DetailFragment fragment;

    public ItemClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter's data must hold ReplyBean items, and position indexes getData() directly.
        ReplyBean reply = (ReplyBean) adapter.getData().get(position);
        Intent intent = new Intent(fragment.activity, CommentCommentActivity.class);
        intent.putExtra("pid", reply.id);
        intent.putExtra("book_id", reply.book_id);
        // The reset happens before startActivity, so it comes before the thread screen is created.
        App.bookCommentViewModel = null;
        fragment.startActivity(intent);
    }
}
