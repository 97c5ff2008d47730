/*
 * Gives four views of the second event dialog fixed backgrounds on the first binding pass, and
 * binds nothing else. The private constructor picks the views from a nine-slot array, clears the
 * tags of slots 0 to 4 and requests that pass.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class DialogEvent2BindingImpl extends DialogEvent2Binding {

    /**
     * Slots 5 to 8 are found by these ids and kept in no field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362112, 5);
        sViewsWithIds.put(2131363233, 6);
        sViewsWithIds.put(2131363314, 7);
        sViewsWithIds.put(2131362429, 8);
    }

    /**
     * Only passes the views up; used directly, it clears no tags and requests no bind.
     */
    public DialogEvent2BindingImpl(Object bindingComponent, View root, LinearLayout rootLayout, TextView titleView,
            TextView contentView, TextView confirmView) {
        super(bindingComponent, root, rootLayout, titleView, contentView, confirmView);
    }

    public DialogEvent2BindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private DialogEvent2BindingImpl(DataBindingComponent component, View view, Object[] views) {
        // The field named rootLayout is slot 2, a LinearLayout. The binding root is slot 0, a
        // ConstraintLayout kept in no field.
        this(component, view, (LinearLayout) views[2], (TextView) views[4], (TextView) views[3],
                (TextView) views[1]);
        this.rootLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.confirmView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only bit executeBindings tests.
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
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.bindBackground(this.confirmView, -3268843, 0, 0.0f, 7, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.contentView, -356525, 0, 0.0f, 25, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.rootLayout, -6972, 0, 0.0f, 12, 0, 0, 0, 0, 0, 0, null);
            // titleView is the only view here that leaves the first value at 0 and fills the two
            // values before the null orientation. The other three set the first value and leave
            // those two at 0.
            BindingAdapters.bindBackground(this.titleView, 0, 0, 0.0f, 25, 0, 0, 0, 0, -2687, -18109, null);
        }
    }

    public long mDirtyFlags;
}
