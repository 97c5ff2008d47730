/*
 * Reads four compound drawables from custom attributes, each sized to its width and height
 * attributes or else to its intrinsic size. Gravity centres the text vertically only. onDraw
 * measures the text plus the left and right drawables with their padding, and shifts the canvas
 * right by half the spare width, so the group sits centred horizontally. The left size is kept in
 * fields so setLeftDrawable sizes a replacement the same way.
 */
package com.melmelor.lereader.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.melmelor.lereader.R;

/**
 * TextView that draws its drawables (leftDrawable, topDrawable, ... with the given sizes) and its
 * text as one block centred in the view.
 */
public class CenterTextView extends AppCompatTextView {
    /**
     * Kept after construction so setLeftDrawable can size later drawables to the layout's values.
     */
    private final int leftWidth;
    private final int leftHeight;

    public CenterTextView(Context context) {
        this(context, null);
    }

    public CenterTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CenterTextView);
        leftWidth = a.getDimensionPixelSize(R.styleable.CenterTextView_leftDrawableWidth, 0);
        leftHeight = a.getDimensionPixelSize(R.styleable.CenterTextView_leftDrawableHeight, 0);
        Drawable left = a.getDrawable(R.styleable.CenterTextView_leftDrawable);
        Drawable top = sized(a.getDrawable(R.styleable.CenterTextView_topDrawable),
                a.getDimensionPixelSize(R.styleable.CenterTextView_topDrawableWidth, 0),
                a.getDimensionPixelSize(R.styleable.CenterTextView_topDrawableHeight, 0));
        Drawable right = sized(a.getDrawable(R.styleable.CenterTextView_rightDrawable),
                a.getDimensionPixelSize(R.styleable.CenterTextView_rightDrawableWidth, 0),
                a.getDimensionPixelSize(R.styleable.CenterTextView_rightDrawableHeight, 0));
        Drawable bottom = sized(a.getDrawable(R.styleable.CenterTextView_bottomDrawable),
                a.getDimensionPixelSize(R.styleable.CenterTextView_bottomDrawableWidth, 0),
                a.getDimensionPixelSize(R.styleable.CenterTextView_bottomDrawableHeight, 0));
        a.recycle();
        // Horizontal gravity stays at the start, and onDraw does the horizontal centring with a
        // translation.
        setGravity(Gravity.CENTER_VERTICAL);
        setCompoundDrawables(sized(left, leftWidth, leftHeight), top, right, bottom);
    }

    private static Drawable sized(Drawable d, int width, int height) {
        if (d != null) {
            // A width or height of zero or less falls back to the drawable's intrinsic value.
            d.setBounds(0, 0, width > 0 ? width : d.getIntrinsicWidth(), height > 0 ? height : d.getIntrinsicHeight());
        }
        return d;
    }

    /** Replaces the left drawable, sized as the layout says. */
    public void setLeftDrawable(Drawable drawable) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the current top, right and bottom drawables.
        setCompoundDrawables(sized(drawable, leftWidth, leftHeight), drawables[1], drawables[2], drawables[3]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        // Measures the whole text as one run, because the shift assumes one line.
        float content = getPaint().measureText(getText().toString());
        if (drawables[0] != null) {
            content += drawables[0].getBounds().width() + getCompoundDrawablePadding();
        }
        if (drawables[2] != null) {
            content += drawables[2].getBounds().width() + getCompoundDrawablePadding();
        }
        float room = getWidth() - getPaddingLeft() - getPaddingRight();
        canvas.save();
        // Example: width 300 and no padding, text 100 and a 40px left drawable with 8px padding
        // give content 148, so the shift is (300 - 148) / 2 = 76. Content wider than the room is
        // clamped to no shift.
        canvas.translate(Math.max(0, (room - content) / 2), 0);
        super.onDraw(canvas);
        // Restoring removes the translation, so drawing after this method is not shifted.
        canvas.restore();
    }
}
