/*
 * Abstract binding for a user avatar item that holds a container layout, an image view and a
 * bindable avatar URL string, which the subclass stores and renders on the next bind.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserAvatarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final ImageView avatarImage;

  @Bindable
  public String mAvatarUrl;

  public ItemUserAvatarBinding(Object _bindingComponent, View _root, LinearLayout avatarContainer,
      ImageView avatarImage) {
    super(_bindingComponent, _root, 0);
    this.avatarContainer = avatarContainer;
    this.avatarImage = avatarImage;
  }
}
