package com.melmelor.lereader.ui.adapter;

import android.view.View;

import com.melmelor.lereader.bean.welfare.WelfareItem;

/**
 * Badge click of one reading-reward step: hands the step to the adapter's listener, which claims
 * it.
 */
public final class RewardClickListener implements View.OnClickListener {
    public final ReadHorizontalAdapter adapter;
    public final int position;
    public final WelfareItem item;

    public RewardClickListener(ReadHorizontalAdapter adapter, int position, WelfareItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position, item);
        }
    }
}
