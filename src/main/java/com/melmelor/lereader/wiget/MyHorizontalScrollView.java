/*
 * Keeps a parent from stealing touches once a drag inside this horizontal scroller has moved far
 * enough. Each intercept pass compares the gesture's down point with its latest point and tells
 * the parent whether it may intercept, then lets the normal scroll view logic decide for itself.
 */
package com.melmelor.lereader.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.melmelor.lereader.util.ScreenUtils;

public class MyHorizontalScrollView extends HorizontalScrollView {
	int startY = 0;
	int startX = 0;
	int endY = 0;
	int endX = 0;

	public MyHorizontalScrollView(Context context) {
		super(context);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		ScreenUtils.getScreenWidth();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startY = (int) ev.getY();
			startX = (int) ev.getX();
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_CANCEL:
			endY = (int) ev.getY();
			endX = (int) ev.getX();
			break;
		}
		// A horizontal move of 11 px is enough to block the parent, while a vertical move needs 41
		// px. Below both thresholds the parent may intercept again.
		if (Math.abs(startX - endX) > 10 || Math.abs(startY - endY) > 40) {
			getParent().requestDisallowInterceptTouchEvent(true);
		} else {
			getParent().requestDisallowInterceptTouchEvent(false);
		}
		return super.onInterceptTouchEvent(ev);
	}

}
