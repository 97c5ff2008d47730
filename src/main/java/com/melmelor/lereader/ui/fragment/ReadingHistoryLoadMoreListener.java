/*
 * When the history adapter asks for more rows, the next page is requested from the hosting
 * fragment's reading-history view model; the listener itself loads nothing.
 */
package com.melmelor.lereader.ui.fragment;

import com.melmelor.lereader.databinding.DataBindingFragment;
import com.melmelor.lereader.model.ReadingHistoryViewModel;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class ReadingHistoryLoadMoreListener implements OnLoadMoreListener{
    public final ReadingHistoryFragment.HistoryAdapter owner;

    public ReadingHistoryLoadMoreListener(ReadingHistoryFragment.HistoryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore() {
        DataBindingFragment fragment = owner.outer;
        ((ReadingHistoryViewModel) fragment.viewModel).loadReadingHistory();
    }
}
