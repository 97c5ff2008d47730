/*
 * Declares the abstract data binding for the ad unlock history screen, holding a view model and an
 * adapter as bindable variables, a refresh layout and the included toolbar binding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.AdUnlockHistoryViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAdUnlockHistoryBinding extends ViewDataBinding {

    @Bindable
    public AdUnlockHistoryViewModel viewModel;
    @Bindable
    public BaseQuickAdapter adapter;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final IncludeToolbarBinding toolbar;

    /**
     * toolbar and toolbarBinding receive the same IncludeToolbarBinding, so both fields reach one
     * object; 2 is the observed-field count passed to the superclass.
     */
    public FragmentAdUnlockHistoryBinding(Object obj, View view, SmartRefreshLayout smartRefreshLayout, IncludeToolbarBinding includeToolbarBinding) {
        super(obj, view, 2);
        this.toolbar = includeToolbarBinding;
        this.refreshLayout = smartRefreshLayout;
        this.toolbarBinding = includeToolbarBinding;
    }
}
