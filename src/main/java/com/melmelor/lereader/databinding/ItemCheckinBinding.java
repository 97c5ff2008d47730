/*
 * Collects final references to the views of one SignItem card: a LottieAnimationView, two image
 * views, two layouts and three text views. The item is supplied through the abstract setItem, and
 * mItem is the bindable field declared for it.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.melmelor.lereader.bean.SignItem;

public abstract class ItemCheckinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  /**
   * A Lottie animation view; callers can start or stop its playback through this reference.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView discountIconView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TextView balanceView;

  @Bindable
  public SignItem mItem;

  public ItemCheckinBinding(Object _bindingComponent, View _root, ImageView iconView, LottieAnimationView animationView, ImageView discountIconView, ConstraintLayout cardLayout, LinearLayout contentLayout, TextView dayText, TextView bonusText, TextView balanceView) {
    // Passing 1 reserves one observer slot in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.iconView = iconView;
    this.animationView = animationView;
    this.discountIconView = discountIconView;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.dayText = dayText;
    this.bonusText = bonusText;
    this.balanceView = balanceView;
  }

  public abstract void setItem(@Nullable SignItem item);
}
