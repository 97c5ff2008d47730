/*
 * Binds a recommendation popup that has no variables. The only binding work is giving labelView a
 * background, which happens once when the first full bind runs. The other views are found by id
 * and passed to the base class without any expressions.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class PopupReadRecommendBindingImpl extends PopupReadRecommendBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 8 are views found by id; the constructor casts them to the image, list and
        // text views the base class expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362485, 2);
        sViewsWithIds.put(2131362178, 3);
        sViewsWithIds.put(2131362950, 4);
        sViewsWithIds.put(2131363199, 5);
        sViewsWithIds.put(2131363191, 6);
        sViewsWithIds.put(2131363224, 7);
        sViewsWithIds.put(2131362429, 8);
    }
    /**
     * A single bit, 0x1, means full invalidation; -1 covers it until the constructor resets it.
     */
    public long mDirtyFlags = -1L;

    public PopupReadRecommendBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PopupReadRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the root and labelView carry layout tags to clear; the rest were located by id.
        this.labelView.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observables, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Runs only after invalidateAll, since nothing else sets this bit.
        if ((dirtyFlags & 0x1L) != 0L) {
            BindingAdapters.bindBackground(this.labelView, -253119, 0, 0.0F, 6, 0, 0, 0, 0, 0, 0, null);
        }
    }
}
