/*
 * Binding for a layout that binds only its root view. It maps one slot, clears the root's tag and
 * registers itself on the root. Nothing is bound, so executeBindings just resets dirtyFlags, which
 * invalidateAll had set to 0x1 to mark a pending pass.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.Nullable;

public class HeaderLibrarySubscribedBindingImpl extends HeaderLibrarySubscribedBinding {

    public HeaderLibrarySubscribedBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public HeaderLibrarySubscribedBindingImpl(View view, DataBindingComponent component) {
        // One slot, index 0, which holds the root ConstraintLayout.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private HeaderLibrarySubscribedBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Passes 0 local fields because no observables are watched.
        this(component, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags;
}
