package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class DialogTaskCheckInSucBindingImpl extends DialogTaskCheckInSucBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362193, 2);
        sViewsWithIds.put(2131363383, 3);
        sViewsWithIds.put(2131363379, 4);
        sViewsWithIds.put(2131362489, 5);
    }

    /**
     * Views are passed in directly. mDirtyFlags starts at 0 and this constructor does not
     * invalidate, so hasPendingBindings is false until invalidateAll.
     */
    public DialogTaskCheckInSucBindingImpl(Object bindingComponent, View root, ImageView iconImage,
            LinearLayout container, TextView messageText) {
        super(bindingComponent, root, iconImage, container, messageText);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The container background is set only in a pass that follows invalidateAll, because only
        // invalidateAll sets bit 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.bindBackground(this.container, 0, 0, 0.0f, 20, 0, 0, 0, 0, -40954, -56766, GradientDrawable.Orientation.TR_BL);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
