/*
 * Declares the rankings screen's binding fields: a RecyclerView, a ViewPager2, and two bindable
 * variables, a RankingsViewmodel and a BaseQuickAdapter.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melmelor.lereader.model.RankingsViewmodel;
import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class FragmentRankingsBinding extends ViewDataBinding {

    @Bindable
    public RankingsViewmodel mViewModel;
    @Bindable
    public BaseQuickAdapter mAdapter;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentRankingsBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, ViewPager2 viewPager) {
        // The 1 reserves one observed local field for the change tracking that the implementing
        // subclass does.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }
}
