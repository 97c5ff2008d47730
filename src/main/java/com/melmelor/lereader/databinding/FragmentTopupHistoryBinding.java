/*
 * Holds the top-up history layout's refresh layout and included toolbar, plus the view model and
 * adapter variables that the concrete subclass sets and binds.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.TopupHistoryViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTopupHistoryBinding extends ViewDataBinding {
    @Bindable
    public TopupHistoryViewModel mViewModel;
    @Bindable
    public BaseQuickAdapter mAdapter;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    /**
     * The observed slots are the toolbar at local id 0 and the history LiveData at local id 1.
     */
    public FragmentTopupHistoryBinding(Object _bindingComponent, View _root
        , SmartRefreshLayout refreshLayout
        , IncludeToolbarBinding includeToolbar
    ) {
        // two observed local fields
        super(_bindingComponent, _root, 2);
        this.refreshLayout = refreshLayout;
        this.includeToolbar = includeToolbar;
    }
}
