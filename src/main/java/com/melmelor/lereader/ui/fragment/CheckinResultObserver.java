/*
 * Reacts to each new count value by opening one of two check-in dialogs for the owning
 * WelfareFragment. When the view model's current check-in bean carries a sales promotion gear, it
 * copies the view model's price and currency text into that bean, with "--" for a missing value,
 * and shows SignSurpriseDialog. It also stores that dialog on the fragment so the fragment's
 * billing observer can close it later. Otherwise it shows TaskCheckInSucDialog with the emitted
 * value as the balance.
 */
package com.melmelor.lereader.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.callbacks.CallbackAdapter;

import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.dialog.SignSurpriseDialog;
import com.melmelor.lereader.ui.dialog.TaskCheckInSucDialog;

public final class CheckinResultObserver implements Observer<Integer> {
    /**
     * Public so TaskCheckInSucCallback, which receives this observer, can reach the fragment.
     */
    public final WelfareFragment owner;

    public CheckinResultObserver(final WelfareFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final Integer n) {
        WelfareFragment fragment = owner;
        try {
            int n2 = WelfareFragment.defaultIndex;
            // The bean from checkinLiveData must already be set; if it is null, this call throws
            // and the catch at the end drops the whole update, so no dialog appears.
            if (((WelfareViewModel) fragment.viewModel).checkinLiveData.getValue().getSales_promotion_gear() != null) {
                // Price and currency are written onto the bean before the dialog gets it, so the
                // dialog reads text that matches the view model at this moment.
                if (((WelfareViewModel) fragment.viewModel).priceEvent.getValue() != null) {
                    ((WelfareViewModel) fragment.viewModel)
                            .checkinLiveData
                            .getValue()
                            .priceStr
                            .set(((WelfareViewModel) fragment.viewModel).priceEvent.getValue());
                } else {
                    ((WelfareViewModel) fragment.viewModel)
                            .checkinLiveData
                            .getValue()
                            .priceStr
                            .set("--");
                }
                if (((WelfareViewModel) fragment.viewModel).currencyEvent.getValue() != null) {
                    ((WelfareViewModel) fragment.viewModel)
                            .checkinLiveData
                            .getValue()
                            .currencyCode
                            .set(((WelfareViewModel) fragment.viewModel).currencyEvent.getValue());
                } else {
                    ((WelfareViewModel) fragment.viewModel)
                            .checkinLiveData
                            .getValue()
                            .currencyCode
                            .set("--");
                }
                final CheckinBean checkinBean = ((WelfareViewModel) fragment.viewModel)
                        .checkinLiveData
                        .getValue();
                SignSurpriseDialog signDialog = new SignSurpriseDialog();
                final Bundle arguments = new Bundle();
                signDialog.setArguments(arguments);
                // The bean goes into a static field, so every SignSurpriseDialog instance shares
                // it and the last assignment wins.
                SignSurpriseDialog.checkinBean = checkinBean;
                // Kept on the fragment so its billing-success observer can dismiss this dialog
                // once a purchase goes through.
                fragment.signDialog = signDialog;
                signDialog.listener = new CallbackAdapter(fragment, 22);

                signDialog.show(fragment.getParentFragmentManager(), "signSurpirse");
            } else {
                final Bundle arguments2 = new Bundle();
                // The emitted value is passed as the "balance" argument, for example 50 becomes
                // balance=50.
                arguments2.putInt("balance", n);
                final TaskCheckInSucDialog taskCheckInSucDialog =
                        (TaskCheckInSucDialog)
                                fragment.findOrCreateFragment(arguments2, "tasksucdialog", TaskCheckInSucDialog.class);
                taskCheckInSucDialog.listener = new TaskCheckInSucCallback(this);
                taskCheckInSucDialog.show(fragment.getParentFragmentManager(), "tasksucdialog");
            }
        } catch (Exception ex2) {}
    }
}
