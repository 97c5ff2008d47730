/*
 * Gives the discount dialog's content layout and its two buttons fixed backgrounds on the first
 * binding pass, and binds nothing else. The close button, title view and coin layout are found by
 * id and passed to the superclass, but this class does nothing more with them.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class DialogDiscountBindingImpl extends DialogDiscountBinding {

    /**
     * Maps view ids to slots 4 to 14 of the fifteen-slot array. closeButton, titleView and
     * coinLayout come from slots 14, 9 and 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362348, 4);
        sViewsWithIds.put(2131362345, 5);
        sViewsWithIds.put(2131362346, 6);
        sViewsWithIds.put(2131362531, 7);
        sViewsWithIds.put(2131362498, 8);
        sViewsWithIds.put(2131363455, 9);
        sViewsWithIds.put(2131363456, 10);
        sViewsWithIds.put(2131362534, 11);
        sViewsWithIds.put(2131363457, 12);
        sViewsWithIds.put(2131363458, 13);
        sViewsWithIds.put(2131362429, 14);
    }

    /**
     * Only passes the views up; used directly, it clears no tags and requests no bind.
     */
    public DialogDiscountBindingImpl(Object bindingComponent, View root, LinearLayout contentLayout,
            TextView firstButtonView, TextView secondButtonView, ImageView closeButton, TextView titleView, LinearLayout coinLayout) {
        super(bindingComponent, root, contentLayout, firstButtonView, secondButtonView, closeButton, titleView, coinLayout);
    }

    public DialogDiscountBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 15, null, sViewsWithIds));
    }

    private DialogDiscountBindingImpl(DataBindingComponent component, View view, Object[] views) {
        this(component, view, (LinearLayout) views[1], (TextView) views[2], (TextView) views[3],
                (ImageView) views[14], (TextView) views[9], (LinearLayout) views[11]);
        // Only the views in slots 0 to 3 have their tags cleared. Slot 0, the root, is held in no
        // field.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.firstButtonView.setTag(null);
        this.secondButtonView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the initial-binding bit, the only one tested below.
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
            // The two buttons differ only in the two values before the trailing null. The content
            // layout leaves those two at 0 and sets the first value instead.
            BindingAdapters.bindBackground(this.contentLayout, -1, 0, 0.0f, 8, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.firstButtonView, 0, 0, 0.0f, 22, 0, 0, 0, 0, -1589629, -334147, null);
            BindingAdapters.bindBackground(this.secondButtonView, 0, 0, 0.0f, 22, 0, 0, 0, 0, -1058372, -1853808, null);
        }
    }

    /**
     * Starts at 0; the private constructor's invalidateAll sets the bit that makes the first pass
     * apply the backgrounds.
     */
    public long mDirtyFlags;
}
