/*
 * Holds final references to a ConstraintLayout, a cover ImageView and three TextViews, plus a
 * DiscoverBean set through setDiscover. Two alias fields and the setItem method expose the same
 * views and setter under the names callers use.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.DiscoverBean;

public abstract class ItemGenresCellBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView coverLayout;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public DiscoverBean mDiscover;

  // Name the callers use for contentLayout.
  @NonNull
  public final ConstraintLayout container;

  // Name the callers use for coverLayout.
  @NonNull
  public final ImageView cover;

  public ItemGenresCellBinding(Object _bindingComponent, View _root, ConstraintLayout contentLayout, ImageView coverLayout, TextView descriptionView, TextView typeView, TextView titleView) {
    // Passing 0 means no observer slots are reserved.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.coverLayout = coverLayout;
    this.descriptionView = descriptionView;
    this.typeView = typeView;
    this.titleView = titleView;
    // container and cover receive the same objects held by contentLayout and coverLayout, so each
    // pair always refers to one view.
    this.container = contentLayout;
    this.cover = coverLayout;
  }

  public abstract void setDiscover(@Nullable DiscoverBean Discover);

  // Name the callers use for setDiscover.
  public void setItem(@Nullable DiscoverBean Discover) {
    // Only forwards the call, so its behaviour, including on null, is that of setDiscover.
    setDiscover(Discover);
  }
}
