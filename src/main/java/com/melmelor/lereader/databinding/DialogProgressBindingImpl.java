/*
 * Binding for a progress dialog layout that carries no data. executeBindings only clears the dirty
 * flag set by invalidateAll, so the binding reports pending work until its first bind.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public class DialogProgressBindingImpl extends DialogProgressBinding {
    /**
     * Three id-only views, mapped to slots 1 to 3 next to the root in slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, and only invalidateAll sets it, to 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131361993, 1);
        sViewsWithIds.put(2131362101, 2);
        sViewsWithIds.put(2131361945, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    /**
     * When built through this constructor directly, no views are mapped and invalidateAll is not
     * called, so mDirtyFlags stays 0.
     */
    public DialogProgressBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public DialogProgressBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private DialogProgressBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Passes zero local fields, then clears the root's binding tag and requests the first
        // rebind.
        this(component, view, 0);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
