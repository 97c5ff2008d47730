/*
 * Binds a tree with three id-tagged children but keeps none of them. The public constructor maps
 * the tree into four slots. The private one chains to the field-count constructor with zero
 * observed fields, then clears the root's tag, stores the binding on the root and schedules a pass
 * that only clears the flag.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public class ViewNetworkErrorBindingImpl extends ViewNetworkErrorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362447, 1);
        sViewsWithIds.put(2131363186, 2);
        // Three ids fill slots 1 to 3; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(2131363327, 3);
    }

    public ViewNetworkErrorBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ViewNetworkErrorBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ViewNetworkErrorBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Passes zero observed local fields; the views mapped into slots 1 to 3 are not kept after
        // this constructor.
        this(component, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Once executeBindings clears this to 0, hasPendingBindings returns false until
                // invalidateAll runs again.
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
        // Returns true for any id without storing it.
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
