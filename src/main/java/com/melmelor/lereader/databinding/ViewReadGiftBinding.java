/*
 * Abstract binding for a layout with an included header binding and two buttons, plus a bindable
 * LiveData of PageStyle. The subclass observes that LiveData, and setPageStyle is the way data
 * enters.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.wiget.TextViewDrawable;
import com.melmelor.lereader.wiget.read.PageStyle;

public abstract class ViewReadGiftBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderChargeVipBinding headerChargeVip;

  @NonNull
  public final TextViewDrawable leftButton;

  @NonNull
  public final TextViewDrawable rightButton;

  /**
   * Holds the last value passed to setPageStyle; it may be null.
   */
  @Bindable
  public MutableLiveData<PageStyle> mPageStyle;

  public ViewReadGiftBinding(Object _bindingComponent, View _root,
      LayoutHeaderChargeVipBinding headerChargeVip, TextViewDrawable leftButton,
      TextViewDrawable rightButton) {
    // Two observed local fields: the page style LiveData and the included header binding.
    super(_bindingComponent, _root, 2);
    this.headerChargeVip = headerChargeVip;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  public abstract void setPageStyle(@Nullable MutableLiveData<PageStyle> pageStyle);
}
