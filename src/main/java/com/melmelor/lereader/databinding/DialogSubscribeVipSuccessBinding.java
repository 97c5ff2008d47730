/*
 * Holds typed references to the ImageView and three TextViews of a dialog layout with no bindable
 * variables; the superclass receives 0 observed fields, and the subclass passes the four views in
 * this parameter order.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSubscribeVipSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  public DialogSubscribeVipSuccessBinding(Object _bindingComponent, View _root,
      ImageView iconImage, TextView titleText, TextView subtitleText,
      TextView actionText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
