/*
 * Concrete binding for the update dialog, with no variables and no listeners: its only job is to
 * give two inner LinearLayouts and the action text fixed backgrounds through
 * BindingAdapters.bindBackground. The constructor calls invalidateAll, which sets the single 0x1
 * dirty bit, and executeBindings clears that bit. The backgrounds are therefore applied on the
 * first pass and again after each invalidateAll.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogUpdateBindingImpl extends DialogUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with these ids fill slots 4 and 5, which become titleText and messageText;
        // actionText is taken from slot 3.
        sViewsWithIds.put(2131363224, 4);
        sViewsWithIds.put(2131363282, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;

    public DialogUpdateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The LinearLayouts in slots 1 and 2 are held only by this subclass so that they can
        // receive backgrounds.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; with no variables, invalidateAll is the only way to
                // schedule work.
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
        // No variables exist, so every id is reported as set and nothing is stored.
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
            // All three calls use only literal arguments, so they run once per invalidateAll and
            // never depend on state.
            BindingAdapters.bindBackground(this.mboundView1, -657931, 0, 0.0F, 0, 8, 8, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.mboundView2, -1, 0, 0.0F, 0, 0, 0, 8, 8, 0, 0, null);
            BindingAdapters.bindBackground(this.actionText, -56766, 0, 0.0F, 8, 0, 0, 0, 0, 0, 0, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
