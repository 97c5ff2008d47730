/*
 * Binds a layout whose root is the fragment container: mapBindings returns it in slot 0 and it
 * becomes the base class field. Nothing is bound, so the dirty bit is set and cleared without
 * touching a view.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

public class ActivityFragmentContainerBindingImpl extends ActivityFragmentContainerBinding {

    public long mDirtyFlags;

    /**
     * Used by the other constructors; called directly, it sets no root tag and schedules no bind.
     */
    public ActivityFragmentContainerBindingImpl(Object bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, fragmentContainer);
    }

    public ActivityFragmentContainerBindingImpl(View view, DataBindingComponent component) {
        // One slot and no id table, so the root view is the only view looked up.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private ActivityFragmentContainerBindingImpl(DataBindingComponent component, View view, Object[] views) {
        this(component, view, (FragmentContainerView) views[0]);
        ((FragmentContainerView) views[0]).setTag(null);
        setRootTag(view);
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
        // Accepts any id without storing it.
        boolean variableSet = true;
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

}
