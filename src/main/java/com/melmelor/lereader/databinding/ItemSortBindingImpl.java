/*
 * Shows a SortBean's name in a single text view. The item arrives only through setVariable with id
 * 17, which stores it, raises bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings clears both bits under the lock and writes the name, or null when no item is
 * set.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.SortBean;

public class ItemSortBindingImpl extends ItemSortBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one layout view id to slot 2 so mapBindings finds it; no field keeps that view.
        sViewsWithIds.put(2131362385, 2);
    }

    /**
     * This constructor clears no tags and does not invalidate, and mDirtyFlags starts at 0, so
     * hasPendingBindings returns false until a variable is set or invalidateAll runs.
     */
    public ItemSortBindingImpl(Object bindingComponent, View root, ConstraintLayout layout, TextView textView) {
        super(bindingComponent, root, layout, textView);
    }

    public ItemSortBindingImpl(View view, DataBindingComponent component) {
        // Three slots: the root layout at 0, the name text at 1 and the id-mapped view at 2.
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private ItemSortBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) bindings[1]).setTag(null);
        setRootTag(view);
        // Bit 0x2 makes the first pass write a null name before any item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // 17 is the only accepted id; the item is stored directly because this binding has no
        // typed setter.
        if (17 == variableId) {
            this.mSort = (SortBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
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
            // Clearing the bits under the lock means a setter that runs during this pass raises a
            // fresh bit for the next one.
            mDirtyFlags = 0;
        }
        SortBean sort = mSort;
        java.lang.String sortName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, sortName stays null and is still written to the label.
                if (sort != null) {
                    // read sort.name
                    sortName = sort.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, sortName);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): sort
        flag 1 (0x2L): null
    flag mapping end*/
}
