/*
 * Shows one paged, pull-to-refresh list of genre books. initData reads the type and sort ids from
 * the "status" and "sort" arguments, links the activity-scoped GenresDetailViewModel, and loads
 * the books. A pull resets the view model to page 1 and reloads it. The loading flag drives the
 * refresh indicator through RefreshStateObserver. The adapter is bound as layout variable 1; it
 * renders each DiscoverBean with a rounded cover and asks for more pages through its load-more
 * module.
 */
package com.melmelor.lereader.ui.fragment;

import android.util.SparseArray;
import android.view.LayoutInflater;

import app.binding.HashedKey;
import app.callbacks.CallbackHandler;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.databinding.FragmentGenresCellBinding;
import com.melmelor.lereader.databinding.ItemGenresCellBinding;
import com.melmelor.lereader.model.GenresCellViewModel;
import com.melmelor.lereader.model.GenresDetailViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

import org.jetbrains.annotations.NotNull;

public class GenresCellFragment extends BaseFragment<FragmentGenresCellBinding, GenresCellViewModel> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * A copy of the "sort" argument, which is also passed on as viewModel.sortId.
     */
    public int sortType;


    @Override
    public final HashedKey getBindingConfig() {
        HashedKey config = new HashedKey(R.layout.fragment_genres_cell);
        GenresAdapter adapter = new GenresAdapter();
        SparseArray params = config.cache;
        // binding variable 1 receives the list adapter
        if (params.get(1) == null) {
            params.put(1, adapter);
        }
        return config;
    }

    @Override
    public final void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The page is reset before loading so that a pull always starts again from the first
            // page.
            viewModel.pageIndex = 1;
            viewModel.loadBooks();
        });
        // Observed with the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.loading.observe(getViewLifecycleOwner(), new RefreshStateObserver(binding.refreshLayout));
    }

    @Override
    public final void initData() {
        viewModel.detail = getActivityViewModel(GenresDetailViewModel.class);
        // Requires arguments to be set; Bundle.getInt returns 0 for a missing key.
        sortType = getArguments().getInt("sort");
        int status = getArguments().getInt("status");
        viewModel.typeId = status;
        viewModel.sortId = sortType;
        viewModel.loadBooks();
    }

    public final class GenresAdapter extends BaseQuickAdapter<DiscoverBean, BaseDataBindingHolder<ItemGenresCellBinding>> implements LoadMoreModule {
        public final GenresCellFragment fragment = GenresCellFragment.this;


        public GenresAdapter() {
            super(R.layout.item_genres_cell);
            // Shown when the adapter holds no data; it is inflated without a parent.
            setEmptyView(LayoutInflater.from(activity).inflate(R.layout.view_empty_data, null));
            getLoadMoreModule().setOnLoadMoreListener(new GenresCellLoadMoreListener(this));
            // Auto load-more asks for the next page when the list end is reached; the next flag
            // allows this even when the first page does not fill the screen.
            getLoadMoreModule().setAutoLoadMore(true);
            getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            setOnItemClickListener(new CallbackHandler(this, 14));
        }

        @NotNull
        @Override
        public final BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            // Supplies the load-more module that the constructor's getLoadMoreModule calls
            // configure.
            return new BaseLoadMoreModule(this);
        }

        @Override
        public final void convert(@NotNull BaseDataBindingHolder<ItemGenresCellBinding> holder, DiscoverBean item) {
            holder.getDataBinding().setItem(item);
            // Runs the pending bindings now, so a recycled holder shows the new item at once and
            // not on a later frame.
            holder.getDataBinding().executePendingBindings();
            // Set on every bind, so reused holders always get white_bg.
            holder.getDataBinding().container.setBackgroundColor(GenresCellFragment.this.getResources().getColor(R.color.white_bg));
            com.bumptech.glide.Glide.with(getContext())
                    .load(item.getBookUrl())
                    .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(20))
                    .centerCrop()
                    .into(holder.getDataBinding().cover);
        }
    }

}
