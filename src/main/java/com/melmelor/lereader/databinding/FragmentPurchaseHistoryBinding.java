/*
 * Declares the purchase-history binding's fields: a SmartRefreshLayout, the included toolbar
 * binding, and two bindable variables, a PurchaseHistoryViewModel and a BaseQuickAdapter.
 * FragmentPurchaseHistoryBindingImpl sets these and binds them.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.PurchaseHistoryViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPurchaseHistoryBinding extends ViewDataBinding {

    @Bindable
    public PurchaseHistoryViewModel mViewModel;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final IncludeToolbarBinding includedToolbar;
    @Bindable
    public BaseQuickAdapter mAdapter;

    public FragmentPurchaseHistoryBinding(Object _bindingComponent, View _root, SmartRefreshLayout refreshLayout, IncludeToolbarBinding includedToolbar) {
        // The 2 is the number of observed local fields. The subclass uses id 0 for the toolbar and
        // id 1 for historyData.
        super(_bindingComponent, _root, 2);

        this.refreshLayout = refreshLayout;
        this.includedToolbar = includedToolbar;
    }
}
