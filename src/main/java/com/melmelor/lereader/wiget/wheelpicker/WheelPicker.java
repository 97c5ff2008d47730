/*
 * Configures a WheelView from WheelPicker XML attributes and binds it to a list through
 * ListWheelAdapter. The list is also held here so that the selection listener, which the base view
 * calls with an index only, can pass along the value at that index.
 */
package com.melmelor.lereader.wiget.wheelpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.melmelor.lereader.R;
import com.melmelor.lereader.pickerview.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import wheeladapter.ListWheelAdapter;

/**
 * Wheel over a list of values (the reader's page picker). It reports the value it comes to rest
 * on together with its position.
 */
public class WheelPicker extends WheelView {
    private List<?> data = new ArrayList<>();

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker);
        // Defaults when unset: seven visible items, not cyclic, grey outer text and darker centre
        // text.
        setItemsVisibleCount(a.getInt(R.styleable.WheelPicker_wheel_visible_item_count, 7));
        setCyclic(a.getBoolean(R.styleable.WheelPicker_wheel_cyclic, false));
        setTextColorOut(a.getColor(R.styleable.WheelPicker_wheel_item_text_color, 0xFF888888));
        setTextColorCenter(a.getColor(R.styleable.WheelPicker_wheel_selected_item_text_color, 0xFF333333));
        if (a.hasValue(R.styleable.WheelPicker_wheel_item_text_size)) {
            float px = a.getDimension(R.styleable.WheelPicker_wheel_item_text_size, 0);
            // The attribute is read in pixels and divided by the pixel size of one sp, so the
            // value passed is in sp; e.g. 42 px on a display where 1 sp is 3 px gives 14.
            setTextSize(px / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics()));
        }
        int selected = a.getInt(R.styleable.WheelPicker_wheel_selected_item_position, 0);
        a.recycle();
        setCurrentItem(selected);
    }

    public void setData(List<?> data) {
        // Null becomes an empty list; each call builds a new adapter.
        this.data = data == null ? new ArrayList<>() : data;
        setAdapter(new ListWheelAdapter<>(this.data));
    }

    public List<?> getData() {
        return data;
    }

    public void setVisibleItemCount(int count) {
        setItemsVisibleCount(count);
    }

    /** Turns the wheel to the item at position without reporting it. */
    public void scrollToPosition(int position) {
        setCurrentItem(position);
    }

    public int getCurrentItemPosition() {
        return getCurrentItem();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        // data is read when the selection fires, so the reported value comes from the list of the
        // latest setData call.
        super.setOnItemSelectedListener(index -> listener.onItemSelected(this, data.get(index), index));
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
