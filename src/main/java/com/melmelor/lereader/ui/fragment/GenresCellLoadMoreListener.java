/*
 * Forwards the adapter's load-more request to loadBooks on the GenresCellFragment view model,
 * keeping no paging state of its own.
 */
package com.melmelor.lereader.ui.fragment;

import com.melmelor.lereader.model.GenresCellViewModel;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * OnLoadMoreListener for GenresCellFragment.GenresAdapter.
 */
public final class GenresCellLoadMoreListener implements OnLoadMoreListener {

    /**
     * The owning adapter and, through it, its enclosing GenresCellFragment.
     */
    public final GenresCellFragment.GenresAdapter holder;

    public GenresCellLoadMoreListener(GenresCellFragment.GenresAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadMore() {
        int defaultIndex = GenresCellFragment.DEFAULT_INDEX;
        ((GenresCellViewModel) holder.fragment.viewModel).loadBooks();
    }
}
