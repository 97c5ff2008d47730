/*
 * Loads more ranking data by passing the fragment's current sortBean to loadRanking on its view
 * model, so each page follows whichever sort is selected when the list end is reached.
 */
package com.melmelor.lereader.ui.fragment;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * OnLoadMoreListener for RankingsDetailFragment.RankingBookAdapter paged data
 * loading.
 */
public final class RankingsLoadMoreListener implements OnLoadMoreListener {
    public final RankingsDetailFragment.RankingBookAdapter holder;

    public RankingsLoadMoreListener(RankingsDetailFragment.RankingBookAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadMore() {
        RankingsDetailFragment fragment = this.holder.fragment;
        int i = RankingsDetailFragment.FIRST_PAGE;
        fragment.viewModel.loadRanking(fragment.sortBean);
    }
}
