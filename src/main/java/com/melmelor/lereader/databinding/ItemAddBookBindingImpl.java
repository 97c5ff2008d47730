/*
 * Binding implementation for the add-book row layout, which has no bound expressions. Construction
 * maps two slots, the root ConstraintLayout and iv_add found by id, clears the root's tag and
 * calls invalidateAll. executeBindings only clears the dirty flags, so a rebind changes no views.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.Nullable;

import com.melmelor.lereader.R;

public class ItemAddBookBindingImpl extends ItemAddBookBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers iv_add at slot 1 so mapBindings finds it by id; the private constructor keeps
        // no field for that slot.
        sViewsWithIds.put(R.id.iv_add, 1);
    }

    public ItemAddBookBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemAddBookBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private ItemAddBookBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Delegates to the public constructor with a local field count of 0, since nothing is
        // observed.
        this(component, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and serves only to report a pending rebind through
                // hasPendingBindings.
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
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
