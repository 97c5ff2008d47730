/*
 * Declares the banner item binding: it exposes the banner ImageView and holds the bound
 * BannerBean, and leaves setBanner for a subclass to implement.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.BannerBean;

public abstract class ItemLibraryBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @Bindable
  public BannerBean mBanner;

  public ItemLibraryBannerBinding(Object _bindingComponent, View _root, ImageView bannerImage) {
    super(_bindingComponent, _root, 0);
    this.bannerImage = bannerImage;
  }

  public abstract void setBanner(@Nullable BannerBean banner);
}
