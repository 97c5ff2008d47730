/*
 * Base binding for the router fragment layout; it holds no views or variables and passes the
 * observed-field count through to ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentRouterBinding extends ViewDataBinding {
  public FragmentRouterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
