/*
 * Abstract view holder for the update dialog, keeping final references to its title, message and
 * action texts, with no bindable variables and zero observable fields.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView actionText;

  public DialogUpdateBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView messageText, TextView actionText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }
}
