/*
 * Exposes one ImageView and a String image URL variable for a reply image item; setting the URL is
 * left abstract for the concrete binding, and no observable field slots are reserved.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReplyImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @Bindable
  public String mImageUrl;

  public ItemReplyImageBinding(Object _bindingComponent, View _root,
      ImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);
}
