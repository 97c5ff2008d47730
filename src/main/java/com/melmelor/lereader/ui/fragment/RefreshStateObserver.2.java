package com.melmelor.lereader.ui.fragment;

import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class RefreshStateObserver implements Observer<Boolean> {

    public final RefreshLayout refreshLayout;

    public RefreshStateObserver(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onChanged(Boolean loadEvent) {
        // loadEvent must not be null, since unboxing it would throw. True starts the refresh
        // animation and false ends it.
        if (loadEvent) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh();
        }
    }
}
