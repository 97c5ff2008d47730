/*
 * Shows one ranking, chosen by a SortBean passed in the arguments under "sortbean", as a
 * pull-to-refresh, load-more list of RankingBookBean rows. initData reads that SortBean and asks
 * RankingsDetailViewmodel to load the ranking. The refresh gesture repeats the same request, and
 * the view model's loading LiveData drives the refresh indicator through RefreshStateObserver.
 * RankingBookAdapter styles each row by its position (a date label on the first row, images for
 * the top three, numbers after them) and by its rankInfo trend. When the list starts being
 * dragged, the fragment signals a ViewPagerContainerFragment three parent levels up. onDestroyView
 * closes the DatabaseService database.
 */
package com.melmelor.lereader.ui.fragment;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HashedKey;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.RankingBookBean;
import com.melmelor.lereader.bean.SortBean;
import com.melmelor.lereader.database.entity.DatabaseService;
import com.melmelor.lereader.databinding.FragmentRankingsDetailBinding;
import com.melmelor.lereader.databinding.ItemBookRankingBinding;
import com.melmelor.lereader.model.RankingsDetailViewmodel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public class RankingsDetailFragment extends BaseFragment<FragmentRankingsDetailBinding, RankingsDetailViewmodel> {

    /**
     * Null until initData runs. It stays null when there are no arguments, and it is passed to
     * loadRanking either way.
     */
    public SortBean sortBean;
    public final static int FIRST_PAGE = 0;

    @Override
    public final HashedKey getBindingConfig() {
        HashedKey config = new HashedKey(R.layout.fragment_rankings_detail);
        RankingBookAdapter adapter = new RankingBookAdapter();
        // 绑定变量 1 为列表适配器
        SparseArray bindingParams = config.cache;
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, adapter);
        }
        return config;
    }

    @Override
    public final void initView() {

        SmartRefreshLayout smartRefreshLayout = binding.refreshLayout;
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Reloads the same ranking that initData requested, reading the sortBean field that
            // initData set.
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                viewModel.loadRanking(sortBean);
            }
        });
        // Tied to the view lifecycle, so the observer is removed when this view is destroyed and
        // the refresh layout is not touched afterwards.
        viewModel.loading.observe(getViewLifecycleOwner(), new RefreshStateObserver(smartRefreshLayout));
        // 添加滚动监听
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                // 开始拖动时通知外层容器
                if (newState == 1) {
                    // Each ancestor is null-checked before the three-level walk. The cast that
                    // follows requires the ancestor at that depth to be a
                    // ViewPagerContainerFragment; any other type throws ClassCastException.
                    if (activity != null && getParentFragment() != null &&
                            getParentFragment().getParentFragment() != null &&
                            getParentFragment().getParentFragment().getParentFragment() != null) {
                        ViewPagerContainerFragment viewPagerContainerFragment = (ViewPagerContainerFragment) getParentFragment().getParentFragment().getParentFragment();
                        if (viewPagerContainerFragment.debounceSubject != null) {
                            // Sends true on every drag start, and is skipped while the container's
                            // subject is null.
                            viewPagerContainerFragment.debounceSubject.onNext(true);
                        }
                    }
                }
            }
        });
    }

    @Override
    public final void initData() {
        // If the argument is missing or the cast fails, the exception is printed and sortBean
        // keeps its earlier value, which is null on first use.
        try {
            sortBean = getArguments() != null ? (SortBean) getArguments().getSerializable("sortbean") : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when sortBean is null.
        viewModel.loadRanking(sortBean);
    }

    public final class RankingBookAdapter extends BaseQuickAdapter<RankingBookBean, BaseDataBindingHolder<ItemBookRankingBinding>> implements LoadMoreModule {
        public final RankingsDetailFragment fragment = RankingsDetailFragment.this;

        public RankingBookAdapter() {
            // The item layout goes to the superclass. The load-more module already exists at this
            // point, so the getLoadMoreModule calls below can configure it.
            super(R.layout.item_book_ranking);

            // 设置点击事件
            setOnItemClickListener(new RankingBookItemClickListener(this));
            // 设置加载更多监听
            getLoadMoreModule().setOnLoadMoreListener(new RankingsLoadMoreListener(this));
            // 加载更多默认开启自动加载
            getLoadMoreModule().setAutoLoadMore(true);
            // 不满一屏时不触发加载更多
            getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }

        @Override
        public final void convert(@NonNull @NotNull BaseDataBindingHolder<ItemBookRankingBinding> holder, RankingBookBean s) {
            // Binds the bean under a binding variable id and flushes it, so the row shows it at
            // once.
            holder.getDataBinding().setVariable(17, s);
            holder.getDataBinding().executePendingBindings();
            TextView tv_date = (TextView) holder.getView(2131363375);
            // Only the first row shows the date label, but every row still has its text set below.
            tv_date.setVisibility(holder.getLayoutPosition() == 0 ? View.VISIBLE : View.GONE);
            String str = getResources().getString(2131952295) + s.rankDate;
            tv_date.setText(str);
            ImageView image_number = (ImageView) holder.getView(2131362462);
            TextView tv_number = (TextView) holder.getView(2131363342);
            // Positions 0–2 show the image and hide the number (GONE). From position 3 on, the
            // image becomes INVISIBLE, keeping its space, and the number shows. For example,
            // position 2 gives image visible and number gone; position 3 gives image invisible and
            // number visible.
            image_number.setVisibility(holder.getLayoutPosition() > 2 ? View.INVISIBLE : View.VISIBLE);
            tv_number.setVisibility(holder.getLayoutPosition() > 2 ? View.VISIBLE : View.GONE);
            TextView tv_new = (TextView) holder.getView(2131363302);
            ConstraintLayout rule_up_layout = (ConstraintLayout) holder.getView(2131362059);
            ImageView rule_up_image = (ImageView) holder.getView(2131362463);
            TextView tv_book_name = (TextView) holder.getView(2131363207);
            // A null rankInfo throws NullPointerException in this string switch. Any value other
            // than up, down or new falls to default, which hides both the trend group and the new
            // label.
            switch (s.rankInfo) {
                // up and down show the trend group with a direction image and set the book name
                // colour. The new and default cases do not set that colour.
                case "up":
                    rule_up_layout.setVisibility(View.VISIBLE);
                    tv_new.setVisibility(View.GONE);
                    rule_up_image.setImageResource(2131231168);
                    tv_book_name.setTextColor(getResources().getColor(2131100041));
                    break;
                case "down":
                    rule_up_layout.setVisibility(View.VISIBLE);
                    tv_new.setVisibility(View.GONE);
                    rule_up_image.setImageResource(2131231165);
                    tv_book_name.setTextColor(getResources().getColor(2131100039));
                    break;
                case "new":
                    rule_up_layout.setVisibility(View.GONE);
                    tv_new.setVisibility(View.VISIBLE);
                    break;
                default:
                    rule_up_layout.setVisibility(View.GONE);
                    tv_new.setVisibility(View.GONE);
                    break;
            }
            // Only positions 0, 1 and 2 get an image set here. Later rows keep whatever image
            // their view last had, but the code above makes it INVISIBLE for them.
            switch (holder.getLayoutPosition()) {
                case 0:
                    image_number.setImageResource(2131231166);
                    break;
                case 1:
                    image_number.setImageResource(2131231167);
                    break;
                case 2:
                    image_number.setImageResource(2131231198);
                    break;
            }
        }

        @NonNull
        @NotNull
        @Override
        public final BaseLoadMoreModule addLoadMoreModule(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            // The module is built on the adapter passed in by BaseQuickAdapter.
            return new BaseLoadMoreModule(baseQuickAdapter);
        }
    }

    /**
     * 刷新状态观察者
     */
    private final class RefreshStateObserver implements Observer<Boolean> {
        private final RefreshLayout refreshLayout;

        public RefreshStateObserver(SmartRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
        }

        @Override
        public void onChanged(Boolean isRefreshing) {
            // true starts the refresh animation and false finishes it. A null value would throw
            // when it is unboxed.
            if (isRefreshing) refreshLayout.autoRefresh();
            else refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the database of the DatabaseService instance after the superclass has torn down
        // the view.
        DatabaseService.getInstance().closeDB();
    }
}
