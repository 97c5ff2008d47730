/*
 * Declares the pick screen layout's views: a ConstraintLayout that holds the timer include, a
 * SmartRefreshLayout and a toolbar include. It also declares the bindable PickViewModel and
 * adapter variables that the generated implementation reads.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.PickViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPickBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final IncludeTimerBinding timer;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final IncludeToolbarBinding toolbar;

    @Bindable
    public PickViewModel viewModel;
    @Bindable
    public BaseQuickAdapter adapter;

    public FragmentPickBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, IncludeTimerBinding timer
        , SmartRefreshLayout refreshLayout, IncludeToolbarBinding toolbar) {
        // Four observable slots: 0 for the toolbar binding, 1 for the pickData LiveData, 2 for the
        // timer binding and 3 for the countdown event.
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        this.timer = timer;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
