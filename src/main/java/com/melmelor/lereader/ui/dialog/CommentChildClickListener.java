/*
 * Handles taps on the child views of one reply row in the comments dialog's list. It looks up the
 * ReplyBean at the tapped position and branches on the tapped view's id. Four ids are handled:
 * opening the reply thread screen, toggling a like, reporting or blocking the author, and starting
 * an inline reply. Every branch reaches the owning dialog through the adapter's dialog field,
 * mostly to use its BookCommentViewModel, and the like branch also changes the bean's observable
 * fields. Taps on any other child id do nothing.
 */
package com.melmelor.lereader.ui.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.ReplyBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.BookCommentViewModel;
import com.melmelor.lereader.ui.activity.CommentCommentActivity;
import com.melmelor.lereader.ui.activity.ReportActivity;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.HashMap;

import observer.BlockUserObserver;
import app.observer.BookCommentLikeObserver;
import app.support.PayloadHandler;

public final class CommentChildClickListener implements OnItemChildClickListener {
    /**
     * Source of both the data list indexed by position and, through its dialog field, the
     * activity, view model, binding and launcher used below.
     */
    public final CommentsDialog.CommentAdapter2 commentsAdapter;

    public CommentChildClickListener(CommentsDialog.CommentAdapter2 commentsAdapter) {
        this.commentsAdapter = commentsAdapter;
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast assumes every entry in the adapter's list is a ReplyBean, and position indexes
        // that same list.
        ReplyBean item = (ReplyBean) commentsAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.item_reply_loudspeaker_view:
                // The row position, not the reply id, is stored in the view model's commentId
                // field before the thread screen opens.
                commentsAdapter.dialog.viewModel.commentId = position;
                Intent activityIntent = new Intent(commentsAdapter.dialog.activity, CommentCommentActivity.class);
                activityIntent.putExtra("pid", item.id);
                activityIntent.putExtra("book_id", item.book_id);
                activityIntent.putExtra("chapter_id", item.chapter_id);
                // open_soft set to true is the only extra that differs from the plain row tap in
                // CommentReplyClickListener.
                activityIntent.putExtra("open_soft", true);
                // The dialog's view model goes out through a static field on App just before
                // launch, because the intent carries only ids.
                App.bookCommentViewModel = commentsAdapter.dialog.viewModel;
                // Launching through the dialog's activity result launcher sends the screen's
                // result back to that launcher's callback, which a plain startActivity would not
                // do.
                commentsAdapter.dialog.activityLauncher.launch(activityIntent);
                break;
            case R.id.item_reply_thumbs_layout:
                // The flag is flipped first, so the checks below read the new state and true means
                // the user has just liked the reply.
                item.is_star.set(!item.is_star.get());

                if (item.is_star.get()) {
                    // The count is changed locally before the server answers. For example, 7
                    // becomes 8 on a like, and a later unlike brings it back to 7.
                    item.star_count.set(item.star_count.get() + 1);
                    LottieAnimationView starView = view.findViewById(R.id.item_reply_thumbs_hand_view);
                    // The listener hides the hand view and clears staring once the animation ends.
                    starView.addAnimatorListener(new StarAnimationEndListener(starView, item));
                    starView.playAnimation();
                    item.staring.set(true);

                    // A tracking event carrying the comment id is sent only for a like, never for
                    // an unlike.
                    HashMap<String, Object> trackerInfoHashMap = new HashMap<>();
                    trackerInfoHashMap.put("comment_id", item.id);
                    TrackerServices.getInstance().clickClie(CommentChildClickListener.class, trackerInfoHashMap);
                } else {
                    item.star_count.set(item.star_count.get() - 1);
                }

                BookCommentViewModel viewModel = commentsAdapter.dialog.viewModel;
                // The request sends 1 for liked and 0 for unliked, matching the toggled flag, and
                // the observer receives the same value together with the view model.
                int star = item.is_star.get() ? 1 : 0;
                int authorId = item.user_id;
                RetrofitService.getInstance().starBookComment(item.id, star).subscribe(new BookCommentLikeObserver(viewModel, star));
                break;
            case R.id.item_reply_report_view:
                ReportDialog dialog = new ReportDialog();
                dialog.showDialog(commentsAdapter.dialog.activity, "show_report");
                dialog.listener = new ReportDialog.ReportListener() {
                    // Submit blocks the reply's author by user id through the rlock call and logs
                    // the block against the comment id.
                    @Override
                    public void onSubmit() {
                        BookCommentViewModel commentViewModel = commentsAdapter.dialog.viewModel;
                        int blockedUserId = item.user_id;
                        RetrofitService.getInstance().rlock(blockedUserId).subscribe(new BlockUserObserver(commentViewModel, blockedUserId));

                        HashMap<String, Object> trackerInfoHashMap = new HashMap<>();
                        trackerInfoHashMap.put("comment_id", item.id);
                        TrackerServices.getInstance().blockUserComment(ReportDialog.class, trackerInfoHashMap);
                    }

                    // Cancel does not block anyone. It opens the report screen for this reply id
                    // through the dialog's own startActivity, then logs a click_report event keyed
                    // by comment id.
                    @Override
                    public void onCancel() {
                        //跳转
                        Intent intent = new Intent(commentsAdapter.dialog.activity, ReportActivity.class);
                        intent.putExtra("pid", item.id);
                        commentsAdapter.dialog.startActivity(intent);

                        HashMap<String, Object> trackerInfoHashMap = new HashMap<>();
                        PayloadHandler.putAndGetTracker(item.id, trackerInfoHashMap, "comment_id").singleEvent(ReportDialog.class, "click_report", trackerInfoHashMap);
                    }
                };
                break;
            case R.id.item_reply_title_view:
                // Shows the input area and puts back any draft held in viewModel.content. An empty
                // or missing draft leaves the edit text as it is.
                commentsAdapter.dialog.binding.emptyLayout.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(commentsAdapter.dialog.viewModel.content)) {
                    EditText editText = commentsAdapter.dialog.binding.emptyLayout.findViewById(R.id.input_edit_text);
                    editText.setText(commentsAdapter.dialog.viewModel.content);
                }
                commentsAdapter.dialog.binding.inputView.showInput();
                // parentId is set to this reply's id after the input is shown.
                commentsAdapter.dialog.viewModel.parentId = item.id;
                break;
        }
    }
}
