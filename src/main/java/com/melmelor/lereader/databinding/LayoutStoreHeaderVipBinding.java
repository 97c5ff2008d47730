/*
 * Base type for the VIP store header binding; it passes zero observed local fields to
 * ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutStoreHeaderVipBinding extends ViewDataBinding {
  public LayoutStoreHeaderVipBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
