/*
 * Clips the image drawing to a circle or rounded-rectangle path, rebuilt on each size change, then
 * strokes the border outside the clip. Type 0 gives a circle and any other type value gives the
 * rounded rectangle.
 */
package com.melmelor.lereader.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.melmelor.lereader.R;

/**
 * ImageView clipped to a circle (type circle) or a rounded rectangle (type round, borderRadius),
 * with an optional border (circle_borderWidth, circle_borderColor).
 */
public class RoundImageView extends AppCompatImageView {
    private static final int TYPE_CIRCLE = 0;

    private final int type;
    private final float radius;
    private final float borderWidth;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        type = a.getInt(R.styleable.RoundImageView_type, TYPE_CIRCLE);
        // These values are read as pixel floats; a zero border width draws no border.
        radius = a.getDimension(R.styleable.RoundImageView_borderRadius, 0);
        borderWidth = a.getDimension(R.styleable.RoundImageView_circle_borderWidth, 0);
        borderPaint.setColor(a.getColor(R.styleable.RoundImageView_circle_borderColor, 0xFFFFFFFF));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangle is inset by half the stroke so the whole border lies inside the view: w
        // 100 with border 4 gives 2 to 98.
        bounds.set(borderWidth / 2, borderWidth / 2, w - borderWidth / 2, h - borderWidth / 2);
        clip.reset();
        if (type == TYPE_CIRCLE) {
            // The circle is centred with a radius of half the shorter side; padding is not taken
            // into account.
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            clip.addRoundRect(0, 0, w, h, radius, radius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Save and restore limit the clip to the image, so the border drawn afterwards is not cut.
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            if (type == TYPE_CIRCLE) {
                // A radius of (min side - border) / 2 puts the stroke's outer edge on the view
                // edge. A 100x80 view with border 4 gives 38, stroked from 36 to 40.
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (Math.min(getWidth(), getHeight()) - borderWidth) / 2f, borderPaint);
            } else {
                canvas.drawRoundRect(bounds, radius, radius, borderPaint);
            }
        }
    }
}
