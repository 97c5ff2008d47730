/*
 * Bundles final references to a cover image, a RoundTextView and three text views with a public
 * DiscoverBean field. There is no setter, so the bean field is assigned directly.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.wiget.RoundTextView;

public abstract class ItemBookcoverLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RoundTextView statusView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvType;

  @Bindable
  public DiscoverBean discoverBean;

  public ItemBookcoverLeftBinding(Object _bindingComponent, View _root, ImageView coverImage, RoundTextView statusView, TextView tvAuthor, TextView tvBookName, TextView tvType) {
    // Passes 1 to ViewDataBinding, reserving one observer slot, whereas ItemBookcoverMoreBinding,
    // which also holds a DiscoverBean, passes 0.
    super(_bindingComponent, _root, 1);
    this.coverImage = coverImage;
    this.statusView = statusView;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvType = tvType;
  }
}
