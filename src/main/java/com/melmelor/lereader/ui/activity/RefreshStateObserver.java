/*
 * Mirrors a Boolean LiveData onto a refresh layout: true starts an automatic refresh, and false
 * ends the current one.
 */
package com.melmelor.lereader.ui.activity;

import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class RefreshStateObserver implements Observer {
   public final RefreshLayout refreshLayout;

   public RefreshStateObserver(SmartRefreshLayout layout) {
      this.refreshLayout = layout;
   }

   @Override
   public final void onChanged(Object value) {
      RefreshLayout layout = this.refreshLayout;
      // The value must be a non-null Boolean for this unboxing.
      if ((Boolean)value) {
         layout.autoRefresh();
      } else {
         layout.finishRefresh();
      }

   }
}
