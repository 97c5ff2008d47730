/*
 * Flow layout for chips. onMeasure and onLayout walk the visible children in order with the same
 * wrap rule: a child starts a new row when it is not first in its row and would pass the right
 * edge. The gap between chips and between rows is 8dp. With an unbounded width, measuring keeps
 * one row and reports the widest row. GONE children take no space.
 */
package com.melmelor.lereader.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melmelor.lereader.util.SizeUtils;

/**
 * Lays its children (tag chips) out in rows, starting a new row when the next chip does not fit.
 */
public class ChipLayout extends ViewGroup {
    private final int spacing = SizeUtils.dp2px(8);

    public ChipLayout(Context context) {
        super(context);
    }

    public ChipLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // x > 0 puts a chip wider than the row alone on its own row, with no empty row before
            // it. Example, maxWidth 200 and spacing 16: after a 120px chip x is 136, and 136 + 100
            // > 200, so a 100px chip wraps.
            if (bounded && x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // x carries the trailing gap after each chip, so widest subtracts one gap.
            x += w + spacing;
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // A bounded width takes the whole spec size, even under AT_MOST, not the widest row.
        int width = bounded ? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the real width less padding. This matches onMeasure when the final width
        // equals the measured spec size.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
