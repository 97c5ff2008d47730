/*
 * Binds a layout whose root is the banner container itself. Because there are no includes and no
 * id map, mapBindings fills one slot with the root, and that slot becomes bannerContainer. The
 * binding pass changes no view.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class ViewReadBannerAdBindingImpl extends ViewReadBannerAdBinding {

    public ViewReadBannerAdBindingImpl(Object bindingComponent, View root, LinearLayout bannerContainer) {
        super(bindingComponent, root, bannerContainer);
    }

    public ViewReadBannerAdBindingImpl(View view, DataBindingComponent component) {
        // One slot and two nulls: there are no included layouts and no id lookups, so only the
        // root is mapped.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private ViewReadBannerAdBindingImpl(DataBindingComponent component, View view, Object[] views) {
        this(component, view, (LinearLayout) views[0]);
        // The container is the root here, so this clears the root's layout tag before setRootTag
        // stores the binding on it.
        this.bannerContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // executeBindings only clears this flag, so a rebind leaves every view as it was.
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
