/*
 * Abstract base with no view fields; the observed local field count passes unchanged to
 * ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewReadLoadingBinding extends ViewDataBinding {
  public ViewReadLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
