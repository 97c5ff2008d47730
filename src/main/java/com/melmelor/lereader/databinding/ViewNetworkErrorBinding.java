/*
 * Abstract binding base with no view fields that forwards the observed local field count unchanged
 * to ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewNetworkErrorBinding extends ViewDataBinding {
  public ViewNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
