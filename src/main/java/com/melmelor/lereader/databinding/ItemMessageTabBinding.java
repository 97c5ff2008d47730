/*
 * Declares a message tab binding that exposes a tab indicator view and title and subtitle text
 * views, and has no bindable variable.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMessageTabBinding extends ViewDataBinding {
  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView tabSubtitle;

  public ItemMessageTabBinding(Object _bindingComponent, View _root,
      View tabIndicator, TextView tabTitle, TextView tabSubtitle) {
    super(_bindingComponent, _root, 0);
    this.tabIndicator = tabIndicator;
    this.tabTitle = tabTitle;
    this.tabSubtitle = tabSubtitle;
  }
}
