/*
 * Keeps final references to a ConstraintLayout, three ImageViews, a LinearLayout and two TextViews
 * for one SignItem, held in the public mSignItem field. Unlike ItemCheckinBinding, which binds the
 * same type, it has no setter.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.SignItem;

public abstract class ItemSigninBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView discountImage;

  @NonNull
  public final ImageView discountTag;

  @NonNull
  public final ImageView signIcon;

  /**
   * The field named background holds a LinearLayout view reference, not a drawable.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagText;

  @Bindable
  public SignItem mSignItem;

  public ItemSigninBinding(Object _bindingComponent, View _root, ConstraintLayout container, ImageView discountImage, ImageView discountTag, ImageView signIcon, LinearLayout background, TextView nameText, TextView tagText) {
    // Reserves one observer slot, as ItemCheckinBinding does.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.discountImage = discountImage;
    this.discountTag = discountTag;
    this.signIcon = signIcon;
    this.background = background;
    this.nameText = nameText;
    this.tagText = tagText;
  }
}
