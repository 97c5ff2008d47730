/*
 * Opens FragmentActivity with the "fragmenttag" extra set to "FeedbackFragment" when the
 * mark-guide dialog is confirmed, starting it from the context given to the constructor.
 */
package com.melmelor.lereader.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.melmelor.lereader.ui.dialog.MarkGuideDialog;

public final class FeedbackGuideListener implements MarkGuideDialog.Callback {

    public final Context owner;

    public FeedbackGuideListener(Context owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        Intent intent = new Intent(owner, FragmentActivity.class);
        intent.putExtra("fragmenttag", "FeedbackFragment");
        owner.startActivity(intent);
    }
}
