/*
 * Reacts to taps on the child views of a comment row in the BookCommentFragment list, choosing one
 * of three branches by the tapped view's id; any other id does nothing. One branch flips the
 * comment's star state locally, adjusts its count and plays an animation, then tells the server,
 * with BookCommentRatingObserver given the view model, the new state and the author's id. Another
 * opens ReportDialog: its submit path calls rlock for the comment's author and its cancel path
 * opens ReportActivity. The last hands the comment to CommentCommentActivity through the
 * fragment's commentLauncher. Both the comment data and the fragment come through the adapter held
 * in holder.
 */
package com.melmelor.lereader.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import app.observer.BookCommentLikeObserver;
import app.observer.BookCommentRatingObserver;
import app.support.PayloadHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.ReplyBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.BookCommentViewModel;
import com.melmelor.lereader.ui.activity.CommentCommentActivity;
import com.melmelor.lereader.ui.activity.ReportActivity;
import com.melmelor.lereader.ui.dialog.ReportDialog;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.HashMap;

/**
 * OnItemChildClickListener for BookCommentFragment.ReplyAdapter: handles the
 * star, report and reply buttons of a comment.
 */
public final class BookCommentItemClickListener implements OnItemChildClickListener {

    /**
     * The owning adapter and, through it, its enclosing BookCommentFragment.
     */
    public final BookCommentFragment.ReplyAdapter holder;

    public BookCommentItemClickListener(BookCommentFragment.ReplyAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The row is read from holder's data list, not from the adapter argument, so position must
        // index into holder's list.
        ReplyBean bean = (ReplyBean) holder.getData().get(position);
        int id = view.getId();
        BookCommentFragment fragment = holder.fragment;
        if (id == 2131362100) {
            // The flag is flipped before anything else, so every later read of is_star sees the
            // new state. For example, a comment with is_star false and star_count 4 ends with true
            // and 5, and sends 1 to the server.
            bean.is_star.set(!bean.is_star.get());
            if (bean.is_star.get()) {
                bean.star_count.set(bean.star_count.get() + 1);
                // The animation view is looked up inside the tapped view.
                // CommentStarAnimEndListener hides it and resets staring once playback ends, so
                // staring stays true only while the animation runs.
                LottieAnimationView animationView = (LottieAnimationView) view.findViewById(2131361945);
                animationView.addAnimatorListener(new CommentStarAnimEndListener(animationView, bean));
                animationView.playAnimation();
                bean.staring.set(true);
                HashMap<String, Object> map = new HashMap<>();
                map.put("comment_id", bean.id);
                // The star event is tracked only when a star is added, not when one is removed.
                TrackerServices.getInstance().clickClie(BookCommentItemClickListener.class, map);
            } else {
                // Unstarring only lowers the count by one and plays no animation.
                bean.star_count.set(bean.star_count.get() - 1);
            }
            int none = BookCommentFragment.NONE;
            BookCommentViewModel viewModel = fragment.viewModel;
            int id2 = bean.id;
            // The server gets 1 for starred and 0 for unstarred, taken from the already flipped
            // flag. The count and flag are changed before the request is sent, so the row shows
            // the change without waiting for the reply.
            int get = bean.is_star.get() ? 1 : 0;
            int user_id = bean.user_id;
            viewModel.getClass();
            RetrofitService.getInstance().starBookComment(id2, get)
                    .subscribe(new BookCommentRatingObserver(viewModel, get, user_id));
        } else if (id == 2131362455) {
            // A new dialog is made on each tap, and its listener is attached right after
            // showDialog. Both callbacks read bean from this call, so they act on the tapped
            // comment.
            final ReportDialog reportDialog = new ReportDialog();
            int none = BookCommentFragment.NONE;
            reportDialog.showDialog(fragment.activity, "show_report");
            reportDialog.listener = new ReportDialog.ReportListener() {
                @Override
                public final void onSubmit() {
                    int noneValue = BookCommentFragment.NONE;
                    BookCommentViewModel viewModel2 = (BookCommentViewModel) holder.fragment.viewModel;
                    int user_id2 = bean.user_id;
                    viewModel2.getClass();
                    RetrofitService.getInstance().rlock(user_id2).subscribe(new BookCommentLikeObserver(viewModel2, user_id2));
                    HashMap<String, Object> map2 = new HashMap<>();
                    map2.put("comment_id", bean.id);
                    TrackerServices.getInstance().blockUserComment(ReportDialog.class, map2);
                }

                @Override
                public final void onCancel() {
                    int noneValue = BookCommentFragment.NONE;
                    Intent intent4 = new Intent(holder.fragment.activity, ReportActivity.class);
                    intent4.putExtra("pid", bean.id);
                    holder.fragment.startActivity(intent4);
                    HashMap<String, Object> map2 = new HashMap<>();
                    PayloadHandler.putAndGetTracker(bean.id, map2, "comment_id").singleEvent(ReportDialog.class, "click_report", map2);
                }
            };
        } else if (id == 2131362066) {
            int none = BookCommentFragment.NONE;
            ((BookCommentViewModel) fragment.viewModel).commentId = position;
            // commentId was just set to the list position, not the comment's id, so it points at
            // the right row only while the list order is unchanged.
            Intent intent = new Intent(fragment.activity, CommentCommentActivity.class);
            intent.putExtra("pid", bean.id);
            intent.putExtra("book_id", bean.book_id);
            // The whole bean is passed under replay, alongside its id as pid and its book_id.
            intent.putExtra("replay", bean);
            intent.putExtra("open_soft", true);
            // The fragment's view model is published through the static App.bookCommentViewModel
            // before the launch, so it is already in place when the new screen starts. This path
            // starts the screen through commentLauncher rather than startActivity.
            App.bookCommentViewModel = fragment.viewModel;
            fragment.commentLauncher.launch(intent);
        }
    }
}
