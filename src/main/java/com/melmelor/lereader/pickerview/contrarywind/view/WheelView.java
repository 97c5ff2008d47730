/*
 * Draws the adapter's items as a vertical picker wheel. A single float, offset, is the scroll
 * state. Drags change it directly, while flings and taps run the OverScroller, whose position
 * computeScroll copies into offset. When the scroller finishes, settle snaps offset onto a whole
 * item, stores selected and notifies the listener. onMeasure sizes the view to visibleCount rows,
 * and onDraw places the items around the centre from offset, wrapping indices when cyclic.
 */
package com.melmelor.lereader.pickerview.contrarywind.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.melmelor.lereader.R;
import com.melmelor.lereader.util.SizeUtils;

import wheel.WheelItemAdapter;
import wheellistener.ItemSelectedListener;

/**
 * Vertical wheel of items: the selected item sits in the middle between two dividers, the others
 * above and below it. Dragging or flinging turns the wheel; it always comes to rest on an item and
 * reports it to the ItemSelectedListener. A label (such as "year") can follow the middle item.
 */
public class WheelView extends View {

    public enum DividerType {FILL, WRAP, CIRCLE}

    private WheelItemAdapter adapter;
    private ItemSelectedListener listener;
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestures;
    /**
     * Rows shown at once; with the default of 7, the view is 7 item heights tall plus padding.
     */
    private int visibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    private int gravity = Gravity.CENTER;
    private int textXOffset;
    private boolean cyclic;
    private boolean alphaGradient;
    private String label;
    /** When set the label is drawn at the middle of the view, else right after the item. */
    public boolean centerLabel = true;
    /** Scroll offset in px: item i is in the middle at offset i * itemHeight. */
    private float offset;
    /**
     * Adapter index of the resting item; in cyclic mode it is the wrapped index, while offset
     * itself can grow or shrink without bound.
     */
    private int selected;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Each styled attribute that is absent falls back to the default given here, for example
        // an 18sp text size.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pickerview);
        float textSize = a.getDimension(R.styleable.pickerview_wheelview_textSize, SizeUtils.sp2px(18));
        outPaint.setColor(a.getColor(R.styleable.pickerview_wheelview_textColorOut, 0xFFA8A8A8));
        centerPaint.setColor(a.getColor(R.styleable.pickerview_wheelview_textColorCenter, 0xFF2A2A2A));
        dividerPaint.setColor(a.getColor(R.styleable.pickerview_wheelview_dividerColor, 0xFFD5D5D5));
        dividerPaint.setStrokeWidth(a.getDimension(R.styleable.pickerview_wheelview_dividerWidth, 2));
        lineSpacingMultiplier = a.getFloat(R.styleable.pickerview_wheelview_lineSpacingMultiplier, 1.6f);
        a.recycle();
        outPaint.setTextSize(textSize);
        centerPaint.setTextSize(textSize);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops any running fling so that a touch catches the wheel. Returning true lets
                // the detector go on to receive scroll and fling events.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which raises offset and brings
                // later items to the middle.
                offset = clamp(offset + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (cyclic) {
                    // The fling direction is reversed so that an upward fling, which has a
                    // negative velocityY, moves to later items. Half the int range serves as a
                    // practically open bound that does not overflow.
                    scroller.fling(0, (int) offset, 0, (int) -velocityY, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                } else {
                    // A non-cyclic fling cannot pass the first or last item.
                    scroller.fling(0, (int) offset, 0, (int) -velocityY, 0, 0, 0, (int) maxOffset());
                }
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Rows between the tap and the centre, rounded. Example: row height 40 and view
                // height 280 give a centre of 140; a tap at y 230 gives 90/40 = 2.25, which rounds
                // to 2, so the wheel scrolls two items down.
                int steps = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                scrollToItem(selected + steps);
                return true;
            }
        });
    }

    public void setAdapter(WheelItemAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
        requestLayout();
    }

    public WheelItemAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        // The index is clamped into the adapter's range: with 5 items, 9 becomes 4 and -1 becomes
        // 0. An empty or missing adapter gives 0.
        selected = count() == 0 ? 0 : Math.max(0, Math.min(index, count() - 1));
        scroller.forceFinished(true);
        // offset is recomputed from the current row height, so the setters that change text size,
        // typeface or spacing call this method to realign the wheel.
        offset = selected * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return selected;
    }

    public void setOnItemSelectedListener(ItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        outPaint.setTypeface(typeface);
        centerPaint.setTypeface(typeface);
        setCurrentItem(selected);
        requestLayout();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        outPaint.setTextSize(SizeUtils.sp2px(size));
        centerPaint.setTextSize(SizeUtils.sp2px(size));
        setCurrentItem(selected);
        requestLayout();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setTextXOffset(int offsetX) {
        textXOffset = offsetX;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        // An even count is made odd so the middle item has as many neighbours above as below.
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        setCurrentItem(selected);
        requestLayout();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    /**
     * The row height comes from the centre paint's font metrics. Example: ascent -30 and descent 8
     * give 38, and 38 × 1.6 = 60.8 px.
     */
    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private float maxOffset() {
        // Places the last item in the middle; the result is 0 when there are no items.
        return Math.max(0, (count() - 1) * itemHeight());
    }

    private float clamp(float value) {
        return cyclic ? value : Math.max(0, Math.min(value, maxOffset()));
    }

    private int wrap(int index) {
        int count = count();
        // A modulo that stays non-negative: with 5 items, -2 maps to 3 and 7 maps to 2.
        return count == 0 ? 0 : ((index % count) + count) % count;
    }

    private void scrollToItem(int index) {
        if (count() == 0) {
            return;
        }
        // Only a non-cyclic wheel clamps the target. A cyclic wheel keeps the raw index and rolls
        // past the end, and settle wraps it later.
        if (!cyclic) {
            index = Math.max(0, Math.min(index, count() - 1));
        }
        // Animates over 250 ms from the current offset to the target item's exact offset,
        // truncated to whole pixels.
        scroller.startScroll(0, (int) offset, 0, (int) (index * itemHeight() - offset), 250);
        postInvalidateOnAnimation();
    }

    private void settle() {
        // Rounds to the nearest item. Example: offset 130 with row height 60 gives 2.17, which
        // rounds to 2, so offset becomes 120. In cyclic mode the index can be negative or beyond
        // the count until wrap maps it.
        int index = Math.round(offset / itemHeight());
        offset = index * itemHeight();
        int item = wrap(index);
        // With a listener set, it is told of the item on every settle, even when the item is
        // unchanged.
        if (item != selected || listener != null) {
            selected = item;
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Returns false when no animation runs. Once the scroller reports finished, the wheel
        // snaps and reports instead of requesting another frame.
        if (scroller.computeScrollOffset()) {
            offset = clamp(scroller.getCurrY());
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        // After a plain drag, no animation is running, so the wheel is snapped here. After a
        // fling, computeScroll snaps it when the fling ends.
        if ((event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL)
                && scroller.isFinished()) {
            scrollToItem(Math.round(offset / itemHeight()));
        }
        // Keeps parent views from taking over the gesture while the wheel is being touched.
        getParent().requestDisallowInterceptTouchEvent(true);
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a row height of 60.8 with 7 visible rows gives 425.6, truncated to 425, plus
        // padding. resolveSize still respects the parent's limits.
        int height = (int) (itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float center = getHeight() / 2f;
        // The divider band is one row tall and centred vertically.
        float top = center - itemHeight / 2;
        float bottom = center + itemHeight / 2;
        if (dividerType == DividerType.FILL) {
            canvas.drawLine(0, top, getWidth(), top, dividerPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        } else if (dividerType == DividerType.WRAP) {
            float margin = getWidth() / 6f;
            canvas.drawLine(margin, top, getWidth() - margin, top, dividerPaint);
            canvas.drawLine(margin, bottom, getWidth() - margin, bottom, dividerPaint);
        } else {
            dividerPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(getWidth() / 2f, center, itemHeight / 2, dividerPaint);
        }
        if (count() == 0) {
            return;
        }
        // Starts one row above the visible half, and the loop draws visibleCount + 3 rows so that
        // rows partly visible at either edge still appear during a scroll. Example: offset 130,
        // row height 60 and 7 rows give 2 - 3 - 1 = -2, so rows -2 to 8 are drawn.
        int first = (int) Math.floor(offset / itemHeight) - visibleCount / 2 - 1;
        for (int i = first; i <= first + visibleCount + 2; i++) {
            if (!cyclic && (i < 0 || i >= count())) {
                continue;
            }
            // Item i's centre; it sits exactly at the view's centre when offset equals i times the
            // row height.
            float y = center + i * itemHeight - offset;
            // An item counts as the middle one while its centre is within half a row of the view's
            // centre.
            boolean middle = Math.abs(y - center) < itemHeight / 2;
            Paint paint = middle ? centerPaint : outPaint;
            int alpha = paint.getAlpha();
            if (alphaGradient && !middle) {
                // Fades with distance from the centre but never below 20%. Example: an item
                // halfway from the centre to the edge keeps half of its alpha.
                paint.setAlpha((int) (alpha * Math.max(0.2f, 1 - Math.abs(y - center) / center)));
            }
            Object item = adapter.getItem(wrap(i));
            String text = item == null ? "" : item.toString();
            if (middle && label != null && !centerLabel) {
                text = text + label;
            }
            float width = paint.measureText(text);
            float x;
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                x = getPaddingLeft();
            } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x = getWidth() - getPaddingRight() - width;
            } else {
                x = (getWidth() - width) / 2;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting the mean of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(text, x + textXOffset, y - (fm.ascent + fm.descent) / 2, paint);
            // The two paints are shared by every row, so the alpha changed above is restored.
            paint.setAlpha(alpha);
        }
        if (label != null && centerLabel) {
            Paint.FontMetrics fm = centerPaint.getFontMetrics();
            // The label is drawn once, against the right padding, on the middle row, whatever item
            // is there.
            canvas.drawText(label, getWidth() - centerPaint.measureText(label) - getPaddingRight(),
                    center - (fm.ascent + fm.descent) / 2, centerPaint);
        }
    }
}
