package com.melmelor.lereader.wiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that is as tall as all its rows, for lists laid inside another scrolling or paged
 * view (the reader's purchase panel), where it must not scroll on its own.
 */
public class LRecycleView extends RecyclerView {

    public LRecycleView(Context context) {
        super(context);
    }

    public LRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
