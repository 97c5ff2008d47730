/*
 * Holds four views of the second event dialog, taken by position from the subclass. rootLayout is
 * a LinearLayout that DialogEvent2BindingImpl takes from slot 2, not the root in slot 0. The 0
 * given to the superclass means nothing is observed.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEvent2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView confirmView;

  public DialogEvent2Binding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, TextView titleView, TextView contentView, TextView confirmView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.contentView = contentView;
    this.confirmView = confirmView;
  }
}
