package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.melmelor.lereader.R;

/**
 * Binding with no variables and nothing to bind; a single dirty bit is all it tracks.
 */
public class HeaderBannerBindingImpl extends HeaderBannerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The banner view is stored in binding slot 1, after the root in slot 0.
        sViewsWithIds.put(R.id.banner_view, 1);
    }

    public HeaderBannerBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public HeaderBannerBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private HeaderBannerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The slot count sets the array length. Two slots give bindings[0] and bindings[1], and
        // index 0 is always the root view.
        // Only the component and root view reach this constructor. The banner at slot 1 is cast
        // but not handed to the binding.
        this(component, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This attaches the binding to the root view so the binding can be looked up from that
        // view later. It runs after the tags are cleared and before the first rebind is requested.
        setRootTag(view);
        // Kept last so that the rebind it schedules finds every field assigned and every dirty bit
        // set.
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
        // Every variable id is reported as set, although nothing is stored.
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
            // Nothing to bind; clearing the bit lets hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
