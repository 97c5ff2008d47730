/*
 * Handles taps on child views of the comment rows in DetailFragment, choosing one of four actions
 * by the tapped view's id; any other id does nothing. Starring flips the comment's flag and count
 * at once and sends the new state to the server through a NoopHttpObserver. Reporting opens
 * ReportDialog: its submit path calls rlock for the author and its cancel path opens
 * ReportActivity. A third action opens the fragment's input for replying to this comment. The last
 * opens CommentCommentActivity with a plain startActivity and without sharing a view model.
 */
package com.melmelor.lereader.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.observer.NoopHttpObserver;
import app.observer.ReadLockObserver;
import app.support.PayloadHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.ReplyBean;
import com.melmelor.lereader.databinding.FragmentBookDetailBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.BookDetailViewModel;
import com.melmelor.lereader.ui.activity.CommentCommentActivity;
import com.melmelor.lereader.ui.activity.ReportActivity;
import com.melmelor.lereader.ui.dialog.ReportDialog;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.HashMap;

/**
 * OnItemChildClickListener for the comment items shown in DetailFragment:
 * star, report, reply input and opening the comment thread.
 */
public final class DetailCommentItemClickListener implements OnItemChildClickListener {

    public final DetailFragment fragment;

    public DetailCommentItemClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unlike the BookCommentFragment listener, this one reads the row from the adapter
        // argument's data.
        ReplyBean reply = (ReplyBean) adapter.getData().get(position);
        DetailFragment detailFragment = this.fragment;
        switch (view.getId()) {
            case 2131362100: {
                reply.is_star.set(!reply.is_star.get());
                if (reply.is_star.get()) {
                    reply.staring.set(true);
                    reply.star_count.set(reply.star_count.get() + 1);
                    // DetailStarAnimEndListener hides the animation view and clears staring when
                    // playback ends.
                    LottieAnimationView animationView = view.findViewById(2131361945);
                    animationView.addAnimatorListener(new DetailStarAnimEndListener(animationView, reply));
                    animationView.playAnimation();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("comment_id", reply.id);
                    TrackerServices.getInstance().clickClie(DetailCommentItemClickListener.class, map);
                } else {
                    // Unlike the BookCommentFragment version, staring is also cleared at once when
                    // a star is removed, not only at animation end.
                    reply.staring.set(false);
                    reply.star_count.set(reply.star_count.get() - 1);
                }

                int unsetValue = DetailFragment.UNSET_VALUE;
                BookDetailViewModel viewModel = detailFragment.viewModel;
                int id = reply.id;
                // Sends 1 when the flipped flag is set and 0 otherwise. The count was already
                // changed locally before this request.
                int get = reply.is_star.get() ? 1 : 0;
                viewModel.getClass();
                RetrofitService.getInstance().starBookComment(id, get)
                        .subscribe(new NoopHttpObserver());

                break;
            }
            case 2131362455: {
                final ReportDialog reportDialog = new ReportDialog();
                int unsetValue = DetailFragment.UNSET_VALUE;
                reportDialog.showDialog(detailFragment.activity, "show_report");
                reportDialog.listener = new ReportDialog.ReportListener() {
                    @Override
                    public final void onSubmit() {
                        int unset = DetailFragment.UNSET_VALUE;
                        BookDetailViewModel viewModel2 = (BookDetailViewModel) fragment.viewModel;
                        int user_id = reply.user_id;
                        viewModel2.getClass();
                        RetrofitService.getInstance().rlock(user_id)
                                .subscribe(new ReadLockObserver(viewModel2, user_id));
                        HashMap<String, Object> map2 = new HashMap<>();
                        map2.put("comment_id", reply.id);
                        TrackerServices.getInstance().blockUserComment(ReportDialog.class, map2);
                    }

                    @Override
                    public final void onCancel() {
                        int unset = DetailFragment.UNSET_VALUE;
                        Intent intent4 = new Intent(fragment.activity, ReportActivity.class);
                        intent4.putExtra("pid", reply.id);
                        fragment.startActivity(intent4);
                        HashMap<String, Object> map2 = new HashMap<>();
                        PayloadHandler.putAndGetTracker(reply.id, map2, "comment_id").singleEvent(ReportDialog.class, "click_report", map2);
                    }
                };
                break;
            }
            case 2131363218: {
                int unsetValue = DetailFragment.UNSET_VALUE;
                ((FragmentBookDetailBinding) detailFragment.binding).inputLayout.setVisibility(0);
                // The input layout was just made visible (0 is View.VISIBLE). The text field is
                // prefilled with the view model's currentTitle only when that is not empty;
                // otherwise the field keeps whatever it already holds.
                if (!StringUtils.isEmpty(((BookDetailViewModel) detailFragment.viewModel).currentTitle)) {
                    ((EditText) ((FragmentBookDetailBinding) detailFragment.binding).inputLayout.findViewById(com.melmelor.lereader.R.id.etReview)).setText(((BookDetailViewModel) detailFragment.viewModel).currentTitle);
                }
                ((FragmentBookDetailBinding) detailFragment.binding).floatInput.showInput();
                BookDetailViewModel viewModel3 = detailFragment.viewModel;
                // readPosition is set to the comment's id, not to its list position as in the
                // BookCommentFragment reply path.
                viewModel3.readPosition = reply.id;
                viewModel3.getClass();
                break;
            }
            case 2131362066: {
                int unsetValue = DetailFragment.UNSET_VALUE;
                Intent intent = new Intent(detailFragment.activity, CommentCommentActivity.class);
                intent.putExtra("pid", reply.id);
                intent.putExtra("book_id", reply.book_id);
                intent.putExtra("open_soft", true);
                // The static App.bookCommentViewModel is cleared before starting, so the reply
                // screen opened from here gets no view model left by an earlier
                // BookCommentFragment launch. No replay bean is passed either.
                App.bookCommentViewModel = null;
                detailFragment.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
