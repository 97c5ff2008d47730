/*
 * View binding for a store header that combines a title text with five nested data bindings, bound
 * from included views under a ConstraintLayout root. The static bind method finds each child by id
 * and passes it to DataBindingUtil.bind. The constructor stores each nested binding twice, under a
 * long name and a short alias, so both names refer to the same object.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import com.melmelor.lereader.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

public final class LayoutStoreHeaderBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutPaywallPremiumBinding premiumBinding;

  @NonNull
  public final LayoutStorePremiumQuarterBinding premiumQuarterBinding;

  @NonNull
  public final LayoutStorePremiumWeekBinding premiumWeekBinding;

  @NonNull
  public final LayoutStoreSubWeekBinding subWeekBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LayoutPaywallVipBinding vipBinding;

  // Name the callers use for premiumBinding.
  @NonNull
  public final LayoutPaywallPremiumBinding premium;

  // Name the callers use for premiumQuarterBinding.
  @NonNull
  public final LayoutStorePremiumQuarterBinding premiumQuarter;

  // Name the callers use for premiumWeekBinding.
  @NonNull
  public final LayoutStorePremiumWeekBinding premiumWeek;

  // Name the callers use for subWeekBinding.
  @NonNull
  public final LayoutStoreSubWeekBinding subWeek;

  // Name the callers use for vipBinding.
  @NonNull
  public final LayoutPaywallVipBinding vip;

  public LayoutStoreHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleText,
      @NonNull LayoutPaywallVipBinding vipBinding,
      @NonNull LayoutPaywallPremiumBinding premiumBinding,
      @NonNull LayoutStorePremiumQuarterBinding premiumQuarterBinding,
      @NonNull LayoutStorePremiumWeekBinding premiumWeekBinding,
      @NonNull LayoutStoreSubWeekBinding subWeekBinding) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.vipBinding = vipBinding;
    this.premiumBinding = premiumBinding;
    this.premiumQuarterBinding = premiumQuarterBinding;
    this.premiumWeekBinding = premiumWeekBinding;
    this.subWeekBinding = subWeekBinding;
    // Each alias gets the same instance as its long-named field, so state set through either name
    // is shared.
    this.premium = premiumBinding;
    this.premiumQuarter = premiumQuarterBinding;
    this.premiumWeek = premiumWeekBinding;
    this.subWeek = subWeekBinding;
    this.vip = vipBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout that bind received as its view.
    return rootLayout;
  }

  @NonNull
  public static LayoutStoreHeaderBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    // DataBindingUtil.bind returns the binding already attached to a view or creates one, and its
    // result type is inferred from the constructor parameter in that position.
    return new LayoutStoreHeaderBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.title_text),
        DataBindingUtil.bind(rootView.findViewById(R.id.vip_binding)),
        DataBindingUtil.bind(rootView.findViewById(R.id.premium_binding)),
        DataBindingUtil.bind(rootView.findViewById(R.id.premium_quarter_binding)),
        DataBindingUtil.bind(rootView.findViewById(R.id.premium_week_binding)),
        DataBindingUtil.bind(rootView.findViewById(R.id.sub_week_binding)));
  }
}
