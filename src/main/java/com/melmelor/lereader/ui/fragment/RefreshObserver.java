/*
 * Maps the Boolean loading flag onto the refresh layout: true starts an automatic refresh, which
 * also runs the layout's refresh listener, and false ends the refresh animation.
 */
package com.melmelor.lereader.ui.fragment;

import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class RefreshObserver implements Observer<Boolean> {
    public final RefreshLayout refreshLayout;

    public RefreshObserver(SmartRefreshLayout layout) {
        this.refreshLayout = layout;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean b) {
        // The value must not be null, since unboxing a null with booleanValue() throws.
        if (b.booleanValue()) {
            this.refreshLayout.autoRefresh();
        } else {
            this.refreshLayout.finishRefresh();
        }
    }
}
