package com.melmelor.lereader.ui.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Maps the boolean loading state onto the refresh layout. A null value would throw when unboxed.
 */
public final class RefreshStateObserver implements Observer {
    @NonNull
    public final RefreshLayout refreshLayout;

    public RefreshStateObserver(@NonNull SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onChanged(Object o) {
        boolean b = (boolean) o;
        if (b) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh();
        }
    }
}
