/*
 * Abstract binding for a banner item, exposing its single ImageView and the bindable BannerBean
 * that a subclass draws from.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.BannerBean;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @Bindable
    public BannerBean banner;

    /**
     * Zero local observable fields; the image view comes from the subclass's view mapping.
     */
    public ItemHomeBannerBinding(Object bindingComponent, View view, ImageView imageView) {
        super(bindingComponent, view, 0);
        this.image = imageView;
    }

    public abstract void setBanner(@Nullable BannerBean bannerBean);
}
