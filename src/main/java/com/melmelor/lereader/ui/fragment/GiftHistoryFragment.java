/*
 * Shows a paged gift history. getBindingConfig gives the binding a GiftHistoryAdapter under key 1.
 * Pull-to-refresh resets the view model to page 1 and reloads, while load-more requests go to
 * GiftHistoryLoadMoreListener with the adapter. A GiftHistoryRefreshObserver keeps the refresh
 * header in step with the view model's loading flag, and initData starts the first load.
 */
package com.melmelor.lereader.ui.fragment;

import android.util.SparseArray;

import app.binding.HashedKey;

import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.GiftHistoryBean;
import com.melmelor.lereader.databinding.FragmentGiftHistoryBinding;
import com.melmelor.lereader.databinding.ItemGiftHistoryBinding;
import com.melmelor.lereader.model.GiftHistoryViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public class GiftHistoryFragment extends BaseFragment<FragmentGiftHistoryBinding, GiftHistoryViewModel> {
    public static final int defaultPage = 0;

    @Override
    public final HashedKey getBindingConfig() {
        GiftHistoryAdapter adapter = new GiftHistoryAdapter();
        HashedKey hashedKey = new HashedKey(2131558533);
        SparseArray bindingParams = hashedKey.cache;
        // Stored only when key 1 is empty, so a value already there is not replaced by this
        // adapter.
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, adapter);
        }
        return hashedKey;
    }

    @Override
    public final void initView() {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // The page index is reset before loading, so a refresh fetches from the first page
            // rather than continuing after the last loaded page.
            viewModel.pageIndex = 1;
            viewModel.loadHistory();
        });
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.loading.observe(getViewLifecycleOwner(), new GiftHistoryRefreshObserver(refreshLayout));
    }

    @Override
    public final void initData() {
        viewModel.loadHistory();
    }

    public final class GiftHistoryAdapter extends BaseQuickAdapter<GiftHistoryBean, BaseDataBindingHolder<ItemGiftHistoryBinding>> implements LoadMoreModule {
        public final GiftHistoryFragment fragment = GiftHistoryFragment.this;


        public GiftHistoryAdapter() {
            super(2131558612);
            this.getLoadMoreModule().setOnLoadMoreListener(new GiftHistoryLoadMoreListener(this));
            // Loads more automatically on reaching the end of the list, but not when the items do
            // not fill the screen.
            this.getLoadMoreModule().setAutoLoadMore(true);
            this.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }

        @Override
        @NotNull
        public final BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
            return new BaseLoadMoreModule(this);
        }

        @Override
        public final void convert(@NotNull BaseDataBindingHolder<ItemGiftHistoryBinding> vh, GiftHistoryBean item) {
            // The data binding shows the item; executing at once fills the row before it is laid
            // out.
            vh.getDataBinding().setItem(item);
            vh.getDataBinding().executePendingBindings();
        }

    }

}
