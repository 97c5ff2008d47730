/*
 * Holds the views of a book cover row (a cover image, a status label and a title) plus the
 * bindable discover item; ItemBookcoverTopBindingImpl writes the item and turns it into view
 * updates.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.wiget.LibraryTextView;

public abstract class ItemBookcoverTopBinding extends ViewDataBinding {

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LibraryTextView statusView;

  @NonNull
  public final TextView titleView;

  /**
   * Written by setVariable for variable id 17, which also marks it dirty and schedules a rebind.
   */
  @Bindable
  public DiscoverBean mDiscover;

  public ItemBookcoverTopBinding(Object _bindingComponent, View _root,
      ImageView coverImage, LibraryTextView statusView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.statusView = statusView;
    this.titleView = titleView;
  }
}
