/*
 * Declares an abstract binding that holds a SmartRefreshLayout plus bindable MessageViewmodel and
 * BaseMultiItemQuickAdapter fields, each type declared under both an m-prefixed and a plain name,
 * for a subclass to bind.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.MessageViewmodel;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageBinding extends ViewDataBinding {
    @Bindable public MessageViewmodel mViewModel;
    @Bindable public BaseMultiItemQuickAdapter mAdapter;
  @Bindable
  public BaseMultiItemQuickAdapter adapter;

  @Bindable
  public MessageViewmodel viewModel;

    public FragmentMessageBinding(Object _bindingComponent, View _root, SmartRefreshLayout refreshLayout) {
        // Passes 1 to ViewDataBinding as the number of observable local fields this binding may
        // register.
        super(_bindingComponent, _root, 1);
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public final SmartRefreshLayout refreshLayout;
}
