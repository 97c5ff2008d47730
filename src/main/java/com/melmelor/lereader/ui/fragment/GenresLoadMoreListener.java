/*
 * Forwards load-more requests from the genres adapter to loadBookTypes on the fragment's view
 * model; this class keeps no paging state.
 */
package com.melmelor.lereader.ui.fragment;

import com.melmelor.lereader.model.GenresViewmodel;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * OnLoadMoreListener for GenresFragment.GenresAdapter popular genre list.
 */
public final class GenresLoadMoreListener implements OnLoadMoreListener {

    public final GenresFragment.GenresAdapter holder;

    public GenresLoadMoreListener(GenresFragment.GenresAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadMore() {
        float f = GenresFragment.itemWidth;
        ((GenresViewmodel) holder.fragment.viewModel).loadBookTypes();
    }
}
