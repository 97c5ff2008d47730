package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class ViewReadBannerAdBindingImpl extends ViewReadBannerAdBinding {

    public ViewReadBannerAdBindingImpl(Object bindingComponent, View root, LinearLayout bannerContainer) {
        // Dirty flags start at zero, so no pass is pending until invalidateAll sets bit 0x1.
        super(bindingComponent, root, bannerContainer);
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
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears pending state only.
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
