/*
 * Asks the snap helper on every scroll for the snapped view and maps it to its adapter position.
 * The delegate hears only when that position differs from the last one reported.
 */
package com.melmelor.lereader.wiget.snaphelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Reports the adapter position of the snapped item whenever it changes while the list scrolls.
 */
public class SnapPositionScrollListener extends RecyclerView.OnScrollListener {
    private final SnapHelper snapHelper;
    private final OnSnapPositionChangeDelegate delegate;
    /**
     * Starts at NO_POSITION, so the first position that can be resolved is always reported.
     */
    private int snapPosition = RecyclerView.NO_POSITION;

    public SnapPositionScrollListener(SnapHelper snapHelper, OnSnapPositionChangeDelegate delegate) {
        this.snapHelper = snapHelper;
        this.delegate = delegate;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(manager);
        int position = snapView == null ? RecyclerView.NO_POSITION : manager.getPosition(snapView);
        // NO_POSITION, from no snap view or a view not bound to a position, is never passed on and
        // leaves the stored position as it was.
        if (position != RecyclerView.NO_POSITION && position != snapPosition) {
            snapPosition = position;
            delegate.onSnapPositionChange(position);
        }
    }

    public interface OnSnapPositionChangeDelegate {
        void onSnapPositionChange(int position);
    }
}
