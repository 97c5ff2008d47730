/*
 * Declares the system notification binding's bindable view model, multi-item adapter and
 * SmartRefreshLayout; the 1 passed to ViewDataBinding reserves the one observable slot that the
 * subclass uses for the message list.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.SystemNotificationViewModel;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSystemNotificationBinding extends ViewDataBinding {

    @Bindable
    public SystemNotificationViewModel mViewModel;
    @Bindable
    public BaseMultiItemQuickAdapter mAdapter;
    @NonNull
    public final SmartRefreshLayout mboundView0;

    public FragmentSystemNotificationBinding(Object bindingComponent, View root
            , SmartRefreshLayout mboundView0
    ) {
        super(bindingComponent, root, 1);
        this.mboundView0 = mboundView0;
    }
}
