/*
 * Declares the rankings-detail binding's two views and two bindable variables, which the Impl
 * class fills in and rebinds.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.RankingsDetailViewmodel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRankingsDetailBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public RankingsDetailViewmodel mViewModel;

  @Bindable
  public BaseQuickAdapter mAdapter;

  public FragmentRankingsDetailBinding(Object _bindingComponent, View _root,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    // The count 1 sizes the observed-field slots; only slot 0 is used, for the view model's
    // rankingData.
    super(_bindingComponent, _root, 1);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
