/*
 * Holds the three layouts of the report dialog and the click handler that
 * DialogCommentReportBindingImpl sets and calls on taps. The 0 given to the superclass means
 * nothing is observed.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.dialog.ReportDialog;

public abstract class DialogCommentReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public ReportDialog.ClickHandler mReportClickHandler;

  /**
   * Layouts are taken by position, and the subclass passes them in this order.
   */
  public DialogCommentReportBinding(Object _bindingComponent, View _root,
      ConstraintLayout cancelLayout, ConstraintLayout confirmLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.cancelLayout = cancelLayout;
    this.confirmLayout = confirmLayout;
    this.rootLayout = rootLayout;
  }
}
