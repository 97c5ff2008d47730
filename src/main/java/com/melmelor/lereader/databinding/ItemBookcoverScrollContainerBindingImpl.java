/*
 * Binding for the scroll container row, which holds no data-driven views. The public View
 * constructor maps two slots, then chains through the bindings constructor into the count
 * constructor with zero local fields. executeBindings only clears the flags, so the pass that
 * invalidateAll requests changes no view.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.DiscoverBeans;

public class ItemBookcoverScrollContainerBindingImpl extends ItemBookcoverScrollContainerBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero until invalidateAll sets bit 1, and cleared again by each executeBindings pass.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Lets mapBindings find the view with id rv_list and place it in slot 1 of the two-slot
        // array.
        sparseIntArray.put(R.id.rv_list, 1);
    }

    public ItemBookcoverScrollContainerBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ItemBookcoverScrollContainerBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private ItemBookcoverScrollContainerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 17; the cast below throws ClassCastException for a non-null value that
        // is not DiscoverBeans.
        if (17 != variableId) {
            return false;
        }
        // the value is only type-checked, nothing is bound from it
        DiscoverBeans beans = (DiscoverBeans) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between invalidateAll and the executeBindings pass that follows it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
