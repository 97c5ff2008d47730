package com.melmelor.lereader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Binding with nothing to bind. Its views are supplied by the caller rather than found through
 * mapBindings.
 */
public class DialogSubscribeVipSuccessBindingImpl extends DialogSubscribeVipSuccessBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363097, 1);
        sViewsWithIds.put(2131362372, 2);
        sViewsWithIds.put(2131362373, 3);
        sViewsWithIds.put(2131362374, 4);
        sViewsWithIds.put(2131362429, 5);
        sViewsWithIds.put(2131363451, 6);
        sViewsWithIds.put(2131362375, 7);
        sViewsWithIds.put(2131363396, 8);
    }

    /**
     * The constructor does not call invalidateAll and mDirtyFlags starts at 0, so
     * hasPendingBindings stays false until invalidateAll is called.
     */
    public DialogSubscribeVipSuccessBindingImpl(Object bindingComponent, View root, ImageView iconImage,
            TextView titleText, TextView subtitleText, TextView actionText) {
        super(bindingComponent, root, iconImage, titleText, subtitleText, actionText);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no bindings to apply, a pass only clears the flags, which makes hasPendingBindings
        // false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
