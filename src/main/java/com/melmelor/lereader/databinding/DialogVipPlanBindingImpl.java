/*
 * Concrete binding for the plan dialog, with no variables and no listeners. executeBindings gives
 * the root layout a fixed background and gives two plain views gradient backgrounds built with
 * GradientDrawable's left-to-right orientation. The constructor calls invalidateAll, which sets
 * the single 0x1 bit; executeBindings copies and clears that bit under the lock before it applies
 * the backgrounds.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogVipPlanBindingImpl extends DialogVipPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids fill slots 3 to 16; the constructor keeps only slot 10, as
        // priceText, and slot 16, as titleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363446, 3);
        sViewsWithIds.put(2131362979, 4);
        sViewsWithIds.put(2131363125, 5);
        sViewsWithIds.put(2131363126, 6);
        sViewsWithIds.put(2131363099, 7);
        sViewsWithIds.put(2131363100, 8);
        sViewsWithIds.put(2131363101, 9);
        sViewsWithIds.put(2131363102, 10);
        sViewsWithIds.put(2131363103, 11);
        sViewsWithIds.put(2131363104, 12);
        sViewsWithIds.put(2131363105, 13);
        sViewsWithIds.put(2131363106, 14);
        sViewsWithIds.put(2131363107, 15);
        sViewsWithIds.put(2131363108, 16);
    }
    // views
    @NonNull
    public final View mboundView1;
    @NonNull
    public final View mboundView2;

    public DialogVipPlanBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 17 sizes the bindings array for slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogVipPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            );
        this.rootLayout.setTag(null);
        // mboundView1 and mboundView2 come from slots 1 and 2 and are used only to receive
        // backgrounds in executeBindings.
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With no variables, the 0x1 bit set here is the only trigger for binding.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.bindBackground(this.rootLayout, -1, 0, 0.0F, 14, 0, 0, 0, 0, 0, 0, null);
            // Both views share this orientation but pass their last two numeric arguments in
            // swapped order.
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
            BindingAdapters.bindBackground(this.mboundView1, 0, 0, 0.0F, 0, 0, 0, 0, 0, 16755824, -1662610, orientation);
            BindingAdapters.bindBackground(this.mboundView2, 0, 0, 0.0F, 0, 0, 0, 0, 0, -1662610, 16755824, orientation);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
