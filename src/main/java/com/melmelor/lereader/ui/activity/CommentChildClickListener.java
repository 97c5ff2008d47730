/*
 * Handles taps on child views of a reply row. The like area toggles the reply's like state
 * locally, plays a Lottie animation and logs a tracking event when liking, and then sends the new
 * state to the server. The report icon opens a ReportDialog. Submitting that dialog calls
 * blockReply on the activity's view model with the reply author's user_id and logs the event,
 * while cancelling it opens ReportActivity for the reply. The reply is read by position from the
 * adapter's data, and the view model is reached through the adapter's activity.
 */
package com.melmelor.lereader.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.ReplyBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.CommentCommentViewModel;
import com.melmelor.lereader.ui.dialog.ReportDialog;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.HashMap;

import observer.StarCommentObserver;
import app.support.PayloadHandler;

public final class CommentChildClickListener implements OnItemChildClickListener {
    public final CommentCommentActivity.ReplyAdapter adapter;

    public CommentChildClickListener(CommentCommentActivity.ReplyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> ba, @NonNull View view, int position) {
        CommentCommentActivity.ReplyAdapter compare = adapter;
        ReplyBean reply = compare.getData().get(position);
        if (view.getId() == R.id.cl_likes) {
            // The flag is flipped first and every later check reads the new value, so a reply that
            // was not liked becomes liked and its count rises by one, for example from 4 to 5.
            reply.is_star.set(!reply.is_star.get());
            if (reply.is_star.get()) {
                reply.star_count.set(reply.star_count.get() + 1);
                // The animation view is looked up inside the tapped like area, so it must be a
                // descendant of cl_likes.
                LottieAnimationView star = view.findViewById(R.id.login_mail);
                star.addAnimatorListener(new StarAnimationEndListener(star, reply));
                // staring stays true until StarAnimationEndListener clears it when the animation
                // ends.
                reply.staring.set(true);
                star.playAnimation();
                HashMap<String, Object> param = new HashMap<>();
                param.put("comment_id", reply.id);
                TrackerServices.getInstance().clickClie(CommentChildClickListener.class, param);
            } else {
                reply.star_count.set(reply.star_count.get() - 1);
            }
            CommentCommentViewModel viewModel = (CommentCommentViewModel) compare.activity.viewModel;
            // The count is changed before the request is sent, and star carries the new state: 1
            // for liked, 0 for unliked.
            int star = reply.is_star.get() ? 1 : 0;
            RetrofitService.getInstance().starBookComment(reply.id, star).subscribe(new StarCommentObserver(viewModel, star, reply.user_id));
        } else if (view.getId() == R.id.iv_report) {

            ReportDialog dialog = new ReportDialog();
            dialog.showDialog(compare.activity, "show_report");
            dialog.listener = new ReportDialog.ReportListener() {
                @Override
                public void onSubmit() {
                    CommentCommentViewModel viewModel = (CommentCommentViewModel) compare.activity.viewModel;
                    viewModel.blockReply(reply.user_id);

                    HashMap<String, Object> param = new HashMap<>();
                    param.put("comment_id", reply.id);
                    TrackerServices.getInstance().blockUserComment(ReportDialog.class, param);
                }

                @Override
                public void onCancel() {
                    Intent intent = new Intent(compare.activity, ReportActivity.class);
                    intent.putExtra("pid", reply.id);
                    compare.activity.startActivity(intent);

                    HashMap<String, Object> param = new HashMap<>();
                    PayloadHandler.putAndGetTracker(reply.id, param, "comment_id").singleEvent(ReportDialog.class, "click_report", param);
                }
            };
        }
    }
}
