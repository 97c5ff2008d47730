/*
 * Holds a common dialog's content layout, a confirm view and three tag views, each set once. The
 * binding has no @Bindable variables, so dialog code fills the views directly.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView firstTagView;

  @NonNull
  public final TextView secondTagView;

  @NonNull
  public final TextView thirdTagView;

  /**
   * The three tag views are all TextViews, matched to fields by position, so a swap would still
   * compile.
   */
  public DialogCommonBinding(Object _bindingComponent, View _root, ConstraintLayout contentLayout, TextView confirmView, TextView firstTagView, TextView secondTagView, TextView thirdTagView) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.confirmView = confirmView;
    this.firstTagView = firstTagView;
    this.secondTagView = secondTagView;
    this.thirdTagView = thirdTagView;
  }
}
