/*
 * Base binding for an associate-book row that holds a single name TextView; the constructor
 * registers no observable local fields.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAssociateBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  public ItemAssociateBinding(Object _bindingComponent, View _root, TextView nameView) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
  }
}
