/*
 * Stores final references to a ConstraintLayout, a cover ImageView and three TextViews, plus a
 * public DiscoverBean field named mDiscover. The constructor copies each argument into its
 * matching field and does nothing else.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.DiscoverBean;

public abstract class ItemBookcoverMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView typeView;

  @Bindable
  public DiscoverBean mDiscover;

  public ItemBookcoverMoreBinding(Object _bindingComponent, View _root, ConstraintLayout contentLayout, ImageView coverImage, TextView descView, TextView nameView, TextView typeView) {
    // Passing 0 means ViewDataBinding reserves no observer slots for this binding.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.descView = descView;
    this.nameView = nameView;
    this.typeView = typeView;
  }
}
