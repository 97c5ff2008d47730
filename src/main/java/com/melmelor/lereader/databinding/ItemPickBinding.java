/*
 * Holds the cover image and name text of one pick row, plus the DiscoverBean that the concrete
 * binding reads when it fills them.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.DiscoverBean;

public abstract class ItemPickBinding extends ViewDataBinding {

  @NonNull
  public final ImageView coverImage;

  @Bindable
  public DiscoverBean mDiscover;

  @NonNull
  public final TextView nameText;

  public ItemPickBinding(Object _bindingComponent, View _root,
      ImageView coverImage, TextView nameText) {
    // The 0 tells the base class that this layout reserves no observable field slots.
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.nameText = nameText;
  }
}
