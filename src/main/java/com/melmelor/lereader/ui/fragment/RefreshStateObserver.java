/*
 * Maps a Boolean loading LiveData onto a SmartRefreshLayout: true starts the refresh with
 * autoRefresh, and false ends it with finishRefresh.
 */
package com.melmelor.lereader.ui.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class RefreshStateObserver implements Observer<Boolean> {
    @NonNull
    public final RefreshLayout refreshLayout;

    public RefreshStateObserver(@NonNull SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onChanged(Boolean loadEvent) {
        // The value is unboxed, so the source must never emit null.
        if (loadEvent) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh();
        }
    }
}
