/*
 * Abstract binding for a small dialog layout with an image, a text and a root ConstraintLayout,
 * and no bindable variables.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bindImg;

  @NonNull
  public final TextView bindTxt;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes the root first and the binding component last, unlike the other bindings here. It
   * registers no observed fields.
   */
  public DialogBindBinding(View _root, ImageView bindImg, TextView bindTxt, ConstraintLayout rootView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.bindImg = bindImg;
    this.bindTxt = bindTxt;
    this.rootView = rootView;
  }
}
