/*
 * Abstract view holder for the plan dialog, keeping the root layout and its price and title texts,
 * with no bindable variables and zero observable fields.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  public DialogVipPlanBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView priceText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.priceText = priceText;
    this.titleText = titleText;
  }
}
