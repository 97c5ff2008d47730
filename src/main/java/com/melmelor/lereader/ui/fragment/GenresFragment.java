/*
 * Shows a refreshable list of book types from GenresViewmodel. getBindingConfig computes a width
 * shared by the items and hands a GenresAdapter to the binding under key 1. initView sends
 * pull-to-refresh to loadBookTypes and mirrors the view model's loading flag back onto the refresh
 * header, and initData starts the first load. Item clicks and load-more go to listener objects
 * that receive the adapter. Dragging the list signals the grandparent container, and destroying
 * the view closes the DatabaseService database.
 */
package com.melmelor.lereader.ui.fragment;

import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HashedKey;

import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.BookTypeBean;
import com.melmelor.lereader.database.entity.DatabaseService;
import com.melmelor.lereader.databinding.FragmentGenresBinding;
import com.melmelor.lereader.databinding.ItemGenresBinding;
import com.melmelor.lereader.model.GenresViewmodel;
import com.melmelor.lereader.util.ScreenUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public class GenresFragment extends BaseFragment<FragmentGenresBinding, GenresViewmodel> {
    /**
     * Static, so one value is shared by all instances and readable without a fragment reference;
     * it is recomputed each time getBindingConfig runs.
     */
    public static float itemWidth;

    @Override
    public final HashedKey getBindingConfig() {
        // Half the screen width left after 45dp, plus 0.5, minus 65dp. For example, a width of
        // 1080 with dp2px giving 135 and 195 yields (1080 - 135) / 2 + 0.5 - 195 = 278.
        itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45.0f)) / 2.0f + 0.5f - SizeUtils.dp2px(65.0f);
        GenresAdapter adapter = new GenresAdapter();
        HashedKey hashedKey = new HashedKey(2131558528);
        SparseArray bindingParams = hashedKey.cache;
        // The adapter is stored only if nothing is yet under key 1, so a value already in the
        // cache is kept and the new adapter is dropped.
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, adapter);
        }
        return hashedKey;
    }

    @Override
    public final void initView() {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(refreshLayout1 -> viewModel.loadBookTypes());
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed even
        // if the fragment lives on.
        viewModel.loading.observe(getViewLifecycleOwner(), new GenresRefreshObserver(refreshLayout));
        // Notify the parent container as soon as the user starts dragging the list
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Every link up to the grandparent is null-checked before the cast. The
                // grandparent must be a ViewPagerContainerFragment, or the cast throws. The signal
                // is sent only on the drag state, not on settling or idle.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && activity != null && getParentFragment() != null
                        && getParentFragment().getParentFragment() != null && ((ViewPagerContainerFragment) getParentFragment()
                        .getParentFragment()).debounceSubject != null) {
                    ((ViewPagerContainerFragment) getParentFragment().getParentFragment()).debounceSubject.onNext(true);
                }
            }
        });
    }



    @Override
    public final void initData() {
        viewModel.loadBookTypes();
    }

    public final class GenresAdapter extends BaseQuickAdapter<BookTypeBean, BaseDataBindingHolder<ItemGenresBinding>> implements LoadMoreModule {
        public final GenresFragment fragment = GenresFragment.this;


        public GenresAdapter() {
            super(2131558609);
            // Clicks and load-more requests both receive this adapter, so they can read its items
            // and update its load-more state.
            this.setOnItemClickListener(new GenresItemClickListener(this));
            this.getLoadMoreModule().setOnLoadMoreListener(new GenresLoadMoreListener(this));
            this.getLoadMoreModule().setAutoLoadMore(true);
            // Load-more fires by itself near the end of the list, but not while the items fail to
            // fill the screen.
            this.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }

        @Override
        @NotNull
        public final BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
            return new BaseLoadMoreModule(adapter);
        }

        @Override
        public final void convert(@NotNull BaseDataBindingHolder<ItemGenresBinding> vh, BookTypeBean item) {
            // Layout positions 0 to 3 get the second background and text colour, and position 4
            // onward the first. For example, position 3 takes the second branch and position 4 the
            // first.
            vh.getView(2131362071).setBackgroundResource(vh.getLayoutPosition() > 3 ? 2131231505 : 2131231509);
            ((TextView)vh.getView(2131362484)).setTextColor(vh.getLayoutPosition() > 3 ? getResources().getColor(2131100068) : getResources().getColor(2131100074));

            // The item is bound through variable id 17, and the pending bindings are executed at
            // once, so the row shows this item before it is drawn.
            vh.getDataBinding().setVariable(17, item);
            vh.getDataBinding().executePendingBindings();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The shared DatabaseService instance is closed each time this view is destroyed.
        DatabaseService.getInstance().closeDB();
    }
    @Override
    public final void onResume() {
        super.onResume();
    }
}
