/*
 * Loads a DiscoverBean's cover into the tile's ImageView. Construction maps two slots by binding
 * tag, the root FrameLayout and the cover image, and calls invalidateAll. setDiscoverBean stores
 * the bean, sets flag 0x1 and requests a rebind, and executeBindings passes the bean's book URL to
 * BindingAdapters.bindCoverImg when either flag is set.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;
import app.binding.BindingAdapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class ItemBookCoverBindingImpl extends ItemBookCoverBinding {

    public ItemBookCoverBindingImpl(Object bindingComponent, View root, ImageView coverImage) {
        super(bindingComponent, root, coverImage);
    }

    public ItemBookCoverBindingImpl(View view, DataBindingComponent component) {
        // No id table is passed, so both views are located only through their binding tags.
        this(component, view, mapBindings(component, view, 2, null, null));
    }

    private ItemBookCoverBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (ImageView) bindings[1]);
        this.coverImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the first executeBindings call bindCoverImg even before a bean
                // is set, with a null URL.
                mDirtyFlags = 0x2L;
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
        if (17 == variableId) {
            // A value of another type makes the cast throw ClassCastException; null is accepted.
            setDiscoverBean((com.melmelor.lereader.bean.DiscoverBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDiscoverBean(@Nullable com.melmelor.lereader.bean.DiscoverBean DiscoverBean) {
        this.mDiscoverBean = DiscoverBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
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
        com.melmelor.lereader.bean.DiscoverBean discoverBean = mDiscoverBean;
        java.lang.String discoverBeanBookUrl = null;

        // 0x3 covers both flags, so both a new bean and a full invalidate reach the adapter call
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (discoverBean != null) {
                    // read discoverBean.bookUrl
                    discoverBeanBookUrl = discoverBean.getBookUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean gives a null URL here, and bindCoverImg receives it together with the
            // fixed arguments 0 and null.
            BindingAdapters.bindCoverImg(this.coverImage, discoverBeanBookUrl, 0, null);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): discoverBean
        flag 1 (0x2L): null
    flag mapping end*/
}
