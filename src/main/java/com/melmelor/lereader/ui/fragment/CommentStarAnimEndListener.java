package com.melmelor.lereader.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.melmelor.lereader.bean.ReplyBean;

/**
 * AnimatorListenerAdapter for comment star animation end (BookCommentFragment context).
 * Hides the star animation view and clears the ReplyBean starring observable.
 */
public final class CommentStarAnimEndListener extends AnimatorListenerAdapter {

    public final LottieAnimationView view;
    public final ReplyBean bean;

    public CommentStarAnimEndListener(LottieAnimationView view, ReplyBean bean) {
        this.view = view;
        this.bean = bean;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // On end the view goes GONE and staring returns to false, undoing the true that the star
        // click set.
        view.setVisibility(8);
        bean.staring.set(false);
    }
}
