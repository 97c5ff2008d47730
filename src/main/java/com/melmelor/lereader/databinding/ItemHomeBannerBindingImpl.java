/*
 * Binds a BannerBean to a banner item by loading the bean's image url into the single ImageView,
 * with a default placeholder drawable. setBanner sets dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the lock and reloads the image when either was
 * set.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.BannerBean;

public class ItemHomeBannerBindingImpl extends ItemHomeBannerBinding {
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;

    public ItemHomeBannerBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Two slots: 0 is the FrameLayout root and 1 the image.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2,
                null, null));
    }

    private ItemHomeBannerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.image.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setBanner(@Nullable BannerBean bean) {
        this.banner = bean;
        synchronized (this) {
            // Bit 1 marks a new bean; the lock pairs with the read-and-clear in executeBindings.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BannerBean bannerBean = this.banner;
        String imageUrl = null;

        // A null bean leaves the url null, and that null still reaches the adapter together with
        // the placeholder.
        if ((flags & 3) != 0 && bannerBean != null) {
            imageUrl = bannerBean.getImg();
        }

        if ((flags & 3) != 0) {
            ImageView imageView = this.image;
            // The placeholder drawable is fetched again from the image view's context on every
            // rebind.
            BindingAdapters.bindImgUrl(
                    imageView, imageUrl,
                    0, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.basedata_default_common));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the image to reload on the next pass.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (17 != variableId) {
            return false;
        } else {
            setBanner((BannerBean) value);
            return true;
        }
    }
}
