/*
 * Fills ViewScrollPageBinding from an inflated layout with a ConstraintLayout root. mapBindings
 * places the views in a nine-slot array, six slots are cast and passed up, and the root's tag is
 * cleared before a full rebind is queued. There are no variables, so dirty tracking is one bit
 * that invalidateAll sets and executeBindings clears.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.melmelor.lereader.wiget.read.scroll.ContentView;
import com.melmelor.lereader.wiget.read.scroll.TipsView;

public class ViewScrollPageBindingImpl extends ViewScrollPageBinding  {

    /**
     * Maps each looked-up view id to its slot, and the eight entries fill slots 1 to 8, while the
     * root takes slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363148, 1);
        sViewsWithIds.put(2131362562, 2);
        sViewsWithIds.put(2131363161, 3);
        sViewsWithIds.put(2131362879, 4);
        sViewsWithIds.put(2131363143, 5);
        sViewsWithIds.put(2131362878, 6);
        sViewsWithIds.put(2131361998, 7);
        sViewsWithIds.put(2131362183, 8);
    }
    public long mDirtyFlags;

    public ViewScrollPageBindingImpl(Object bindingComponent, View root
                                     ,ContentView contentView, LinearLayout contentLayout, TipsView topTips, TipsView bottomTips,
                                     TipsView leftTips, TipsView rightTips) {
        super(bindingComponent, root, contentView, contentLayout, topTips, bottomTips, leftTips, rightTips);
    }

    public ViewScrollPageBindingImpl(View view, DataBindingComponent component) {
        // The count of nine matches the root slot plus the eight mapped slots 1 to 8.
        this(component, view, mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private ViewScrollPageBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order is not field order: contentView is slot 8, contentLayout 2, topTips 6,
        // bottomTips 4, leftTips 5 and rightTips 1. A layout change that moves a view needs this
        // line and the map above changed together.
        this(component, view, (ContentView) bindings[8], (LinearLayout) bindings[2], (TipsView) bindings[6],
                (TipsView) bindings[4], (TipsView) bindings[5], (TipsView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bit is set under the same lock that hasPendingBindings and executeBindings
                // take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
