/*
 * Holds the views of a discount dialog: content and coin layouts, two buttons, a close image and a
 * title. The binding has no @Bindable variables, so the dialog fills these views itself.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDiscountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstButtonView;

  @NonNull
  public final TextView secondButtonView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout coinLayout;

  /**
   * Parameters are matched to fields by position, and the two button views share the TextView
   * type.
   */
  public DialogDiscountBinding(Object _bindingComponent, View _root, LinearLayout contentLayout, TextView firstButtonView, TextView secondButtonView, ImageView closeButton, TextView titleView, LinearLayout coinLayout) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.firstButtonView = firstButtonView;
    this.secondButtonView = secondButtonView;
    this.closeButton = closeButton;
    this.titleView = titleView;
    this.coinLayout = coinLayout;
  }
}
