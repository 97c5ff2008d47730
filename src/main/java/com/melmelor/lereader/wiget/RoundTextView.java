/*
 * Draws a rounded rectangle behind the text, either filled from a state-aware colour list or as an
 * outline only. Attributes and paints are set up in init, the rectangle and the radius limit are
 * set in onSizeChanged, and onDraw paints the shape before the text.
 */
package com.melmelor.lereader.wiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.melmelor.lereader.R;

public class RoundTextView extends AppCompatTextView {

	private Paint mPaint;
	private RectF mRoundRect;
	private int radius;
	private ColorStateList bgColor;
	private float strokeWidth;
	private Paint mStrokePaint;

	public RoundTextView(Context context) {
		super(context);
		init(context,null);
	}

	public RoundTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context,attrs);
		invalidate();
	}

	@SuppressLint("ResourceType")
	private void init(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setColor(Color.TRANSPARENT);
		if (attrs != null) {
			// Styleable index 0 gives the background colour list, 2 the stroke colour (white by
			// default), 3 the stroke width (0 by default) and 1 the corner radius (5 px by
			// default).
			bgColor = typedArray.getColorStateList(0);
			int color = typedArray.getColor(2, Color.WHITE);
			strokeWidth = typedArray.getDimension(3, 0);
			radius= typedArray.getDimensionPixelSize(1, 5);
			if (bgColor != null){
				mPaint.setColor(bgColor.getColorForState(getDrawableState(),Color.TRANSPARENT));
			}
			// A stroke paint is only created for a non-zero width. Its presence alone switches
			// onDraw to outline mode.
			if (strokeWidth != 0) {
				mStrokePaint = new Paint();
				mStrokePaint.setStyle(Paint.Style.STROKE);
				mStrokePaint.setAntiAlias(true);
				mStrokePaint.setColor(color);
				mStrokePaint.setStrokeWidth(strokeWidth);
			}
		}
		typedArray.recycle();

	}

	/**
	 * When a stroke paint exists, only the outline is drawn and the fill is skipped. Otherwise the
	 * fill colour is re-read for the current drawable state on each draw.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		if (mStrokePaint != null) {
			canvas.drawRoundRect(mRoundRect, radius, radius, mStrokePaint);
		} else {
			if (bgColor != null){
				mPaint.setColor(bgColor.getColorForState(getDrawableState(),Color.TRANSPARENT));
			}
			canvas.drawRoundRect(mRoundRect, radius, radius, mPaint);
		}
		super.onDraw(canvas);

	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The rectangle is inset by half the stroke width so the outline is not clipped. With
		// stroke 2, w 100 and h 40, the rectangle is (1, 1, 99, 39).
		mRoundRect = new RectF(strokeWidth / 2, strokeWidth / 2, w - strokeWidth / 2, h - strokeWidth / 2);
		// The radius is capped at half the height. With h 40 and radius 30, it becomes 20, which
		// gives fully rounded ends.
		if (radius * 2 >= h) {
			radius = h / 2;
		}
	}


	public void setBgColor(ColorStateList bgColor) {
		this.bgColor = bgColor;
		mPaint.setColor(bgColor.getColorForState(getDrawableState(),Color.TRANSPARENT));
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	/**
	 * If no stroke paint exists, this creates one with the default width, which switches onDraw
	 * from fill to outline.
	 */
	public void setStrokeColor(int strokeColor){
		if (mStrokePaint == null){
			mStrokePaint = new Paint();
			mStrokePaint.setStyle(Paint.Style.STROKE);
			mStrokePaint.setAntiAlias(true);
		}
		mStrokePaint.setColor(strokeColor);
	}

}
