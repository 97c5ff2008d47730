package com.melmelor.lereader.ui.dialog;

import com.melmelor.lereader.ui.activity.StoreActivity;

/**
 * Action of the first top-up offer that the store shows on a back press: once the offer is
 * passed over, the store finishes, which is what the back press asked for.
 */
public final class ActionCallback implements FirstTopUpDialog.ActionCallback {
    public final StoreActivity activity;
    public final int kind;

    public ActionCallback(StoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAction() {
        activity.finish();
    }
}
