/*
 * Binds the store footer layout, whose root is a ConstraintLayout, and construction maps six
 * slots, clears the root's tag and queues a full rebind. There are no variables or observed
 * fields, so the binding state is a single dirty bit that invalidateAll sets and executeBindings
 * clears.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public class ViewStoreFootBindingImpl extends ViewStoreFootBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363145, 1);
        sViewsWithIds.put(2131363378, 2);
        sViewsWithIds.put(2131363373, 3);
        sViewsWithIds.put(2131363290, 4);
        sViewsWithIds.put(2131362087, 5);
    }
    public long dirtyFlags;

    public ViewStoreFootBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ViewStoreFootBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private ViewStoreFootBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // No local fields are tracked, so onFieldChange always returns false.
        this(component, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the bit under the lock keeps hasPendingBindings consistent with an
                // executeBindings running at the same time.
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
        // Resetting the flag is the whole bind, because the layout has no expressions.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
