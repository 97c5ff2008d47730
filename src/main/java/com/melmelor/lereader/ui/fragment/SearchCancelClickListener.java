/*
 * Cancel button of the search dialog: closes the dialog, then logs a cancel click under
 * SearchFragment.
 */
package com.melmelor.lereader.ui.fragment;

import android.content.DialogInterface;

import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public final class SearchCancelClickListener implements DialogInterface.OnClickListener {
    public SearchCancelClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        TrackerServices.getInstance().clickCancel(SearchFragment.class);
    }
}
