/*
 * Handles a tap on one check-in item. Only when the item's discount check is false and the item
 * sits at adapter position 0 does it log the navigation, open SubscriptionActivity from the
 * adapter's context and dismiss the check-in dialog. Every other tap does nothing.
 */
package com.melmelor.lereader.ui.dialog;

import android.content.Intent;
import android.view.View;

import com.melmelor.lereader.bean.SignItem;
import com.melmelor.lereader.ui.activity.SubscriptionActivity;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

public final class SignItemClickListener implements View.OnClickListener {
    public final CheckinDialog.CheckinItemAdapter checkinListener;
    public final SignItem item;
    public final BaseDataBindingHolder holder;

    public SignItemClickListener(CheckinDialog.CheckinItemAdapter checkinListener, SignItem item, BaseDataBindingHolder holder) {
        this.checkinListener = checkinListener;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (!item.getDiscountCheck()) {
            // The position is read from the holder at click time rather than captured at bind
            // time, so it reflects where the row currently is.
            if (holder.getAdapterPosition() == 0) {
                TrackerServices.getInstance().navigate(CheckinDialog.class, SubscriptionActivity.class);
                Intent intent = new Intent(checkinListener.getContext(), SubscriptionActivity.class);
                checkinListener.getContext().startActivity(intent);
                // Dismissal comes after the activity starts, and allowing state loss stops it from
                // throwing if the host's state has already been saved.
                checkinListener.dialog.dismissAllowingStateLoss();
            }
        }
    }
}
