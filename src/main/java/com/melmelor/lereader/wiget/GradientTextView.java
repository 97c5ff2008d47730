/*
 * Reads up to three gradient colours and a direction from the layout. Each time the view's size
 * changes it builds a LinearGradient across the whole view and sets it as the text paint's shader.
 */
package com.melmelor.lereader.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.melmelor.lereader.R;

/**
 * TextView whose text is filled with a gradient from textStartColor over textCenterColor (when
 * set) to textEndColor, left to right or, with gradientDirection 1, top to bottom.
 */
public class GradientTextView extends AppCompatTextView {
    private final int[] colors;
    private final boolean vertical;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        int start = a.getColor(R.styleable.GradientTextView_textStartColor, getCurrentTextColor());
        // With no end colour the gradient is flat, and with neither colour set it keeps the
        // current text colour.
        int end = a.getColor(R.styleable.GradientTextView_textEndColor, start);
        colors = a.hasValue(R.styleable.GradientTextView_textCenterColor)
                ? new int[]{start, a.getColor(R.styleable.GradientTextView_textCenterColor, start), end}
                : new int[]{start, end};
        vertical = a.getInt(R.styleable.GradientTextView_gradientDirection, 0) == 1;
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is built here because it needs the final width or height. Passing null
        // positions spreads the stops evenly.
        getPaint().setShader(new LinearGradient(0, 0, vertical ? 0 : w, vertical ? h : 0, colors, null, Shader.TileMode.CLAMP));
    }
}
