/*
 * The report flag decides which of two buttons is handled, and both read the reply detail held by
 * the view model and do nothing until it is loaded. For report, a dialog is shown whose submit
 * blocks the comment's author and logs a tracker event, and whose cancel opens the report page for
 * the comment. For like, the star state and count change on screen before the request is sent, and
 * StarCommentObserver receives the result together with the sent value and the author id.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import com.melmelor.lereader.bean.ReplayDetailBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.CommentCommentViewModel;
import com.melmelor.lereader.ui.activity.CommentCommentActivity;
import com.melmelor.lereader.ui.activity.ReportActivity;
import com.melmelor.lereader.ui.dialog.ReportDialog;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;

import observer.StarCommentObserver;

/**
 * Like and report buttons of the comment page's main comment, done as for its replies: like flips
 * the star at once and tells the server; report offers blocking the author or the full report.
 */
public final class CommentDetailClickListener implements View.OnClickListener {
    public final CommentCommentActivity activity;
    public final boolean report;

    public CommentDetailClickListener(CommentCommentActivity activity, boolean report) {
        this.activity = activity;
        this.report = report;
    }

    @Override
    public void onClick(View view) {
        CommentCommentViewModel viewModel = (CommentCommentViewModel) activity.viewModel;
        // Null until the detail has loaded, so an early tap does nothing.
        ReplayDetailBean detail = viewModel.replyDetail.getValue();
        if (detail == null) {
            return;
        }
        if (report) {
            ReportDialog dialog = new ReportDialog();
            dialog.showDialog(activity, "show_report");
            // Submit blocks the author; cancel leads on to the full report page for this comment.
            dialog.listener = new ReportDialog.ReportListener() {
                @Override
                public void onSubmit() {
                    viewModel.blockReply(detail.userId);
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("comment_id", detail.id);
                    TrackerServices.getInstance().blockUserComment(ReportDialog.class, param);
                }

                @Override
                public void onCancel() {
                    Intent intent = new Intent(activity, ReportActivity.class);
                    intent.putExtra("pid", detail.id);
                    activity.startActivity(intent);
                }
            };
            return;
        }
        // Example: a liked comment with count 5 becomes unliked with count 4, and 0 is sent as the
        // star value.
        boolean starred = !detail.isStar.get();
        detail.isStar.set(starred);
        detail.starCount.set(detail.starCount.get() + (starred ? 1 : -1));
        int star = starred ? 1 : 0;
        // The screen already shows the new state here, before the server answers.
        RetrofitService.getInstance().starBookComment(detail.id, star)
                .subscribe(new StarCommentObserver(viewModel, star, detail.userId));
    }
}
