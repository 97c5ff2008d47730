/*
 * Makes the parent stop intercepting touches as soon as they reach this list, so the list handles
 * its own scrolling.
 */
package com.melmelor.lereader.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecycleView extends RecyclerView {

	public MyRecycleView(@NonNull Context context) {
		super(context);
	}

	public MyRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public MyRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// This runs on every intercept pass, including ACTION_DOWN. As a result, no ancestor can
		// take over a gesture that starts inside the list.
		getParent().requestDisallowInterceptTouchEvent(true);
		return super.onInterceptTouchEvent(ev);
	}
}
