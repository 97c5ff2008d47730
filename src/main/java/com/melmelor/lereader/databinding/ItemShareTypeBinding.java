/*
 * Declares the icon and name views and the bindable ShareTypeBean for a share-option row; the
 * subclass implements setShareType and updates the views. Zero observable slots are passed to the
 * base class, so only replacing the item triggers a rebind.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.ShareTypeBean;

public abstract class ItemShareTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView nameText;
  @Bindable
  public ShareTypeBean mShareType;

  public ItemShareTypeBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.nameText = nameText;
  }

  public abstract void setShareType(@Nullable ShareTypeBean shareType);
}
