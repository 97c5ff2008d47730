/*
 * Declares the view fields and bindable fields for the genres screen: a refresh layout and a
 * RecyclerView found in the layout, plus adapter and view-model fields that a subclass assigns and
 * binds. Each bindable type appears twice, once in mAdapter or mViewModel and once in adapter or
 * viewModel.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.GenresViewmodel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGenresBinding extends ViewDataBinding {
  @Bindable
  public BaseQuickAdapter mAdapter;

  @Bindable
  public GenresViewmodel mViewModel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public BaseQuickAdapter adapter;

  @Bindable
  public GenresViewmodel viewModel;

  public FragmentGenresBinding(Object _bindingComponent, View _root,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    // The third argument reserves one observable slot for the subclass's field registrations.
    super(_bindingComponent, _root, 1);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

}
