/*
 * Holds typed references to an ImageView, a LinearLayout and a TextView of a dialog layout with no
 * bindable variables; DialogTaskCheckInSucBindingImpl passes them in and later sets the
 * LinearLayout's background.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTaskCheckInSucBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView messageText;

  public DialogTaskCheckInSucBinding(Object _bindingComponent, View _root,
      ImageView iconImage, LinearLayout container, TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.container = container;
    this.messageText = messageText;
  }
}
