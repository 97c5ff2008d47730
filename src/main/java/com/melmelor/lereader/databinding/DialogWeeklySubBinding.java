/*
 * Abstract view holder for the weekly subscription dialog, keeping a subscribe button and title,
 * price and description texts, plus a bindable handler field; it passes zero observable fields to
 * ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.dialog.WeeklySubscriptionDialog;

public abstract class DialogWeeklySubBinding extends ViewDataBinding {
  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Public and not set by this class, so it stays null until something assigns it.
   */
  @Bindable
  public WeeklySubscriptionDialog.WeeklySubscriptionBindingHandler data;

  public DialogWeeklySubBinding(Object _bindingComponent, View _root, Button subscribeButton,
      TextView titleText, TextView priceText, TextView descriptionText) {
    super(_bindingComponent, _root, 0);
    this.subscribeButton = subscribeButton;
    this.titleText = titleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
  }
}
