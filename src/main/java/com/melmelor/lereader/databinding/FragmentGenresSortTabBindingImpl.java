/*
 * Implements the sort tab binding, whose only view is the root TextView and which binds no data. A
 * single dirty bit, set by invalidateAll and cleared by executeBindings, is all the pass tracking
 * it keeps.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class FragmentGenresSortTabBindingImpl extends FragmentGenresSortTabBinding {

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentGenresSortTabBindingImpl(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    public FragmentGenresSortTabBindingImpl(View view, DataBindingComponent bindingComponent) {
        // One slot, and no id list or includes: slot 0 is the root itself, which is cast to
        // TextView below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private FragmentGenresSortTabBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        this(bindingComponent, view, (TextView) views[0]);
        this.textView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view; this comes
        // after the layout's tag has been cleared.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses.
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
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag, which turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
