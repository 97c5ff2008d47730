/*
 * Shows a gift ranking for one book, identified by the "book_id" argument. getBindingConfig builds
 * the adapter with load-more switched off and stores it, along with a placeholder holding the
 * fragment, in the binding cache. initView ties pull-to-refresh and the view model's loading flag
 * together, prepares two colour shades and attaches an offset listener to the app bar. initData
 * loads the current user and then the ranking. The list holds only what loadRank supplies, because
 * paging is disabled.
 */
package com.melmelor.lereader.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import app.binding.HashedKey;
import app.listeners.AppBarOffsetListener;
import app.observer.ModelTaskObserver;

import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.FanRankBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.FragmentGiftRankBinding;
import com.melmelor.lereader.databinding.ItemGiftRankBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.GiftRankViewModel;
import com.melmelor.lereader.util.ColorShades;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * 礼物排行榜页
 *
 */
public class GiftRankFragment extends BaseFragment<FragmentGiftRankBinding, GiftRankViewModel> {
    public static final int defaultTab = 0;
    /**
     * Stays 0 until initData finds arguments; the refresh listener reads this field each time it
     * fires.
     */
    public int bookId;
    public ColorShades orangeShades;
    public ColorShades whiteShades;

    @Override
    public final HashedKey getBindingConfig() {
        GiftRankAdapter adapter = new GiftRankAdapter(2131558613);
        // All three load-more switches are off, so the adapter never asks for another page.
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        HashedKey hashedKey = new HashedKey(2131558534);
        SparseArray bindingParams = hashedKey.cache;
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, adapter);
        }
        GiftRankPlaceholder placeholder = new GiftRankPlaceholder();
        // Key 22 gets the placeholder only if empty, just as key 1 does for the adapter.
        if (bindingParams.get(22) == null) {
            bindingParams.put(22, placeholder);
        }
        return hashedKey;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void initView() {
        RefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(refreshLayout1 ->
                viewModel.loadRank(bookId));
        // The lambda does the same job as the refresh observers: true starts the header animation
        // and false stops it.
        viewModel.loading.observe(getViewLifecycleOwner(), b -> {
            if (b)
                refreshLayout.autoRefresh();
            else
                refreshLayout.finishRefresh();
        });
        //渐变色
        orangeShades = new ColorShades();
        // Each pair shares its low 24 bits and differs only in the top byte, which is alpha in
        // Android ARGB ints, so each shade runs from transparent to opaque in the same colour.
        orangeShades.setFromColor(0xFF6F42);
        orangeShades.setToColor(0xFFFF6F42);
        whiteShades = new ColorShades();
        whiteShades.setFromColor(0xFFFFFF);
        whiteShades.setToColor(0xFFFFFFFF);
        // Raises the toolbar above its siblings, so scrolling content is drawn beneath it.
        binding.includeToolbar.getRoot().bringToFront();
        //监听滚动
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
    }

    @Override
    public final void initData() {
        // Read the user from the disk cache, fetching it from the server if that fails
        try {
            viewModel.userData.setValue(User.getDiskCache());
        } catch (Exception e) {
            // Any Exception thrown while reading the cache lands here, not only a missing entry.
            RetrofitService.getInstance().getUserInfo().subscribe(new ModelTaskObserver(viewModel, 4));
        }
        Bundle bundle = getArguments();
        // Without arguments, bookId stays 0 and no ranking is loaded until a refresh calls
        // loadRank(0).
        if (bundle != null) {
            bookId = bundle.getInt("book_id");
            viewModel.loadRank(bookId);
        }

    }

    /**
     * Holds only a reference to this fragment; it is what the binding gets under key 22.
     */
    public final class GiftRankPlaceholder {
        public final GiftRankFragment outer = GiftRankFragment.this;

    }

    public final class GiftRankAdapter extends BaseQuickAdapter<FanRankBean, BaseDataBindingHolder<ItemGiftRankBinding>> implements LoadMoreModule {

        public GiftRankAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        @NotNull
        public final BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
            return new BaseLoadMoreModule(adapter);
        }

        @Override
        public final void convert(@NotNull BaseDataBindingHolder<ItemGiftRankBinding> vh, FanRankBean item) {
            vh.getDataBinding().setItem(item);
            vh.getDataBinding().executePendingBindings();
            // Hides the divider on the last row. With 5 items, position 4 hides it and positions 0
            // to 3 show it.
            vh.getDataBinding().divider.setVisibility(vh.getLayoutPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);

        }
    }


}
