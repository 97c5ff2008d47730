/*
 * When an animation ends, this hides the praise Lottie view in CommentCommentActivity's comment
 * detail. It also sets the current reply detail's staring flag back to false.
 */
package com.melmelor.lereader.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.melmelor.lereader.bean.ReplayDetailBean;
import com.melmelor.lereader.databinding.ActivityCommentCommentBinding;
import com.melmelor.lereader.model.CommentCommentViewModel;

import java.util.Objects;

public final class AnimationEndListener extends AnimatorListenerAdapter {
   public final CommentCommentActivity activity;

   public AnimationEndListener(CommentCommentActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      CommentCommentActivity commentActivity = this.activity;
      ((ActivityCommentCommentBinding)commentActivity.binding).commentDetail.lottiePraise.setVisibility(8);
      ReplayDetailBean detail = (ReplayDetailBean)((CommentCommentViewModel)commentActivity.viewModel).replyDetail.getValue();
      // This throws if replyDetail has no value yet, so staring is only touched once a detail has
      // loaded.
      Objects.requireNonNull(detail);
      detail.staring.set(false);
   }
}
