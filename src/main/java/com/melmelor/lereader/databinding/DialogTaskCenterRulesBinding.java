/*
 * Holds typed references to an ImageView and two TextViews of a dialog layout that has no bindable
 * variables; DialogTaskCenterRulesBindingImpl passes them in from its mapped slots.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTaskCenterRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public DialogTaskCenterRulesBinding(Object _bindingComponent, View _root,
      ImageView closeImage, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.closeImage = closeImage;
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
