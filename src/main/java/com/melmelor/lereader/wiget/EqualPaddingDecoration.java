/*
 * Computes per-item offsets so the gaps between RecyclerView items are equal. For a
 * GridLayoutManager it splits the space across each row's columns by span index and adds space
 * between rows. For other managers it splits the space between neighbours along one axis, taken
 * from the constructor or from the layout manager.
 */
package com.melmelor.lereader.wiget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same space between the items of a list or grid. With includeEdge the space is also
 * left before the first and after the last row and column.
 */
public class EqualPaddingDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;
    /** Orientation of a linear list, or -1 to take it from the layout manager. */
    private final int orientation;

    public EqualPaddingDecoration(int space) {
        this(space, false);
    }

    public EqualPaddingDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
        this.orientation = -1;
    }

    public EqualPaddingDecoration(int space, int orientation) {
        this.space = space;
        this.includeEdge = false;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as ones being removed, get zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            int spans = grid.getSpanCount();
            int column = grid.getSpanSizeLookup().getSpanIndex(position, spans);
            int row = grid.getSpanSizeLookup().getSpanGroupIndex(position, spans);
            if (includeEdge) {
                // With edges, each column's left and right shares add up to more than space. With
                // 3 spans and space 30 the columns get left/right 30/10, 20/20 and 10/30, so every
                // gap and both outer edges are 30.
                outRect.left = space - column * space / spans;
                outRect.right = (column + 1) * space / spans;
                outRect.top = row == 0 ? space : 0;
                outRect.bottom = space;
            } else {
                // Without edges the outer sides get nothing; the same example gives 0/20, 10/10
                // and 20/0.
                outRect.left = column * space / spans;
                outRect.right = space - (column + 1) * space / spans;
                outRect.top = row > 0 ? space : 0;
            }
            return;
        }
        int direction = orientation;
        if (direction == -1) {
            // Managers that are neither grid nor linear are treated as vertical.
            direction = manager instanceof LinearLayoutManager ? ((LinearLayoutManager) manager).getOrientation() : RecyclerView.VERTICAL;
        }
        int count = state.getItemCount();
        int edge = includeEdge ? space : 0;
        int before = position == 0 ? edge : space / 2;
        // The halves are split so neighbours always add up to space: with space 9, before is 4 and
        // after is 5. A single item is both first and last, so it gets the edge value on both
        // sides.
        int after = position == count - 1 ? edge : space - space / 2;
        if (direction == RecyclerView.HORIZONTAL) {
            outRect.left = before;
            outRect.right = after;
        } else {
            outRect.top = before;
            outRect.bottom = after;
        }
    }
}
