/*
 * Forwards the adapter's load-more request to loadHistory on the GiftHistoryFragment view model,
 * keeping no paging state of its own.
 */
package com.melmelor.lereader.ui.fragment;

import com.melmelor.lereader.model.GiftHistoryViewModel;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * OnLoadMoreListener for GiftHistoryFragment.GiftHistoryAdapter.
 */
public final class GiftHistoryLoadMoreListener implements OnLoadMoreListener {

    /**
     * The owning adapter and, through it, its enclosing GiftHistoryFragment.
     */
    public final GiftHistoryFragment.GiftHistoryAdapter holder;

    public GiftHistoryLoadMoreListener(GiftHistoryFragment.GiftHistoryAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadMore() {
        int page = GiftHistoryFragment.defaultPage;
        ((GiftHistoryViewModel) holder.fragment.viewModel).loadHistory();
    }
}
