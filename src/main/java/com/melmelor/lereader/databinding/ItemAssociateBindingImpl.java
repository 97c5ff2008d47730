/*
 * Binding implementation for the associate-book row. mapBindings fills two slots, the root
 * LinearLayout and the tv_book TextView looked up by id, and that TextView becomes nameView.
 * Variable id 17 is accepted but nothing is bound from it, so executeBindings only clears the
 * dirty flags and no view is written by a rebind.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melmelor.lereader.R;

public class ItemAssociateBindingImpl extends ItemAssociateBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is found through this id table, not through a binding tag; the private
        // constructor reads it from bindings[1].
        sViewsWithIds.put(R.id.tv_book, 1);
    }

    public ItemAssociateBindingImpl(Object bindingComponent, View root, TextView nameView) {
        super(bindingComponent, root, nameView);
    }

    public ItemAssociateBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private ItemAssociateBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag; it marks a pending rebind for hasPendingBindings even
                // though that rebind writes nothing.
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
        if (17 == variableId) {
            // the variable is only type-checked; nothing is bound from it
            com.melmelor.lereader.bean.AssociateBook associateBook = (com.melmelor.lereader.bean.AssociateBook) variable;
        }
        else {
            // Returning false tells the caller that the variable is not part of this layout.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
