/*
 * Binds a row container whose root is a MyHorizontalScrollView holding a grid_recycler_view. No
 * view property is set from data: executeBindings only clears the dirty flags, so a pass simply
 * ends the pending state. invalidateAll sets bit 0x2 and requests a rebind, and hasPendingBindings
 * reports true until that pass runs.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import com.melmelor.lereader.wiget.MyHorizontalScrollView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.melmelor.lereader.bean.DiscoverBeans;

public class ItemBookcoverLis2ContainerBindingImpl extends ItemBookcoverLis2ContainerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is located by id into slot 1; the class keeps no field for it.
        sViewsWithIds.put(com.melmelor.lereader.R.id.grid_recycler_view, 1);
    }

    public ItemBookcoverLis2ContainerBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemBookcoverLis2ContainerBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private ItemBookcoverLis2ContainerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // No local field slots are allocated, and onFieldChange returns false for any input.
        this(component, view, 0);
        ((MyHorizontalScrollView) bindings[0]).setTag(null);
        setRootTag(view);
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
        if (17 == variableId) {
            DiscoverBeans discoverBeans = (DiscoverBeans) variable;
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
        synchronized(this) {
            // Clears every flag under the lock without reading them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
