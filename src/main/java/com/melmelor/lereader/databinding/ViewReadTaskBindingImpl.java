/*
 * Binds a layout whose root is a FrameLayout holding a DonutProgress and a TextView, and it has no
 * variables, so binding work comes down to one dirty bit. The view constructor lets mapBindings
 * fill a three-slot array and passes slots 1 and 2 up as the progress and type views. It then
 * clears the root's tag, tags the root with this binding and marks everything dirty so that a
 * rebind is queued.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.lzyzsd.circleprogress.DonutProgress;

public class ViewReadTaskBindingImpl extends ViewReadTaskBinding  {

    /**
     * mapBindings looks up each key as a view id, and the value is the slot in the bindings array
     * where that view is placed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362233, 1);
        sViewsWithIds.put(2131363443, 2);
    }
    /**
     * Only bit 0x1 is used: invalidateAll sets it and executeBindings clears it, both under the
     * object lock.
     */
    public long mDirtyFlags;

    public ViewReadTaskBindingImpl(Object bindingComponent, View root, DonutProgress circleProgress, TextView typeName) {
        super(bindingComponent, root, circleProgress, typeName);
    }

    public ViewReadTaskBindingImpl(View view, DataBindingComponent component) {
        // The size of three covers the root at slot 0 plus the two mapped slots 1 and 2.
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private ViewReadTaskBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (DonutProgress) bindings[1], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // This runs after the tags are set, so the queued rebind starts from a fully wired
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
