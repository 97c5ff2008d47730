/*
 * Base binding for a banner-ad row that exposes a bindable WelfareAd and no view fields; the
 * implementation builds the banner inside its root view.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.welfare.WelfareAd;

public abstract class ItemBannerAdBinding extends ViewDataBinding {
  @Bindable
  public WelfareAd mWelfareAd;

  public ItemBannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
