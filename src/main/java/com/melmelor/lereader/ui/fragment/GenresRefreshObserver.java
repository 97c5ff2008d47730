/*
 * Drives a SmartRefreshLayout from a loading flag: true starts the refresh animation, false ends
 * it. A null value throws when it is unboxed in onChanged.
 */
package com.melmelor.lereader.ui.fragment;

import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class GenresRefreshObserver implements Observer<Boolean> {

    public final RefreshLayout refreshLayout;

    public GenresRefreshObserver(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onChanged(Boolean loading) {
        if (loading) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh();
        }
    }
}
