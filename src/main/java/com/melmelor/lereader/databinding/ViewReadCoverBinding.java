/*
 * Abstract binding that exposes a cover image and two text views, title and author, as final
 * fields assigned once in the constructor. It declares zero observed local fields, so no data
 * change here triggers a rebind.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewReadCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  public ViewReadCoverBinding(Object _bindingComponent, View _root, ImageView coverImage,
      TextView titleText, TextView authorText) {
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.authorText = authorText;
  }
}
