/*
 * Maps sixteen views of a dialog layout, three by tag and thirteen by id, keeps two in the
 * superclass and one here, and on the first binding pass gives mboundView1 and messageText their
 * backgrounds through BindingAdapters.bindBackground. With no variables and no observed fields,
 * nothing else sets a dirty bit, so these backgrounds are applied once unless invalidateAll is
 * called again.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DialogSubscribeSuccessBindingImpl extends DialogSubscribeSuccessBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 15 come from these ids; slots 0 to 2 are the root and the two views that
        // carry binding tags.
        sViewsWithIds.put(2131362149, 3);
        sViewsWithIds.put(2131363097, 4);
        sViewsWithIds.put(2131362372, 5);
        sViewsWithIds.put(2131362373, 6);
        sViewsWithIds.put(2131362140, 7);
        sViewsWithIds.put(2131363098, 8);
        sViewsWithIds.put(2131362374, 9);
        sViewsWithIds.put(2131362375, 10);
        sViewsWithIds.put(2131363121, 11);
        sViewsWithIds.put(2131363024, 12);
        sViewsWithIds.put(2131363123, 13);
        sViewsWithIds.put(2131362429, 14);
        sViewsWithIds.put(2131362403, 15);
    }
    // views
    @NonNull
    public final TextView mboundView1;

    public DialogSubscribeSuccessBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private DialogSubscribeSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iconImage is bindings[14], found by id, and messageText is bindings[2], found by tag;
        // bindings[1] is kept here as mboundView1.
        super(bindingComponent, root
            , (ImageView) bindings[14]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // There are no variables: any id is accepted, nothing is stored and no rebind is
        // requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, which the constructor calls, so this block runs on
        // the first pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.bindBackground(this.mboundView1, -14943, 0, 0.0f, 17, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.messageText, 0, 0, 0.0f, 20, 0, 0, 0, 0, -57529, -29920, GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
