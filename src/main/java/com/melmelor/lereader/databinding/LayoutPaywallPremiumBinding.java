/*
 * Abstract data-binding base for a paywall layout, bindable to a ProductBean and to a LiveData of
 * PageStyle through two abstract setters. It tracks one observable local field. The constructor
 * receives eight views and stores each one under two field names, so every coin, badge, supply or
 * background field refers to the same view as one of the title, subtitle, price, discount, buy,
 * restore or close fields.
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

public abstract class LayoutPaywallPremiumBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    @Bindable
    public MutableLiveData<PageStyle> mPageStyle;
    @Bindable
    public ProductBean mProduct;
    @NonNull
    public final TextView buyButton;
    @NonNull
    public final View closeView;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView restoreText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Abstract, so what happens when a null LiveData is passed depends on each subclass.
     */
    public abstract void setPageStyle(@Nullable MutableLiveData<PageStyle> pageStyle);

    public abstract void setProduct(@Nullable ProductBean product);

  @NonNull
  public final TextView checkInCoinText;

  @NonNull
  public final TextView goodCoinText;

  @NonNull
  public final TextView goodGivingText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView supplyText;

  @NonNull
  public final TextView totalCoinText;

  @NonNull
  public final TextView coinUnitText;

  @NonNull
  public final View backgroundView;

    public LayoutPaywallPremiumBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, TextView priceText, TextView originalPriceText, TextView discountText, TextView buyButton, TextView restoreText, View closeView) {
        // The 1 tells ViewDataBinding to allocate a single observable local field slot.
        super(_bindingComponent, _root, 1);
        // The titleText view also becomes checkInCoinText, subtitleText goodCoinText, priceText
        // goodGivingText and originalPriceText badgeText. In the same way, discountText also
        // becomes supplyText, buyButton totalCoinText, restoreText coinUnitText and closeView
        // backgroundView.
        this.checkInCoinText = titleText;
        this.goodCoinText = subtitleText;
        this.goodGivingText = priceText;
        this.badgeText = originalPriceText;
        this.supplyText = discountText;
        this.totalCoinText = buyButton;
        this.coinUnitText = restoreText;
        this.backgroundView = closeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.buyButton = buyButton;
        this.restoreText = restoreText;
        this.closeView = closeView;
    }
}
