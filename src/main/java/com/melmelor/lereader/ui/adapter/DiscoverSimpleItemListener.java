/*
 * Hands a SimpleAdapter item click to the DiscoverAdapter's clickListener, passing the
 * DiscoverBean found at the clicked position.
 */
package com.melmelor.lereader.ui.adapter;

import androidx.annotation.NonNull;

import com.melmelor.lereader.bean.DiscoverBean;

public final class DiscoverSimpleItemListener implements SimpleAdapter.OnItemClickListener2 {
    public final DiscoverAdapter discoverAdapter;

    public DiscoverSimpleItemListener(DiscoverAdapter discoverAdapter) {
        this.discoverAdapter = discoverAdapter;
    }

    @Override
    public final void onItemClick(@NonNull SimpleAdapter<?,?> adapter, int position) {
        // Indexes the adapter's data field directly, and each entry must be a DiscoverBean for the
        // cast to succeed.
        DiscoverBean item = (DiscoverBean) adapter.data.get(position);
        // Without a clickListener the click is ignored.
        if(discoverAdapter.clickListener != null){
            discoverAdapter.clickListener.onBookClicked(item);
        }
    }
}
