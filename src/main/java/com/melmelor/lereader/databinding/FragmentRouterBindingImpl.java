/*
 * Binds a layout whose root is a LinearLayout and which has no variables or observed fields, so a
 * rebind only clears its single dirty bit. The view constructor maps the root, clears its tag and
 * marks everything dirty so that the first pass runs.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRouterBindingImpl extends FragmentRouterBinding  {

    /**
     * Holds 1 after invalidateAll and 0 once executeBindings has run, and hasPendingBindings
     * reports any nonzero value.
     */
    public long mDirtyFlags;

    public FragmentRouterBindingImpl(@Nullable Object component, @NonNull View view, int version) {
        super(component, view, version);
    }

    public FragmentRouterBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Asks mapBindings for a single slot with no include or id table, so bindings[0] is the
        // root view that is cast below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private FragmentRouterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No field is ever registered for observation here, so no change can mark this binding
        // dirty.
        return false;
    }
}
