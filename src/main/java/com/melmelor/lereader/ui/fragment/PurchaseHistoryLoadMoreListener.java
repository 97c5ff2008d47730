/*
 * Forwards the adapter's load-more request to loadHistory on the PurchaseHistoryFragment view
 * model, keeping no paging state of its own.
 */
package com.melmelor.lereader.ui.fragment;

import com.melmelor.lereader.model.PurchaseHistoryViewModel;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * OnLoadMoreListener for PurchaseHistoryFragment.HistoryAdapter paged list.
 */
public final class PurchaseHistoryLoadMoreListener implements OnLoadMoreListener {

    public final PurchaseHistoryFragment.HistoryAdapter holder;

    public PurchaseHistoryLoadMoreListener(PurchaseHistoryFragment.HistoryAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadMore() {
        int initialPage = PurchaseHistoryFragment.INITIAL_PAGE;
        ((PurchaseHistoryViewModel) holder.fragment.viewModel).loadHistory();
    }
}
