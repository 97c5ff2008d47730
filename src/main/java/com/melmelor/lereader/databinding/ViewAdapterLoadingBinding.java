/*
 * Declares a binding base for a layout with no variables or typed view fields.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewAdapterLoadingBinding extends ViewDataBinding {
  public ViewAdapterLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
