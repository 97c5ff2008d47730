/*
 * Forwards load-more requests from the pick adapter to loadModuleMore on the PickFragment view
 * model; this class keeps no paging state.
 */
package com.melmelor.lereader.ui.fragment;

import com.melmelor.lereader.model.PickViewModel;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * OnLoadMoreListener for PickFragment.PickAdapter module data loading.
 */
public final class PickLoadMoreListener implements OnLoadMoreListener {

    public final PickFragment.PickAdapter holder;

    public PickLoadMoreListener(PickFragment.PickAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadMore() {
        int placeholderTag = PickFragment.PLACEHOLDER_TAG;
        ((PickViewModel) holder.fragment.viewModel).loadModuleMore();
    }
}
