/*
 * Cycles a TextSwitcher through an array of strings: one Runnable posted on the view's own queue
 * advances the index and posts itself again. setTexts and onAttachedToWindow clear any pending
 * post before starting a new one, so only one chain runs, and detaching stops it.
 */
package com.melmelor.lereader.wiget.textswitcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * Shows a list of texts one after the other, changing every three seconds while attached.
 */
public class MyTextSwitcher extends TextSwitcher {
    private static final long INTERVAL = 3000L;
    private String[] texts = new String[0];
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (texts.length > 1) {
                // Wraps around: with three texts, index 2 becomes 0.
                index = (index + 1) % texts.length;
                setText(texts[index]);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public MyTextSwitcher(Context context) {
        this(context, null);
    }

    public MyTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setMaxLines(1);
            return view;
        });
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    public void setTexts(String[] values) {
        removeCallbacks(next);
        texts = values == null ? new String[0] : values;
        index = 0;
        // The first text appears without the fade, and an empty array shows an empty string.
        setCurrentText(texts.length > 0 ? texts[0] : "");
        // While detached nothing is posted; onAttachedToWindow starts the cycle then.
        if (texts.length > 1 && isAttachedToWindow()) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        if (texts.length > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed so no text change is posted while the view is off screen.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
