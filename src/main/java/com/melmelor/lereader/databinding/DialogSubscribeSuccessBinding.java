/*
 * Holds typed references to the ImageView and TextView of a dialog layout that has no bindable
 * variables; the subclass supplies both views from its mapped slots.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSubscribeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  public DialogSubscribeSuccessBinding(Object _bindingComponent, View _root,
      ImageView iconImage, TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.messageText = messageText;
  }
}
