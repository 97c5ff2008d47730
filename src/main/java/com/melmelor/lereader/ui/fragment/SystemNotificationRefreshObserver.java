/*
 * Maps the enabled flag onto the refresh layout: true calls autoRefresh, which shows the header
 * and fires the refresh listener, and false calls finishRefresh to end the animation.
 */
package com.melmelor.lereader.ui.fragment;

import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class SystemNotificationRefreshObserver implements Observer<Boolean> {

    public final RefreshLayout refreshLayout;

    public SystemNotificationRefreshObserver(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onChanged(Boolean enabled) {
        if (enabled) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh();
        }
    }
}
