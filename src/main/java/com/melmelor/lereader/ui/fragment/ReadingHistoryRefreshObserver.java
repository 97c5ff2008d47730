/*
 * Turns a Boolean loading signal into refresh-layout calls: true starts an animated auto refresh,
 * which fires the layout's refresh listener, and false ends the refresh animation.
 */
package com.melmelor.lereader.ui.fragment;

import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ReadingHistoryRefreshObserver implements Observer<Boolean> {

    public final RefreshLayout refreshLayout;

    public ReadingHistoryRefreshObserver(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onChanged(Boolean b) {
        if (b) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh();
        }
    }
}
