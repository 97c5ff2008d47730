/*
 * Abstract binding that exposes two TextViewDrawable buttons as final fields assigned once. It
 * passes zero observed local fields to ViewDataBinding, so no data change triggers a rebind.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.wiget.TextViewDrawable;

public abstract class ViewReadEndingBinding extends ViewDataBinding {
  @NonNull
  public final TextViewDrawable firstButton;

  @NonNull
  public final TextViewDrawable secondButton;

  public ViewReadEndingBinding(Object _bindingComponent, View _root,
      TextViewDrawable firstButton, TextViewDrawable secondButton) {
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
