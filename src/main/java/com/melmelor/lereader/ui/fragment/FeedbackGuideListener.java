/*
 * A MarkGuideDialog callback that, when confirmed, starts FragmentActivity from the owner's
 * fragment. The intent carries the extra "fragmenttag" set to "FeedbackFragment".
 */
package com.melmelor.lereader.ui.fragment;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.melmelor.lereader.ui.activity.FragmentActivity;
import com.melmelor.lereader.ui.dialog.MarkGuideDialog;

public final class FeedbackGuideListener implements MarkGuideDialog.Callback {
    @NonNull
    public final WelfareGuideOwner owner;

    public FeedbackGuideListener(@NonNull WelfareGuideOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        Intent intent = new Intent(owner.fragment.getActivity(), FragmentActivity.class);
        intent.putExtra("fragmenttag", "FeedbackFragment");
        owner.fragment.startActivity(intent);
    }
}
