/*
 * Holds the event dialog's message view; the 0 given to the superclass means the binding observes
 * nothing.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEvent1Binding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  public DialogEvent1Binding(Object _bindingComponent, View _root, TextView messageView) {
    super(_bindingComponent, _root, 0);
    this.messageView = messageView;
  }
}
