/*
 * Holds final references to a ConstraintLayout and five TextViews for one ProductBean, which is
 * supplied through the abstract setProduct. The constructor stores each view and passes the rest
 * to ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.ProductBean;

public abstract class ItemSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvCheckInCoin;

  @NonNull
  public final TextView tvCommonCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDesc;

  @Bindable
  public ProductBean mProduct;

  public ItemSubscriptionBinding(Object _bindingComponent, View _root, ConstraintLayout container, TextView priceText, TextView tvCheckInCoin, TextView tvCommonCoin, TextView tvCoin, TextView tvDesc) {
    // Passing 2 reserves two observer slots in ViewDataBinding.
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.priceText = priceText;
    this.tvCheckInCoin = tvCheckInCoin;
    this.tvCommonCoin = tvCommonCoin;
    this.tvCoin = tvCoin;
    this.tvDesc = tvDesc;
  }

  /**
   * Null is allowed; the implementing subclass maps the product's values onto the text views.
   */
  public abstract void setProduct(@Nullable ProductBean Product);
}
