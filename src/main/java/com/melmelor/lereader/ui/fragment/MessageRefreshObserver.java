/*
 * Links a Boolean loading state to a refresh layout. True starts an animated refresh, which also
 * fires the layout's refresh listener. False ends the refresh.
 */
package com.melmelor.lereader.ui.fragment;

import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class MessageRefreshObserver implements Observer<Boolean> {
    public final RefreshLayout refreshLayout;

    public MessageRefreshObserver(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onChanged(Boolean showLoading) {
        if(showLoading){
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh();
        }
    }
}
