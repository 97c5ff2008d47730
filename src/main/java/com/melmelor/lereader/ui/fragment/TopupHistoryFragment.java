/*
 * Shows the user's top-up history as a list that loads page by page. The first load,
 * pull-to-refresh and reaching the end of the list all call the same loadHistory on the view
 * model. The view model's loading value is passed to RefreshStateObserver together with the
 * refresh layout. Each row is filled through data binding, and its level label is then set from
 * the record's level number.
 */
package com.melmelor.lereader.ui.fragment;

import android.util.SparseArray;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.TopupHistoryBean;
import com.melmelor.lereader.databinding.FragmentTopupHistoryBinding;
import com.melmelor.lereader.databinding.ItemTopupHistoryBinding;
import com.melmelor.lereader.model.TopupHistoryViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

import app.binding.HashedKey;

public class TopupHistoryFragment extends BaseFragment<FragmentTopupHistoryBinding, TopupHistoryViewModel> {

    @Override
    public final HashedKey getBindingConfig() {
        HashedKey bindingConfig = new HashedKey(R.layout.fragment_topup_history);
        TopupHistoryAdapter adapter = new TopupHistoryAdapter();
        // The adapter is only registered when not already present
        SparseArray params = bindingConfig.cache;
        if (params.get(1) == null) {
            params.put(1, adapter);
        }
        return bindingConfig;
    }

    @Override
    public final void initView() {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        // The lambda ignores the layout it is given and starts the same load as initData and
        // load-more.
        refreshLayout.setOnRefreshListener(v -> viewModel.loadHistory());

        // Observing with the view lifecycle owner stops updates once the view is destroyed, even
        // if the fragment itself lives on.
        viewModel.loading.observe(getViewLifecycleOwner(), new RefreshStateObserver(refreshLayout));
    }

    @Override
    public final void initData() {
        viewModel.loadHistory();
    }

    public final class TopupHistoryAdapter extends BaseQuickAdapter<TopupHistoryBean, BaseDataBindingHolder> implements LoadMoreModule {
        /**
         * Keeps a reference to the enclosing fragment, which also keeps that fragment reachable
         * for as long as the adapter lives.
         */
        public final TopupHistoryFragment fragment = TopupHistoryFragment.this;

        public TopupHistoryAdapter() {
            super(R.layout.item_topup_history);
            // Load-more fires by itself once the list is scrolled to its end. With
            // setEnableLoadMoreIfNotFullPage(false), a first page too short to fill the screen
            // does not trigger another load.
            getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loadHistory());
            getLoadMoreModule().setAutoLoadMore(true);
            getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            // Only taps on tvContact are passed to TopupHistoryFeedbackClickListener, which
            // receives this adapter.
            addChildClickViewIds(R.id.tvContact);
            setOnItemChildClickListener(new TopupHistoryFeedbackClickListener(this));
        }

        /**
         * Running executePendingBindings right after setVm applies the bound values straight away.
         * Any text the layout binds to tvLevel is therefore written first and then replaced by the
         * level text below.
         */
        @Override
        public final void convert(@NotNull BaseDataBindingHolder baseViewHolder, TopupHistoryBean topupHistoryBean) {
            ((ItemTopupHistoryBinding) baseViewHolder.getDataBinding()).setVm(topupHistoryBean);
            ((ItemTopupHistoryBinding) baseViewHolder.getDataBinding()).executePendingBindings();
            // Level 1 and level 5 both show the level-one string, while 2 and 3 show their own
            // strings. For any other level this method sets no text.
            if (topupHistoryBean.getLevel() == 1) {
                ((ItemTopupHistoryBinding) baseViewHolder.getDataBinding()).tvLevel.setText(R.string.top_up_level1);
            } else if (topupHistoryBean.getLevel() == 2) {
                ((ItemTopupHistoryBinding) baseViewHolder.getDataBinding()).tvLevel.setText(R.string.top_up_level2);
            } else if (topupHistoryBean.getLevel() == 3) {
                ((ItemTopupHistoryBinding) baseViewHolder.getDataBinding()).tvLevel.setText(R.string.top_up_level3);
            } else if (topupHistoryBean.getLevel() == 5) {
                ((ItemTopupHistoryBinding) baseViewHolder.getDataBinding()).tvLevel.setText(R.string.top_up_level1);
            }
        }

        /**
         * The library creates the load-more module through this method for adapters that implement
         * LoadMoreModule, and the getLoadMoreModule calls in the constructor rely on that module
         * existing.
         */
        @NotNull
        @Override
        public final BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            return new BaseLoadMoreModule(this);
        }
    }
}
