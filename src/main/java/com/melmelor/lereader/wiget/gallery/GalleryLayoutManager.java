package com.melmelor.lereader.wiget.gallery;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal carousel: items firstInterval from the left edge and interval apart, the list snaps
 * an item to the middle, and listeners hear the item the user chose (the one a swipe brings to the
 * middle, or a touched one) apart from an item that any other move brings to the middle.
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    private int firstInterval;
    private int interval;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private int selected = RecyclerView.NO_POSITION;
    private boolean dragged;

    private final RecyclerView.ItemDecoration spacing = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            outRect.left = position == 0 ? firstInterval : interval;
            outRect.right = position == state.getItemCount() - 1 ? firstInterval : 0;
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                dragged = true;
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                View center = snapHelper.findSnapView(GalleryLayoutManager.this);
                int position = center == null ? RecyclerView.NO_POSITION : getPosition(center);
                if (position != RecyclerView.NO_POSITION && position != selected) {
                    selected = position;
                    for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                        if (dragged) {
                            listener.onPageSelectedWhenScroll(position);
                        } else {
                            listener.onPageSelected(position);
                        }
                    }
                }
                dragged = false;
            }
        }
    };

    public GalleryLayoutManager() {
        super(null, HORIZONTAL, false);
    }

    public void setFirstInterval(int firstInterval) {
        this.firstInterval = firstInterval;
        requestLayout();
    }

    public void setInterval(int interval) {
        this.interval = interval;
        requestLayout();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** Moves the touched item towards the middle and reports it as a swipe: the touched item is the one chosen. */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
        selected = position;
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelectedWhenScroll(position);
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(spacing);
        view.addItemDecoration(spacing);
        view.removeOnScrollListener(scrollListener);
        view.addOnScrollListener(scrollListener);
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeOnScrollListener(scrollListener);
        view.removeItemDecoration(spacing);
        super.onDetachedFromWindow(view, recycler);
    }

    public interface OnPageChangeListener {
        /** The user chose the item at position: a swipe brought it to the middle, or it was touched. */
        void onPageSelectedWhenScroll(int position);

        /** The item at position came to the middle by any other move. */
        void onPageSelected(int position);
    }
}
