/*
 * Holds a ConstraintLayout and a TextView for its layout, and tells ViewDataBinding through the 0
 * passed to super that no fields are observed.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCheckinSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textView;

  public DialogCheckinSuccessBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.textView = textView;
  }
}
