/*
 * Cleans up after the like animation: when the Lottie animation ends, hides the animation view and
 * sets the reply's staring flag back to false, undoing the true that CommentChildClickListener set
 * before playback.
 */
package com.melmelor.lereader.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.melmelor.lereader.bean.ReplyBean;

public final class StarAnimationEndListener extends AnimatorListenerAdapter {
    public final LottieAnimationView v;
    public final ReplyBean bean;

    public StarAnimationEndListener(LottieAnimationView v, ReplyBean bean) {
        this.v = v;
        this.bean = bean;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        v.setVisibility(View.GONE);
        bean.staring.set(false);
    }
}
