/*
 * Fills the banner layout's single ImageView from a BannerBean. setBanner, which setVariable also
 * reaches with id 17, stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. If either
 * bit is set, it reads the bean's image url and passes it, together with a placeholder drawable,
 * to BindingAdapters.bindCoverImg.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.BannerBean;

public class ItemLibraryBannerBindingImpl extends ItemLibraryBannerBinding {

    /**
     * Bit 0x1 means the banner changed and 0x2 means a full rebind. The starting value of -1 makes
     * the first check see both bits.
     */
    public long mDirtyFlags = -1L;

    public ItemLibraryBannerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 holds the root and slot 1 the banner image. No id map is passed, so only these
        // two views are collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemLibraryBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            );
        this.bannerImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            setBanner((BannerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBanner(@Nullable BannerBean banner) {
        this.mBanner = banner;
        synchronized(this) {
            // ORed in, so a full rebind already pending from invalidateAll is kept.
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
            // Copies and clears under the lock, so a setBanner that arrives during the bind sets
            // new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerBean banner = mBanner;
        Drawable placeholder = null;
        String bannerImg = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null banner leaves the url null. bindCoverImg is still called, with the null
                // url and the placeholder.
                if (banner != null) {
                    bannerImg = banner.getImg();
                }

                placeholder = AppCompatResources.getDrawable(bannerImage.getContext(), 2131231214);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindCoverImg(this.bannerImage, bannerImg, 12, placeholder);
        }
    }
}
