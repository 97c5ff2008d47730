/*
 * Holds the store header's bonus layout and seven text views, plus the ProductBean its layout
 * expressions display.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.ProductBean;

public abstract class ViewStoreHeadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bonusLayout;

  /**
   * A TextView, not a plain View, so it can carry text as well as a background.
   */
  @NonNull
  public final TextView backgroundView;

  @NonNull
  public final TextView checkInText;

  @NonNull
  public final TextView commonCoinText;

  @NonNull
  public final TextView bonusTag;

  @NonNull
  public final TextView discountBadge;

  @NonNull
  public final TextView percentSignText;

  @NonNull
  public final TextView totalText;

  /**
   * No setter for mProduct is declared and nothing is observed (count 0 below). A changed product
   * is therefore shown only after it is assigned again through the concrete subclass and the
   * bindings run.
   */
  @Bindable
  public ProductBean mProduct;

  public ViewStoreHeadBinding(Object _bindingComponent, View _root, ConstraintLayout bonusLayout, TextView backgroundView, TextView checkInText, TextView commonCoinText, TextView bonusTag, TextView discountBadge, TextView percentSignText, TextView totalText) {
    super(_bindingComponent, _root, 0);
    this.bonusLayout = bonusLayout;
    this.backgroundView = backgroundView;
    this.checkInText = checkInText;
    this.commonCoinText = commonCoinText;
    this.bonusTag = bonusTag;
    this.discountBadge = discountBadge;
    this.percentSignText = percentSignText;
    this.totalText = totalText;
  }
}
