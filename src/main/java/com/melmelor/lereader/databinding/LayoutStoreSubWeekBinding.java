/*
 * Binds the weekly subscription card: a rules button, a countdown layout, price and label texts, a
 * background view and subscribe and timer texts, plus the ProductBean its layout reads. Four
 * fields are second names for views that already have one, so both names reach the same view
 * object.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.ProductBean;

public abstract class LayoutStoreSubWeekBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibRules;

  @NonNull
  public final ConstraintLayout llTimes;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView4;

  @NonNull
  public final TextView price;

  @NonNull
  public final View viewBg;

  /**
   * Read by the layout's expressions. No setter is declared here and nothing is observed, so
   * changes to the bean's contents show only after a rebind.
   */
  @Bindable
  public ProductBean productBean;

  // Name the callers use for the root view.
  @NonNull
  public final View rootView;

  // Name the callers use for price.
  @NonNull
  public final TextView priceText;

  // Name the callers use for llTimes.
  @NonNull
  public final ConstraintLayout countdownLayout;

  // Name the callers use for viewBg.
  @NonNull
  public final View backgroundView;
  @NonNull
  public final TextView subscribeButton;

  @NonNull
  public final TextView entranceView;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView secondsText;


  public LayoutStoreSubWeekBinding(Object _bindingComponent, View _root, ImageButton ibRules, ConstraintLayout llTimes, TextView mboundView1, TextView mboundView4, TextView price, View viewBg, TextView subscribeButton, TextView entranceView, TextView minutesText, TextView secondsText) {
    super(_bindingComponent, _root, 0);
    this.ibRules = ibRules;
    this.llTimes = llTimes;
    this.mboundView1 = mboundView1;
    this.mboundView4 = mboundView4;
    this.price = price;
    this.viewBg = viewBg;
    // Each alias is filled from the same argument as its original, so priceText == price holds.
    // rootView is the _root given to super, the same view getRoot() returns.
    this.rootView = _root;
    this.priceText = price;
    this.countdownLayout = llTimes;
    this.backgroundView = viewBg;
    this.subscribeButton = subscribeButton;
    this.entranceView = entranceView;
    this.minutesText = minutesText;
    this.secondsText = secondsText;
  }
}
