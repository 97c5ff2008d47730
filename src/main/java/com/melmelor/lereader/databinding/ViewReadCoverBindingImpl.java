/*
 * Maps an inflated cover layout into eight slots and passes three of them to the parent as named
 * fields. The other four mapped child views are dropped after construction. Its binding pass does
 * nothing but clear the dirty flag.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class ViewReadCoverBindingImpl extends ViewReadCoverBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362434, 1);
        sViewsWithIds.put(2131363199, 2);
        sViewsWithIds.put(2131363191, 3);
        sViewsWithIds.put(2131362402, 4);
        sViewsWithIds.put(2131362403, 5);
        sViewsWithIds.put(2131362404, 6);
        // Seven ids take slots 1 to 7; with the root in slot 0, that makes the eight slots
        // requested below.
        sViewsWithIds.put(2131362405, 7);
    }

    public ViewReadCoverBindingImpl(Object bindingComponent, View root, ImageView coverImage, TextView titleText,
            TextView authorText) {
        super(bindingComponent, root, coverImage, titleText, authorText);
    }

    public ViewReadCoverBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private ViewReadCoverBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 becomes coverImage, slot 3 titleText and slot 2 authorText, so the order of the
        // ids above is not the parameter order.
        this(component, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 marks a pending pass; hasPendingBindings reports true until
                // executeBindings sets it to zero.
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
        // Reports success for any variable id but keeps no value.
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
