/*
 * Stores a width and height for each side from the layout and applies them as drawable bounds
 * whenever compound drawables are set, so each sized drawable is drawn at that size. With
 * alignCenter, onDraw shifts the whole drawing right so the left drawable, its padding and the
 * text sit centred in the view.
 */
package com.melmelor.lereader.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.melmelor.lereader.R;

/**
 * TextView whose compound drawables take the sizes given in the layout (drawableLeftWidth, ...)
 * instead of their intrinsic sizes. With isAlignCenter the left drawable and the text are drawn
 * together in the middle of the view.
 */
public class TextViewDrawable extends AppCompatTextView {
    /**
     * Indexed left, top, right, bottom, the same order as getCompoundDrawables.
     */
    private final int[] widths = new int[4];
    private final int[] heights = new int[4];
    private boolean alignCenter;

    public TextViewDrawable(Context context) {
        this(context, null);
    }

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs) {
        // Passes the default TextView style attribute so themed TextView styling still applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawable);
        widths[0] = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableLeftWidth, 0);
        heights[0] = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableLeftHeight, 0);
        widths[1] = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableTopWidth, 0);
        heights[1] = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableTopHeight, 0);
        widths[2] = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableRightWidth, 0);
        heights[2] = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableRightHeight, 0);
        widths[3] = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableBottomWidth, 0);
        heights[3] = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableBottomHeight, 0);
        alignCenter = a.getBoolean(R.styleable.TextViewDrawable_isAlignCenter, false);
        a.recycle();
        // The super constructor set the layout's drawables before these sizes were read, so they
        // are set again here to pick up the sizes.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        Drawable[] drawables = {left, top, right, bottom};
        for (int i = 0; i < 4; i++) {
            Drawable d = drawables[i];
            // The arrays are still empty while the super constructor sets the layout's drawables.
            if (d != null && widths != null && widths[i] > 0 && heights[i] > 0) {
                // Bounds are set before the super call, which lays out the drawables using their
                // bounds.
                d.setBounds(0, 0, widths[i], heights[i]);
            }
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (alignCenter && left != null) {
            // Content is measured as one line of text plus the drawable's bounds width and the
            // drawable padding.
            float content = getPaint().measureText(getText().toString()) + left.getBounds().width() + getCompoundDrawablePadding();
            float room = getWidth() - getPaddingLeft() - getPaddingRight();
            canvas.save();
            // Shifts by half the free room: room 300 and content 180 give a shift of 60. Content
            // wider than the room is not shifted left.
            canvas.translate(Math.max(0, (room - content) / 2), 0);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}
