/*
 * A HorizontalScrollView that forwards each new scroll position to one optional listener and then
 * schedules a redraw.
 */
package com.melmelor.lereader.wiget.read;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class CustomHorizontalScrollView extends HorizontalScrollView {

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private OnScrollChangeListener onScrollChangeListener;

    /**
     * Receives only the new x and y offsets; the old ones are not passed on.
     */
    public interface OnScrollChangeListener {
        public void onScrollChanged(int x, int y);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChanged(x, y);
        }
        // postInvalidate queues a redraw after every scroll change and may be called from any
        // thread.
        this.postInvalidate();
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }
}
