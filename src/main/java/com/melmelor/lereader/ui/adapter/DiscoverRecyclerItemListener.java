/*
 * Turns a BaseQuickAdapter item click into an onBookClicked call on the owning DiscoverAdapter's
 * clickListener, passing the DiscoverBean at the clicked position.
 */
package com.melmelor.lereader.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.melmelor.lereader.bean.DiscoverBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class DiscoverRecyclerItemListener implements OnItemClickListener {
    public final DiscoverAdapter discoverAdapter;

    public DiscoverRecyclerItemListener(DiscoverAdapter discoverAdapter) {
        this.discoverAdapter = discoverAdapter;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position comes from the library's click callback and indexes getData() directly; a
        // non-DiscoverBean entry fails the cast.
        DiscoverBean item = (DiscoverBean) adapter.getData().get(position);
        // A null clickListener makes the click a no-op.
        if(discoverAdapter.clickListener != null){
            discoverAdapter.clickListener.onBookClicked(item);
        }
    }
}
