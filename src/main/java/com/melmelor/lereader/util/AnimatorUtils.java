/*
 * Builds property animations on views. It offers a pulse-and-wobble animator handed back to the
 * caller, a 180-degree flip for expand and collapse indicators, and paired slides that swap a
 * select-all bar with another view. The slide helpers move both views along Y for 300 ms with
 * linear timing, one off by its own height and the other back to zero. The flip and slide helpers
 * start at once, while the shake animator is only configured and must be started by the caller.
 */
package com.melmelor.lereader.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AnimatorUtils {

    /**
     * 获得摇晃的动画
     *
     * @param scaleFactor         缩放的大小
     * @param getEase             缓动效果
     * @param translationModifier 摇晃角度
     * @param duration            持续时间
     * @return 摇晃的动画
     */
    public static ObjectAnimator getShakeByPropertyAnim(View view, float scaleFactor, float getEase, float translationModifier, long duration, boolean reverse) {

        // A null view yields null instead of an exception, so callers must check before calling
        // start().
        if (view == null){
            return null;
        }

        /** --------------------------------------- 缩放 ------------------------------------------ **/
        // x轴方向缩放帧动画
        Keyframe scaleX0 = Keyframe.ofFloat(0f, 1f);
        // Scale goes from 1 to scaleFactor at a quarter of the run, holds getEase from half to
        // three quarters, then returns to 1; with 0.9 and 1.1 the view shrinks, swells, then
        // settles.
        Keyframe scaleX25 = Keyframe.ofFloat(.25f, scaleFactor);
        Keyframe scaleX50 = Keyframe.ofFloat(.5f, getEase);
        Keyframe scaleX75 = Keyframe.ofFloat(.75f, getEase);
        Keyframe scaleX100 = Keyframe.ofFloat(1f, 1f);

        // y轴方向缩放帧动画
        Keyframe scaleY0 = Keyframe.ofFloat(0f, 1f);
        Keyframe scaleY25 = Keyframe.ofFloat(.25f, scaleFactor);
        Keyframe scaleY50 = Keyframe.ofFloat(.5f, getEase);
        Keyframe scaleY75 = Keyframe.ofFloat(.75f, getEase);
        Keyframe scaleY100 = Keyframe.ofFloat(1f, 1f);

        // ofKeyframe ： 通过帧动画Keyframe实例生成的PropertyValuesHolder实例;
        PropertyValuesHolder p1 = PropertyValuesHolder.ofKeyframe(View.SCALE_X, scaleX0, scaleX25, scaleX50, scaleX75, scaleX100);
        // X and Y share identical keyframes, so the view always scales uniformly.
        PropertyValuesHolder p2 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, scaleY0, scaleY25, scaleY50, scaleY75, scaleY100);


        /** ---------------------------------------- 旋转 ----------------------------------- * */
        Keyframe translationXKeyframe0 = Keyframe.ofFloat(0.0f, 0.0f);
        // Rotation swings between minus and plus translationModifier degrees every tenth of the
        // run, starting and ending at 0; with 3, it goes 0, -3, 3, and so on, ending with -3 at
        // 0.9 and then 0.
        Keyframe translationXKeyframe1 = Keyframe.ofFloat(0.1f, -translationModifier);
        Keyframe translationXKeyframe2 = Keyframe.ofFloat(0.2f, translationModifier);
        Keyframe translationXKeyframe3 = Keyframe.ofFloat(0.3f, -translationModifier);
        Keyframe translationXKeyframe4 = Keyframe.ofFloat(0.4f, translationModifier);
        Keyframe translationXKeyframe5 = Keyframe.ofFloat(0.5f, -translationModifier);
        Keyframe translationXKeyframe6 = Keyframe.ofFloat(0.6f, translationModifier);
        Keyframe translationXKeyframe7 = Keyframe.ofFloat(0.7f, -translationModifier);
        Keyframe translationXKeyframe8 = Keyframe.ofFloat(0.8f, translationModifier);
        Keyframe translationXKeyframe9 = Keyframe.ofFloat(0.9f, -translationModifier);
        Keyframe translationXKeyframe10 = Keyframe.ofFloat(1.0f, 0.0f);

        PropertyValuesHolder propertyValuesHolder3 = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                translationXKeyframe0,
                translationXKeyframe1,
                translationXKeyframe2,
                translationXKeyframe3,
                translationXKeyframe4,
                translationXKeyframe5,
                translationXKeyframe6,
                translationXKeyframe7,
                translationXKeyframe8,
                translationXKeyframe9,
                translationXKeyframe10);

        // All three holders run together on one animator, sharing its duration and timing.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, p1, p2, propertyValuesHolder3);
        anim.setDuration(duration);

        if (reverse){
            // -1 is ValueAnimator.INFINITE, so with reverse true the animation repeats from the
            // start until it is cancelled.
            anim.setRepeatCount(-1);
        }

        return anim;
    }

    /**
     * 执行 隐藏全选
     * @param size
     * @param downEdit
     */
    public static void hideSelectAll(View size,View downEdit){
        // With a single value, the animator runs from the current translationY to the bar's
        // height, read at this moment, so the bar slides down by its own height.
        ObjectAnimator animator = ObjectAnimator.ofFloat(size, "translationY", new float[]{size.getHeight()});
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The bar is hidden only after the slide finishes so the motion stays visible;
                // GONE also frees its layout space.
                size.setVisibility(View.GONE);
            }
        });
        animator.start();
        // Runs at the same time as the first slide and brings downEdit back to translationY 0.
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(downEdit, "translationY", new float[]{0});
        animator2.setInterpolator(new LinearInterpolator());
        animator2.setDuration(300);
        animator2.start();
    }
    // Click handler for the select-all bar; it takes no action.
    private static void handleSelectAllClick(View size){
    }
    /**
     * 翻转动画
     *
     * @param view
     * @param isExpand
     */
    public static void reverseView(View view, boolean isExpand) {
        float[] values = new float[2];
        // The start angle is set before animating, so the flip always covers a full 180 degrees
        // from a known angle even if the view was mid-turn.
        if (isExpand) {
            values[0] = 0f;
            values[1] = 180f;
            view.setRotation(0f);
        } else {
            values[0] = 180f;
            values[1] = 0f;
            view.setRotation(180f);
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, values);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.start();
    }
    /**
     * 执行 显示全选
     * @param size
     * @param downEdit
     */
    public static void showSelectAll(View size,View downEdit){
        // Mirror of hideSelectAll: the bar slides back to 0 while downEdit moves down by its own
        // height.
        ObjectAnimator animator = ObjectAnimator.ofFloat(size, "translationY", new float[]{0});
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.start();
        // The bar is made visible right after its slide starts, so the movement from its hidden
        // offset is shown.
        size.setVisibility(View.VISIBLE);
        // Setting a click listener also makes the bar clickable, so taps on it stop there instead
        // of reaching views beneath.
        size.setOnClickListener(v -> handleSelectAllClick(v));
        // downEdit's height is read when this method is called, so a view that has not been laid
        // out yet does not move.
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(downEdit, "translationY", new float[]{downEdit.getHeight()});
        animator2.setInterpolator(new LinearInterpolator());
        animator2.setDuration(300);
        animator2.start();
    }


}
