/*
 * Snaps a RecyclerView so the chosen item's leading edge meets the list's padded start.
 * findSnapView picks the visible child whose decorated start lies nearest that edge, and
 * calculateDistanceToFinalSnap returns the scroll that brings it there; both measure through one
 * cached OrientationHelper.
 */
package com.melmelor.lereader.wiget.snaphelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pager snap that lines the item up with the start of the list instead of its centre, so a
 * horizontal row of books always begins with a whole cover.
 */
public class MyPagerSnapHelper extends PagerSnapHelper {
    private OrientationHelper helper;

    /**
     * Rebuilt whenever a different layout manager is passed, so the helper's orientation always
     * matches the manager in use.
     */
    private OrientationHelper helper(RecyclerView.LayoutManager manager) {
        if (helper == null || helper.getLayoutManager() != manager) {
            helper = manager.canScrollHorizontally() ? OrientationHelper.createHorizontalHelper(manager)
                    : OrientationHelper.createVerticalHelper(manager);
        }
        return helper;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager manager, @NonNull View target) {
        // Example: a child starting at 40 px with 16 px of start padding gives 24, a forward
        // scroll of 24 px.
        int distance = helper(manager).getDecoratedStart(target) - helper(manager).getStartAfterPadding();
        return manager.canScrollHorizontally() ? new int[]{distance, 0} : new int[]{0, distance};
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager manager) {
        OrientationHelper h = helper(manager);
        View closest = null;
        int best = Integer.MAX_VALUE;
        // On a tie the earlier child wins, since only a strictly smaller distance replaces it;
        // with no children null is returned.
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            int distance = Math.abs(h.getDecoratedStart(child) - h.getStartAfterPadding());
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }
}
