/*
 * Handles child clicks in the welfare sign-in list. Only clicks on signContainer count, and
 * discounted items are ignored. A click at position 0 records a move from WelfareFragment to
 * SubscriptionActivity and then opens that activity through the fragment's pageLauncher.
 */
package com.melmelor.lereader.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.SignItem;
import com.melmelor.lereader.ui.activity.SubscriptionActivity;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class WelfareSignItemClickListener implements OnItemChildClickListener {
    @NonNull
    public final WelfareFragment.WelfareItemOwner owner;

    public WelfareSignItemClickListener(@NonNull WelfareFragment.WelfareItemOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.signContainer) {
            // The item is read from the owner's checkingAdapter, not from the adapter argument, so
            // position must index that adapter's data.
            if (((SignItem) owner.fragment.checkingAdapter.getData().get(position)).isDiscount()) {
                return;
            }
            // Only the first item reacts; clicks at any other position do nothing here.
            if (position == 0) {
                // Tracking is recorded before the activity is launched.
                TrackerServices.getInstance().navigate(WelfareFragment.class, SubscriptionActivity.class);
                Intent intent = new Intent(owner.fragment.getActivity(), SubscriptionActivity.class);
                owner.fragment.pageLauncher.launch(intent);
            }
        }
    }
}
