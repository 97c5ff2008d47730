/*
 * Base binding for a book-cover tile: one cover ImageView and a bindable DiscoverBean whose book
 * URL the implementation loads into it. The local field count of 0 means changes inside the bean
 * are not observed, and a new bean must be set to refresh the tile.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.DiscoverBean;

public abstract class ItemBookCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @Bindable
  public DiscoverBean mDiscoverBean;

  public ItemBookCoverBinding(Object _bindingComponent, View _root, ImageView coverImage) {
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
  }

  public abstract void setDiscoverBean(@Nullable DiscoverBean discoverBean);
}
