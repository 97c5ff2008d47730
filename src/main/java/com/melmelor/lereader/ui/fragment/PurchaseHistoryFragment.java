/*
 * Shows a pull-to-refresh list of purchase history entries whose data comes from
 * PurchaseHistoryViewModel. getBindingConfig builds a HashedKey for the fragment layout and stores
 * a HistoryAdapter under key 1 of its cache. initView connects the refresh gesture to a
 * reset-and-reload of the view model, and mirrors the view model's refreshing LiveData onto the
 * refresh layout through RefreshStateObserver. initData starts the first load. HistoryAdapter
 * binds each PurchaseHistoryBean into its row and turns on automatic load-more through a
 * PurchaseHistoryLoadMoreListener.
 */
package com.melmelor.lereader.ui.fragment;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.binding.HashedKey;
import listener.ItemClickAction;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.PurchaseHistoryBean;
import com.melmelor.lereader.databinding.FragmentPurchaseHistoryBinding;
import com.melmelor.lereader.databinding.ItemPurchaseHistoryBinding;
import com.melmelor.lereader.model.PurchaseHistoryViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

/**
 * 消费记录fragment
 */
public class PurchaseHistoryFragment extends BaseFragment<FragmentPurchaseHistoryBinding, PurchaseHistoryViewModel> {

    public static final int INITIAL_PAGE = 0;

    @Override
    public final HashedKey getBindingConfig() {
        HashedKey config = new HashedKey(R.layout.fragment_purchase_history);
        // A new adapter is built on every call, but it is stored only when key 1 is still empty,
        // so an adapter already in the cache is kept.
        HistoryAdapter adapter = new HistoryAdapter();
        // 绑定变量 1 为列表适配器
        SparseArray bindingParams = config.cache;
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, adapter);
        }
        return config;
    }

    @Override
    public final void initView() {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        // 刷新时触发
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // pageIndex is set to 1 before loadHistory is called, so the reload sees the reset
            // index.
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // 重新加载初始页
                ((PurchaseHistoryViewModel) viewModel).pageIndex = 1;
                ((PurchaseHistoryViewModel) viewModel).loadHistory();
            }
        });
        // 观察刷新状态变化
        viewModel.refreshing.observe(getViewLifecycleOwner(), new RefreshStateObserver(refreshLayout));
    }

    @Override
    public final void initData() {
        // The first load leaves pageIndex as the view model holds it, with no reset.
        viewModel.loadHistory();
    }

    /**
     * 刷新状态观察者
     */
    private final class RefreshStateObserver implements Observer<Boolean> {
        /**
         * Held as the RefreshLayout interface because only autoRefresh and finishRefresh are
         * called on it.
         */
        private final RefreshLayout refreshLayout;

        public RefreshStateObserver(SmartRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
        }

        @Override
        public void onChanged(Boolean isRefreshing) {
            // true starts the refresh animation and false ends it. The Boolean is unboxed here, so
            // a null value from the LiveData would throw NullPointerException.
            if (isRefreshing) refreshLayout.autoRefresh();
            else refreshLayout.finishRefresh();
        }
    }

    /**
     * BaseQuickAdapter creates its load-more module through addLoadMoreModule only for adapters
     * that implement LoadMoreModule. The getLoadMoreModule calls in the constructor rely on that.
     */
    public final class HistoryAdapter extends BaseQuickAdapter<PurchaseHistoryBean, BaseDataBindingHolder<ItemPurchaseHistoryBinding>> implements LoadMoreModule {
        /**
         * Explicit handle on the enclosing fragment for code that holds only the adapter.
         */
        public final PurchaseHistoryFragment fragment = PurchaseHistoryFragment.this;


        public static final int FIRST_PAGE = 0;

        public HistoryAdapter() {
            super(R.layout.item_purchase_history);

            // 设置点击事件
            setOnItemClickListener(new ItemClickAction(17));
            // 设置加载更多监听
            getLoadMoreModule().setOnLoadMoreListener(new PurchaseHistoryLoadMoreListener(this));
            // 加载更多默认开启自动加载
            getLoadMoreModule().setAutoLoadMore(true);
            // 不满一屏时不触发加载更多
            getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }

        @Override
        public final void convert(@NonNull @NotNull BaseDataBindingHolder<ItemPurchaseHistoryBinding> holder, PurchaseHistoryBean historyBean) {
            // 填充数据
            holder.getDataBinding().setBean(historyBean);
            // Flushes the binding at once, so a recycled row does not keep showing the previous
            // bean until the next frame.
            holder.getDataBinding().executePendingBindings();
        }

        @NonNull
        @NotNull
        @Override
        public final BaseLoadMoreModule addLoadMoreModule(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            // The module is tied to this adapter rather than to the adapter argument.
            return new BaseLoadMoreModule(this);
        }
    }


}
