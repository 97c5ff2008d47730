/*
 * Declares the fields shared by the gift history binding: the bindable view model and adapter that
 * setVariable fills, the refresh layout, and the nested binding of an included toolbar; the
 * implementation adds the RecyclerView and the rebinding logic.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.GiftHistoryViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGiftHistoryBinding extends ViewDataBinding {

    @Bindable
    public GiftHistoryViewModel viewModel;
    @Bindable
    public BaseQuickAdapter adapter;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final IncludeToolbarBinding includeToolbar;

    public FragmentGiftHistoryBinding(Object _bindingComponent, View _root, SmartRefreshLayout refreshLayout, IncludeToolbarBinding includeToolbar) {
        // Two observed-field slots: 0 for the toolbar binding and 1 for the view model's
        // historyData LiveData, as the implementation uses them.
        super(_bindingComponent, _root, 2);
        this.refreshLayout = refreshLayout;
        this.includeToolbar = includeToolbar;
    }
}
