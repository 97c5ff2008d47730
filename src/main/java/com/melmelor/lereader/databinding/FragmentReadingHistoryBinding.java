/*
 * Declares the reading-history binding's refresh layout, its included toolbar binding and two
 * bindable variables, which the Impl class sets and binds.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.ReadingHistoryViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentReadingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @Bindable
  public ReadingHistoryViewModel mViewModel;

  @Bindable
  public BaseQuickAdapter mAdapter;

  public FragmentReadingHistoryBinding(Object _bindingComponent, View _root,
      SmartRefreshLayout refreshLayout, IncludeToolbarBinding toolbarBinding) {
    // Two observed-field slots: 0 for the included toolbar binding and 1 for the historyData
    // LiveData.
    super(_bindingComponent, _root, 2);
    this.refreshLayout = refreshLayout;
    this.toolbarBinding = toolbarBinding;
  }
}
