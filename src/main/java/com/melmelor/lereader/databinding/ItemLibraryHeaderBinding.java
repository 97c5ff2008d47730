/*
 * Declares the header item binding: it exposes the cover image and title text view and holds the
 * bound DiscoverBean, which subclasses set through setDiscover. The description view is not
 * exposed here.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.DiscoverBean;

public abstract class ItemLibraryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleView;

  @Bindable
  public DiscoverBean mDiscover;

  public ItemLibraryHeaderBinding(Object _bindingComponent, View _root,
      ImageView coverImage, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.titleView = titleView;
  }

  public abstract void setDiscover(@Nullable DiscoverBean discover);
}
