/*
 * Draws its drawable as a circle centred in the view, sized by the smaller padded side, with an
 * optional ring drawn last on top. A colour drawable fills the circle with its colour. A bitmap is
 * scaled through a shader so its shorter side spans the circle. Any other drawable falls back to
 * plain ImageView drawing.
 */
package com.melmelor.lereader.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.melmelor.lereader.R;

/**
 * ImageView that shows its image cropped to a circle with an optional ring (border_color,
 * border_width). The reader's background swatches use the ring to mark the chosen one.
 */
public class CircleImageView extends AppCompatImageView {
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private int borderColor;
    private int borderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        borderColor = a.getColor(R.styleable.CircleImageView_border_color, 0xFF000000);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderColor(int color) {
        if (color != borderColor) {
            borderColor = color;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius comes from the padded content box while the centre uses the full view, so
        // uneven padding does not move the circle.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        Drawable drawable = getDrawable();
        if (drawable instanceof ColorDrawable) {
            // Clears any bitmap shader left on the shared paint by an earlier draw, which would
            // otherwise paint over the colour.
            bitmapPaint.setShader(null);
            bitmapPaint.setColor(((ColorDrawable) drawable).getColor());
            canvas.drawCircle(cx, cy, radius - borderWidth, bitmapPaint);
        } else if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Scales the shorter bitmap side to the circle's diameter, cropping the longer side.
            // With radius 50 and a 200x100 bitmap the scale is 100 / 100 = 1. The max(1, ...)
            // keeps an empty bitmap from dividing by zero.
            float scale = 2 * radius / Math.max(1, Math.min(bitmap.getWidth(), bitmap.getHeight()));
            shaderMatrix.setScale(scale, scale);
            // Centres the scaled bitmap on the view; for the example above the shift is cx - 100,
            // cy - 50.
            shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2, cy - bitmap.getHeight() * scale / 2);
            shader.setLocalMatrix(shaderMatrix);
            bitmapPaint.setShader(shader);
            canvas.drawCircle(cx, cy, radius - borderWidth, bitmapPaint);
        } else if (drawable != null) {
            // This image is not cropped to the circle, and a null drawable draws nothing here.
            super.onDraw(canvas);
        }
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so drawing it half the width in keeps the ring's
            // outer edge at radius. With radius 40 and width 4 the ring covers 36 to 40 and meets
            // the image circle of radius 36.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
