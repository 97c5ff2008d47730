/*
 * Base binding for the add-book row; it exposes no views or variables and only forwards the local
 * field count.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAddBookBinding extends ViewDataBinding {

  public ItemAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
