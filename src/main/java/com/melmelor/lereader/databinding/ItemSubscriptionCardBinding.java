/*
 * Abstract binding base for the subscription card item; it only forwards the component, root view
 * and observed field count.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSubscriptionCardBinding extends ViewDataBinding {

  public ItemSubscriptionCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
