/*
 * Binds a layout that has no data: mapBindings finds four views by id, the constructor clears the
 * ConstraintLayout's tag, and executeBindings only clears the single flag that invalidateAll sets.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.melmelor.lereader.R;

public class ActivityTestBindingImpl extends ActivityTestBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Gives the four view ids slots 1 to 4; slot 0 is the ConstraintLayout whose tag the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LinearLayout, 1);
        sViewsWithIds.put(R.id.applovin, 2);
        sViewsWithIds.put(R.id.google, 3);
        sViewsWithIds.put(R.id.pangle, 4);
    }

    public long mDirtyFlags;

    public ActivityTestBindingImpl(Object obj, View view, int i10) {
        super(obj, view, i10);
    }

    public ActivityTestBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private ActivityTestBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // 0 observed fields; the views mapBindings found are not kept in any field.
        this(component, view, 0);
        ((ConstraintLayout) views[0]).setTag(null);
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
                // 0x1 is the only flag used, and executeBindings just clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }
}
