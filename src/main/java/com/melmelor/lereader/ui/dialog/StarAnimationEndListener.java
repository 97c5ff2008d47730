/*
 * Once the Lottie animation ends, this hides the like animation view and resets the reply's
 * staring flag to false. CommentChildClickListener attaches it just before playing the animation
 * on a like.
 */
package com.melmelor.lereader.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.melmelor.lereader.bean.ReplyBean;

public final class StarAnimationEndListener extends AnimatorListenerAdapter {
    public final LottieAnimationView starView;
    public final ReplyBean reply;

    public StarAnimationEndListener(LottieAnimationView starView, ReplyBean reply) {
        this.starView = starView;
        this.reply = reply;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        starView.setVisibility(View.GONE);
        reply.staring.set(false);
    }
}
