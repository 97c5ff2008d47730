/*
 * Acts as the MarkGuideDialog confirm callback. It opens FragmentActivity with the fragment tag
 * FeedbackFragment, starting it from the comments dialog reached through the host object.
 */
package com.melmelor.lereader.ui.dialog;

import android.content.Intent;

import com.melmelor.lereader.ui.activity.FragmentActivity;

public final class FeedbackGuideListener implements MarkGuideDialog.Callback {
    public final CommentsDialog.CommentsDialogHost commentsListener;

    public FeedbackGuideListener(CommentsDialog.CommentsDialogHost commentsListener) {
        this.commentsListener = commentsListener;
    }

    @Override
    public final void onConfirm() {
        Intent intent = new Intent(commentsListener.dialog.activity, FragmentActivity.class);
        intent.putExtra("fragmenttag", "FeedbackFragment");
        commentsListener.dialog.startActivity(intent);
    }
}
