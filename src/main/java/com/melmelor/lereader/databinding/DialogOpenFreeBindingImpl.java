/*
 * Binds the open-free dialog layout, whose only bound work is giving the root ConstraintLayout a
 * background built from a color resource. That background is applied once per invalidateAll, since
 * setVariable accepts a title but never marks anything dirty.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogOpenFreeBindingImpl extends DialogOpenFreeBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 0x2 is used, and only invalidateAll sets it; the constructor's call replaces the
     * initial -1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(2131363146, 1);
        sViewsWithIds.put(2131363308, 2);
    }

    public DialogOpenFreeBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 is the tagged root, and 1 and 2 are the id-only views from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private DialogOpenFreeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes textMessage; slot 1 is read into a local only.
        super(bindingComponent, view, (TextView) bindings[2]);
        TextView textTitle = (TextView) bindings[1];
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Runs only after invalidateAll, since no other code sets 0x2.
        if ((dirtyFlags & 0x2L) != 0L) {
            ConstraintLayout mboundView0 = this.mboundView0;
            // getColorFromResource resolves the color through the root view's context before
            // handing it to bindBackground.
            BindingAdapters.bindBackground(mboundView0, ViewDataBinding.getColorFromResource(mboundView0, 2131100097),
                    0, 0.0F, 16, 0, 0, 0, 0, 0, 0, null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Id 36 is cast to String, otherwise ignored, and returns true; every other id returns
        // false.
        if (36 == variableId) {
            // the title is accepted but not bound by this layout
            String title = (String) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
