/*
 * Shows ranking categories beside a vertical ViewPager2 of ranking pages, driven by
 * RankingsViewmodel. initData subscribes a ViewModelObserver, built with the view model and 3, to
 * the rank-types request from RetrofitService. When the view model's loading LiveData becomes
 * true, the observer in initView creates a RankingsFragmentPagerAdapter that holds the view model
 * and installs it on the pager. SortAdapter renders each SortBean, colouring it by isSelect, and
 * hands item clicks to RankingsItemClickListener.
 */
package com.melmelor.lereader.ui.fragment;

import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.HashedKey;
import app.observer.ViewModelObserver;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.SortBean;
import com.melmelor.lereader.database.entity.DatabaseService;
import com.melmelor.lereader.databinding.FragmentRankingsBinding;
import com.melmelor.lereader.databinding.ItemSortBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.RankingsViewmodel;
import com.melmelor.lereader.ui.adapter.RankingsFragmentPagerAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

import org.jetbrains.annotations.NotNull;

public class RankingsFragment extends BaseFragment<FragmentRankingsBinding, RankingsViewmodel> {

    public final static int INITIAL_INDEX = 0;


    @Override
    public final HashedKey getBindingConfig() {
        HashedKey config = new HashedKey(R.layout.fragment_rankings);
        SortAdapter adapter = new SortAdapter();
        // 绑定变量 1 为列表适配器
        SparseArray bindingParams = config.cache;
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, adapter);
        }
        return config;
    }

    @Override
    public final void initView() {
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // With user input off, the pager changes pages only when code sets the current item.
        binding.viewPager.setUserInputEnabled(false);
        viewModel.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each true value builds a new adapter that replaces the previous one, and false
                // does nothing. sortList must already hold a list. Five categories give an
                // offscreen limit of 5, while an empty list gives 0, which ViewPager2 rejects with
                // IllegalArgumentException.
                if (aBoolean) {
                    binding.viewPager.setOffscreenPageLimit(viewModel.sortList.getValue().size());
                    RankingsFragmentPagerAdapter adapter = new RankingsFragmentPagerAdapter(getChildFragmentManager(), getLifecycle());
                    adapter.viewModel = viewModel;
                    binding.viewPager.setAdapter(adapter);
                }
            }
        });


    }

    @Override
    public final void initData() {

        // The result reaches the view model only through ViewModelObserver; this method itself
        // sets no state.
        RetrofitService.getInstance().getRanktypes().subscribe(new ViewModelObserver(viewModel, 3));
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the DatabaseService database once the superclass has torn down the view.
        DatabaseService.getInstance().closeDB();
    }

    /**
     * 排行分类适配器
     */
    public final class SortAdapter extends BaseQuickAdapter<SortBean, BaseDataBindingHolder<ItemSortBinding>> {
        public final RankingsFragment outer = RankingsFragment.this;

        public SortAdapter() {
            super(R.layout.item_sort);

            // Item clicks go to RankingsItemClickListener, which receives this adapter.
            setOnItemClickListener(new RankingsItemClickListener(this));
        }

        @Override
        public final void convert(@NonNull @NotNull BaseDataBindingHolder<ItemSortBinding> holder, SortBean s) {
            // Two backgrounds and the title colour are picked from isSelect, so a selection change
            // appears only after the item is bound again.
            holder.getView(2131362071).setBackgroundResource(
                    s.isSelect ? 2131099708 : 2131100097);
            holder.getView(2131362385).setBackgroundResource(
                    s.isSelect ? 2131100074 : 2131100097);
            TextView textView = holder.getView(2131363362);
            textView.setTextColor(s.isSelect ? getResources().getColor(2131100074)
                    : getResources().getColor(2131100068));

            // Binds the bean under a binding variable id, then flushes it so the row updates at
            // once.
            holder.getDataBinding().setVariable(17, s);
            holder.getDataBinding().executePendingBindings();
        }
    }
}
