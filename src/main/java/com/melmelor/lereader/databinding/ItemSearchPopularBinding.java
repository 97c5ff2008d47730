/*
 * Holds a cover ImageView and a name TextView together with the DiscoverBean they show.
 * setDiscover is left abstract for the concrete binding, and the zero passed to the base class
 * means no observable fields are tracked.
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

public abstract class ItemSearchPopularBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cover;

  @Bindable
  public DiscoverBean mDiscover;

  @NonNull
  public final TextView nameText;

  public ItemSearchPopularBinding(Object _bindingComponent, View _root,
      ImageView cover, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.cover = cover;
    this.nameText = nameText;
  }

  public abstract void setDiscover(@Nullable DiscoverBean discover);
}
