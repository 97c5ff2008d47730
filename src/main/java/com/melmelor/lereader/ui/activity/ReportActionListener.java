/*
 * Handles the two ReportDialog outcomes for the reply detail shown by CommentCommentActivity.
 * onSubmit blocks the detail's author through the view model and tracks a block event. onCancel
 * opens ReportActivity for that detail and tracks a report click. Both read replyDetail's current
 * value, which must already be loaded.
 */
package com.melmelor.lereader.ui.activity;

import android.content.Intent;

import com.melmelor.lereader.model.CommentCommentViewModel;
import com.melmelor.lereader.ui.dialog.ReportDialog;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import app.support.PayloadHandler;

import java.util.HashMap;

public final class ReportActionListener implements ReportDialog.ReportListener {
   public final CommentCommentActivity activity;

   public ReportActionListener(CommentCommentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSubmit() {
      CommentCommentActivity commentActivity = this.activity;
      ((CommentCommentViewModel)commentActivity.viewModel).blockReply(((CommentCommentViewModel)commentActivity.viewModel).replyDetail.getValue().userId);
      HashMap<String, Object> params = new HashMap<>();
      // The tracked comment_id is the view model's bookId, which holds the pid extra.
      params.put("comment_id", ((CommentCommentViewModel)commentActivity.viewModel).bookId);
      TrackerServices.getInstance().blockUserComment(ReportDialog.class, params);
   }

   @Override
   public final void onCancel() {
      CommentCommentActivity commentActivity = this.activity;
      Intent intent = new Intent(commentActivity, ReportActivity.class);
      // The detail's id is sent as the pid extra, the same name CommentCommentActivity reads into
      // bookId.
      intent.putExtra("pid", ((CommentCommentViewModel)commentActivity.viewModel).replyDetail.getValue().id);
      commentActivity.startActivity(intent);
      HashMap<String, Object> params = new HashMap<>();
      // The object returned by the helper logs click_report with params, keyed with the bookId
      // under comment_id.
      PayloadHandler.putAndGetTracker(((CommentCommentViewModel)commentActivity.viewModel).bookId, params, "comment_id").singleEvent(ReportDialog.class, "click_report", params);
   }
}
