package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewEmptyDataBinding extends ViewDataBinding {
  /**
   * The caller supplies the observed field count; it is not fixed here.
   */
  public ViewEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
