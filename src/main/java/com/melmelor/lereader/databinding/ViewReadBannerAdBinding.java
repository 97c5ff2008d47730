/*
 * Abstract binding that exposes the LinearLayout banner container as a final field, passing zero
 * observed local fields to ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewReadBannerAdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainer;

  public ViewReadBannerAdBinding(Object _bindingComponent, View _root, LinearLayout bannerContainer) {
    super(_bindingComponent, _root, 0);
    this.bannerContainer = bannerContainer;
  }
}
