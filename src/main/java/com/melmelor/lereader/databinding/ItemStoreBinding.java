/*
 * Declares the views of a store product row, namely an icon, a badge, price and currency labels
 * and five TextViewDrawable tags, plus the bindable ProductBean. The subclass implements
 * setProduct. The base constructor gets four local field slots, which is room for that many
 * observables the subclass may register.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.wiget.TextViewDrawable;

public abstract class ItemStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ImageView badge;
  @NonNull
  public final TextViewDrawable topTag;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextViewDrawable bottomTag;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextViewDrawable firstTag;
  @NonNull
  public final TextViewDrawable secondTag;
  @NonNull
  public final TextViewDrawable thirdTag;
  @NonNull
  public final TextView currencyText;

  @Bindable
  public ProductBean mProduct;

  /**
   * The parameter order differs from the order of the field declarations, so a subclass must pass
   * the views in the order listed here.
   */
  public ItemStoreBinding(Object _bindingComponent, View _root,
      ImageView icon, ConstraintLayout container, ImageView badge, TextViewDrawable topTag,
      TextView priceText, TextViewDrawable bottomTag, TextView currencyText,
      TextViewDrawable firstTag, TextViewDrawable secondTag, TextViewDrawable thirdTag) {
    super(_bindingComponent, _root, 4);
    this.icon = icon;
    this.container = container;
    this.badge = badge;
    this.topTag = topTag;
    this.titleText = priceText;
    this.bottomTag = bottomTag;
    this.priceText = priceText;
    this.currencyText = currencyText;
    this.firstTag = firstTag;
    this.secondTag = secondTag;
    this.thirdTag = thirdTag;
  }

  public abstract void setProduct(@Nullable ProductBean product);
}
