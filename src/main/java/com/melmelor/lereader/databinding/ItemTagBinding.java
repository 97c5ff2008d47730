/*
 * Abstract binding for a tag item layout that exposes one TextView, which the subclass supplies
 * after mapping the inflated views.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  public ItemTagBinding(Object _bindingComponent, View _root, TextView tagText) {
    super(_bindingComponent, _root, 0);
    this.tagText = tagText;
  }
}
