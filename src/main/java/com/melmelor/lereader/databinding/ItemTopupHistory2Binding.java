/*
 * Abstract binding for a top-up history row that exposes one TextView, infoText, which the
 * subclass takes from the mapped layout views.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopupHistory2Binding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  public ItemTopupHistory2Binding(Object _bindingComponent, View _root, TextView infoText) {
    super(_bindingComponent, _root, 0);
    this.infoText = infoText;
  }
}
