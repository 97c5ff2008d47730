/*
 * Binds a layout with a ConstraintLayout root that exposes no views or variables. The view
 * constructor maps three slots, passes a local field count of zero, clears only the root's tag and
 * queues a rebind. After that, the only state is a one-bit dirty flag.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public class ViewSearchEmptyBindingImpl extends ViewSearchEmptyBinding  {

    /**
     * Two view ids map to slots 1 and 2, and the root fills slot 0, which gives the count of three
     * below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363241, 1);
        sViewsWithIds.put(2131363174, 2);
    }
    public long dirtyFlags;

    public ViewSearchEmptyBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ViewSearchEmptyBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private ViewSearchEmptyBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Zero means no observable fields are registered, so onFieldChange has nothing to react
        // to.
        this(component, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bit is set under the lock that hasPendingBindings and executeBindings also
                // take.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
