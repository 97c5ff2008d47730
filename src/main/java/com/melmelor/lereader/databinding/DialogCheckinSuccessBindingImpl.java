/*
 * Binds its layout by giving the ConstraintLayout a generated background once per full
 * invalidation. No field is observed, and the one accepted variable, a click handler, is
 * discarded. Bit 0x2 from invalidateAll is therefore the only dirty bit ever set.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;
import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melmelor.lereader.ui.dialog.AdultDialog;

public class DialogCheckinSuccessBindingImpl extends DialogCheckinSuccessBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362402, 2);
        sViewsWithIds.put(2131363174, 3);
        sViewsWithIds.put(2131363224, 4);
    }

    public DialogCheckinSuccessBindingImpl(Object bindingComponent, View root, ConstraintLayout layout, TextView textView) {
        super(bindingComponent, root, layout, textView);
    }

    public DialogCheckinSuccessBindingImpl(View view, DataBindingComponent component) {
        // mapBindings fills a 5-slot array in which slot 1 is the tagged layout and slot 4 the
        // TextView found by id through sViewsWithIds.
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private DialogCheckinSuccessBindingImpl(DataBindingComponent component, View view, Object[] views) {
        this(component, view, (ConstraintLayout) views[1], (TextView) views[4]);
        this.layout.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests. Nothing else sets a bit, so without this
                // call the background would never be applied.
                mDirtyFlags = 0x2L;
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
        if (22 == variableId) {
            // the click handler is accepted but not bound in this layout
            AdultDialog.AdultBinding clickHandler = (AdultDialog.AdultBinding) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindBackground(this.layout, -1, 0, 0.0F, 8, 0, 0, 0, 0, 0, 0, null);
        }
    }
}
