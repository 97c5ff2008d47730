/*
 * Keeps its text on one line and, before each measure with a bounded width, picks the largest size
 * that fits the width less padding. It starts at the layout's size and steps down 1px at a time,
 * never below half that size. The size is set only when it changes.
 */
package com.melmelor.lereader.wiget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line TextView that shrinks its text until it fits the width it is given (down to half
 * of the size set in the layout).
 */
public class AdjustTextView extends AppCompatTextView {
    private final float maxSize;

    public AdjustTextView(Context context) {
        this(context, null);
    }

    public AdjustTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout's size in pixels becomes the fixed upper bound, and later setTextSize calls
        // do not move it.
        maxSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            float room = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            // Trial sizes go on a copy, so the view's own paint is untouched until a size is
            // chosen.
            TextPaint paint = new TextPaint(getPaint());
            float size = maxSize;
            paint.setTextSize(size);
            // With maxSize 40 the loop stops at 20 even if the text is still too wide at that
            // size.
            while (size > maxSize / 2 && paint.measureText(getText().toString()) > room) {
                size -= 1;
                paint.setTextSize(size);
            }
            // Setting the size requests a new layout, so it is skipped when unchanged to avoid
            // measuring again and again.
            if (size != getTextSize()) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
