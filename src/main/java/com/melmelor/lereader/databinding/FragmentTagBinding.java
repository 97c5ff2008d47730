/*
 * Holds the views and bindable variables of the tag screen: an included toolbar binding, a
 * ChipLayout, a SmartRefreshLayout, a placeholder view, a bindable TagViewModel and two bindable
 * fields of type BookTagFragment.BookTagAdapter. The constructor stores the views and passes 2 to
 * ViewDataBinding as the number of observable fields a subclass can register.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.TagViewModel;
import com.melmelor.lereader.ui.fragment.BookTagFragment;
import com.melmelor.lereader.wiget.ChipLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTagBinding extends ViewDataBinding {

    @NonNull
    public final IncludeToolbarBinding toolbarBinding;
    @NonNull
    public final ChipLayout chipLayout;
    @NonNull
    public final SmartRefreshLayout mboundView0;
    @NonNull
    public final View placeholderView;
    @Bindable
    public TagViewModel mViewModel;
    @Bindable
    public BookTagFragment.BookTagAdapter mBookTagAdapter;

  @Bindable
  public BookTagFragment.BookTagAdapter mAdapter;

    public FragmentTagBinding(Object bindingComponent, View root
            , IncludeToolbarBinding toolbarBinding
            , ChipLayout chipLayout
            , SmartRefreshLayout mboundView0
            , View placeholderView
    ) {
        super(bindingComponent, root, 2);
        this.toolbarBinding = toolbarBinding;
        this.chipLayout = chipLayout;
        this.mboundView0 = mboundView0;
        this.placeholderView = placeholderView;
    }
}
