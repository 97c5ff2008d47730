/*
 * Opens the reader for a tapped reading-history row. The row's book id, chapter name and id, plus
 * a fixed source tag, go into a bundle carried by an intent to ReadActivity. The hosting fragment
 * starts that intent, and the tap is then recorded with the fragment's page tracker.
 */
package com.melmelor.lereader.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.ReadingHistoryBean;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ReadingHistoryItemClickListener implements OnItemClickListener{
    public final ReadingHistoryFragment.HistoryAdapter owner;

    public ReadingHistoryItemClickListener(ReadingHistoryFragment.HistoryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ReadingHistoryBean bean = (ReadingHistoryBean) owner.getData().get(position);
        // For a null row nothing happens: no activity is started and nothing is tracked.
        if (bean != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("book_id", bean.getBookId());
            bundle.putString("chapter_name", bean.getChaptername());
            // The chapter id is taken from the bean's own id.
            bundle.putInt("chapter_id", bean.getId());
            bundle.putString("source_path", "book_recent");
            Intent intent = new Intent(owner.getContext(), ReadActivity.class);
            intent.putExtras(bundle);
            // The intent is built with the adapter's context but started by the hosting fragment.
            owner.outer.startActivity(intent);
            BaseFragment fragment = owner.outer;
            // Tracking runs after startActivity and records the book id as text under the book_id
            // key.
            TrackerFactory.INSTANCE.trackAction(fragment.pageTracker, "historyBook", "" + bean.getBookId(), "book_id");
        }
    }
}
