/*
 * Forwards a tap from a SimpleAdapter to the book-click listener of the given DiscoverAdapter,
 * passing it the DiscoverBean at the tapped position. When that listener is unset, the tap does
 * nothing.
 */
package com.melmelor.lereader.ui.adapter;

import androidx.annotation.NonNull;

import com.melmelor.lereader.bean.DiscoverBean;

public final class DiscoverItemClickListener
    implements SimpleAdapter.OnItemClickListener2 {
  public final DiscoverAdapter discoverAdapter;

  public DiscoverItemClickListener(DiscoverAdapter adapter) {
    this.discoverAdapter = adapter;
  }

  @Override
  public final void onItemClick(
      @NonNull SimpleAdapter adapter,
      int position) {
    DiscoverBean bean =
        (DiscoverBean) adapter.data.get(position);
    if (discoverAdapter.clickListener != null) {
      discoverAdapter.clickListener.onBookClicked(bean);
    }
  }
}
