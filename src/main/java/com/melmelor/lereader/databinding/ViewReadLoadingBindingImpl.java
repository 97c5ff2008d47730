/*
 * Maps an inflated loading layout into two slots and keeps no child view. It clears the root's tag
 * and schedules a binding pass whose only effect is zeroing the dirty flag.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public class ViewReadLoadingBindingImpl extends ViewReadLoadingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One id fills slot 1, after the root in slot 0, so two slots are mapped.
        sViewsWithIds.put(2131361945, 1);
    }

    public ViewReadLoadingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ViewReadLoadingBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private ViewReadLoadingBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Chains with zero observed local fields, so onFieldChange has nothing to handle; the view
        // in slot 1 is dropped.
        this(component, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // requestRebind schedules the pass; until executeBindings clears this bit,
                // hasPendingBindings returns true.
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
        // Any id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
