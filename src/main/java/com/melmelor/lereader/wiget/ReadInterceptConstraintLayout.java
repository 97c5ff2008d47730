/*
 * A constraint layout that claims every touch event that reaches its own touch handling.
 */
package com.melmelor.lereader.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ReadInterceptConstraintLayout extends ConstraintLayout {
    public ReadInterceptConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public ReadInterceptConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReadInterceptConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ReadInterceptConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning true makes the layout consume any touch its children do not handle. Once it
     * accepts ACTION_DOWN, the rest of that gesture comes here, so taps never fall through to
     * views behind it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
