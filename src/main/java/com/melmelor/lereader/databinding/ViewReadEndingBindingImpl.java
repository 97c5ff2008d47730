/*
 * Maps an inflated ending layout into five slots and hands two of the mapped buttons to the
 * parent. It then schedules a binding pass that sets no values and only clears the dirty flag.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.melmelor.lereader.wiget.TextViewDrawable;

public class ViewReadEndingBindingImpl extends ViewReadEndingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363362, 1);
        sViewsWithIds.put(2131363346, 2);
        sViewsWithIds.put(2131363283, 3);
        // Four ids take slots 1 to 4, after the root in slot 0, giving the five slots the public
        // constructor requests.
        sViewsWithIds.put(2131363245, 4);
    }

    public ViewReadEndingBindingImpl(Object bindingComponent, View root, TextViewDrawable firstButton,
            TextViewDrawable secondButton) {
        super(bindingComponent, root, firstButton, secondButton);
    }

    public ViewReadEndingBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private ViewReadEndingBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // firstButton comes from slot 4 and secondButton from slot 3; slots 1 and 2 are mapped but
        // not kept.
        this(component, view, (TextViewDrawable) bindings[4], (TextViewDrawable) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags, so a full invalidation leaves exactly
                // bit 0x1 pending.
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
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole pass; no view changes.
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
