/*
 * Holds the discount card screen's views together with two @Bindable variables, the
 * DiscountListViewModel and the screen's ClickHandler. The toolbar arrives as a nested
 * IncludeToolbarBinding rather than as single views. The constructor sets every view reference
 * once, and those references are final. mViewModel and mHandler stay null until assigned, so
 * layout expressions must cope with null before that.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.model.DiscountListViewModel;
import com.melmelor.lereader.ui.activity.DiscountCardActivity;
import com.melmelor.lereader.wiget.textswitcher.MyTextSwitcher;

public abstract class ActivityDiscountCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout benefitsView;

  @NonNull
  public final LinearLayoutCompat boxLayout;

  /**
   * Gives access to the toolbar's own views through the nested binding.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView countdownView;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView perDayPriceView;

  @NonNull
  public final TextView smallPriceView;

  @NonNull
  public final TextView remarksView;

  @NonNull
  public final TextView tvSubscription;

  /**
   * The title uses the app's MyTextSwitcher, while titleView is a separate plain TextView.
   */
  @NonNull
  public final MyTextSwitcher titleSwitcher;

  @NonNull
  public final TextView titleView;

  /**
   * Layout expressions read the screen's data from this view model. It is null until the screen
   * assigns it.
   */
  @Bindable
  public DiscountListViewModel mViewModel;

  /**
   * Click handlers in the layout are routed through this object.
   */
  @Bindable
  public DiscountCardActivity.ClickHandler mHandler;
  /**
   * Declared after the bindable variables, yet set by the last constructor parameter like every
   * other view.
   */
  @NonNull
  public final ImageView bannerView;


  /**
   * Parameters are matched to fields by position. tv1, tv6 and the other TextViews share one type,
   * so a swap would compile and show text in the wrong view.
   */
  public ActivityDiscountCardBinding(Object _bindingComponent, View _root, ConstraintLayout benefitsView, LinearLayoutCompat boxLayout, IncludeToolbarBinding toolbarBinding, TextView tv1, TextView tv6, TextView priceView, TextView subtitleView, TextView countdownView, TextView tvNotes, TextView perDayPriceView, TextView smallPriceView, TextView remarksView, TextView tvSubscription, MyTextSwitcher titleSwitcher, TextView titleView, ImageView bannerView) {
    // Passes 6 as the localFieldCount, the number of observable fields ViewDataBinding tracks for
    // this binding.
    super(_bindingComponent, _root, 6);
    this.benefitsView = benefitsView;
    this.boxLayout = boxLayout;
    this.toolbarBinding = toolbarBinding;
    this.tv1 = tv1;
    this.tv6 = tv6;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.countdownView = countdownView;
    this.tvNotes = tvNotes;
    this.perDayPriceView = perDayPriceView;
    this.smallPriceView = smallPriceView;
    this.remarksView = remarksView;
    this.tvSubscription = tvSubscription;
    this.titleSwitcher = titleSwitcher;
    this.titleView = titleView;
    this.bannerView = bannerView;
  }
}
