/*
 * Binds a screen whose root LinearLayout is styled through BindingAdapters.bindBackground; it
 * takes no variables and watches nothing, so only the first pass or a later invalidateAll does any
 * work.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.R;

public class ActivityFragmentBindingImpl extends ActivityFragmentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The fragment container lands in slot 1 of the 2-slot array, but the constructor keeps
        // only slot 0, the root.
        sViewsWithIds.put(R.id.fragment_container, 1);
    }
    /**
     * A single bit, 0x1, means a full rebind is pending; the constructor's invalidateAll
     * overwrites the -1 with 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout main;

    public ActivityFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.main = (LinearLayout) bindings[0];
        main.setTag(null);
        setRootTag(root);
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
        // Every id is reported as handled, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the background call runs once per
        // invalidation, with zero and null arguments.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.bindBackground(main, 0, 0, 0.0F, 0, 0, 0, 0, 0, 0, 0, null);
        }
    }

}
