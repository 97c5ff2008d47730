/*
 * Binds a layout whose views are neither mapped nor updated: mapBindings gets one slot and no ids,
 * and executeBindings only clears the flag that invalidateAll sets. setVariable accepts a
 * WelfareViewModel under id 37 without storing it.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.Nullable;

import com.melmelor.lereader.model.WelfareViewModel;

public class ActivityWelfareBindingImpl extends ActivityWelfareBinding  {

    public long mDirtyFlags;

    public ActivityWelfareBindingImpl(Object obj, View view, int i10) {
        super(obj, view, i10);
    }

    public ActivityWelfareBindingImpl(View view, DataBindingComponent component) {
        // One slot and no ids or includes, so only the root is looked up.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private ActivityWelfareBindingImpl(DataBindingComponent component, View view, Object[] views) {
        this(component, view, 0);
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
                // 0x2 is the only bit this class ever sets, and executeBindings just clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The value is only cast: true is returned but no reference is kept, so later passes
            // do nothing with it.
            if (37 == variableId) {
                WelfareViewModel viewModel = (WelfareViewModel) variable;
            }
            else {
                // Any other id is reported as not set.
                variableSet = false;
            }
            return variableSet;
    }
}
