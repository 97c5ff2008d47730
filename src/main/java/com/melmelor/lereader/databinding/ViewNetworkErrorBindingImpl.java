package com.melmelor.lereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public class ViewNetworkErrorBindingImpl extends ViewNetworkErrorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three view ids map to slots 1 to 3. Slot 0 is the root.
        sViewsWithIds.put(2131362447, 1);
        sViewsWithIds.put(2131363186, 2);
        sViewsWithIds.put(2131363327, 3);
    }

    public ViewNetworkErrorBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // mDirtyFlags starts at zero, so hasPendingBindings is false until invalidateAll sets bit
        // 0x1.
        super(bindingComponent, root, localFieldCount);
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
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending flag. There are no variables to apply.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
