/*
 * Keeps the previous hint, the current hint and a progress from 0 to 1. On every draw it hands
 * them, with the text paint, to the drawer, clipped to the padded area. setHint either jumps
 * straight to the end or runs a 300 ms animator that moves progress and redraws each frame.
 */
package com.melmelor.lereader.wiget.autoHint;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.melmelor.lereader.util.SizeUtils;

/**
 * Search box hint that changes with a roll: the old hint moves up and fades while the new one
 * comes in from below (drawn by an IAutoHintDrawer).
 */
public class AutoHintLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private IAutoHintDrawer drawer = new DefaultAutoHintDrawer();
    private String oldHint = "";
    private String hint = "";
    /**
     * A value of 1 means no transition is running; the drawer still gets both hints at every
     * value.
     */
    private float progress = 1f;
    private ValueAnimator animator;

    public AutoHintLayout(Context context) {
        this(context, null);
    }

    public AutoHintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw unless this is turned off.
        setWillNotDraw(false);
        paint.setColor(0xFF999999);
        paint.setTextSize(SizeUtils.dp2px(14));
    }

    public void setDrawer(IAutoHintDrawer drawer) {
        this.drawer = drawer;
        invalidate();
    }

    /** Shows hint, rolling it in when animate is set. */
    public void setHint(String hint, boolean animate) {
        if (animator != null) {
            animator.cancel();
        }
        // A hint set mid-roll becomes the old hint at once, so the next roll starts from it.
        oldHint = this.hint;
        this.hint = hint == null ? "" : hint;
        if (!animate) {
            progress = 1f;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300L);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public String getHint() {
        return hint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(getPaddingLeft(), 0, getWidth() - getPaddingRight(), getHeight());
        // This baseline centres the text vertically: with height 40, ascent -13 and descent 3, y
        // is 20 + 5 = 25.
        float y = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2;
        canvas.save();
        canvas.clipRect(bounds);
        drawer.draw(bounds, getPaddingLeft(), getPaddingLeft(), y, progress, oldHint, hint, canvas, paint);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops animation updates to a view that is no longer shown.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
