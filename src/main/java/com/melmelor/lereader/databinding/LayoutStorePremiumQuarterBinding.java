/*
 * Declares the views and bindable state of the quarterly premium store card. The generated
 * subclass supplies nine views. The state is the product being shown and a page-style LiveData
 * that picks day or night colors. setProduct is the typed way to change the product.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.wiget.read.PageStyle;

public abstract class LayoutStorePremiumQuarterBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  @NonNull
  public final TextView checkInCoinText;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView givingText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView supplyText;

  @NonNull
  public final TextView totalCoinText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View backgroundView;

  /**
   * Read by executeBindings on each pass; setting it through setProduct also flags the change and
   * requests a rebind.
   */
  @Bindable
  public ProductBean mProduct;

  /**
   * Once set through setVariable, this LiveData is observed at local field slot 0, so changes to
   * its value rebind the colors.
   */
  @Bindable
  public MutableLiveData<PageStyle> mPageStyle;

  static {
    INITIAL_VALUE = 0;
  }

  @NonNull
  public final TextView purchaseButton;

  public LayoutStorePremiumQuarterBinding(Object _bindingComponent, View _root,
      TextView checkInCoinText, TextView coinText, TextView givingText, TextView labelText,
      TextView supplyText, TextView totalCoinText, TextView descText, View backgroundView, TextView purchaseButton) {
    // One local field slot is reserved, and the subclass uses it for the page-style LiveData.
    super(_bindingComponent, _root, 1);
    this.checkInCoinText = checkInCoinText;
    this.coinText = coinText;
    this.givingText = givingText;
    this.labelText = labelText;
    this.supplyText = supplyText;
    this.totalCoinText = totalCoinText;
    this.descText = descText;
    this.backgroundView = backgroundView;
    this.purchaseButton = purchaseButton;
  }

  public abstract void setProduct(@Nullable ProductBean product);
}
