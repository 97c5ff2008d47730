/*
 * Abstract binding for the adult-content dialog layout. It holds the confirm button, the content
 * container and the reject button, plus a bindable dialog handle that a subclass fills in through
 * setVariable.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.dialog.AdultDialog;

public abstract class DialogAdultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout confirmButton;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final LinearLayout rejectButton;

  @Bindable
  public AdultDialog.AdultBinding mDialog;

  public DialogAdultBinding(Object _bindingComponent, View _root,
      LinearLayout confirmButton, ConstraintLayout contentView, LinearLayout rejectButton) {
    // Zero means this layout observes no LiveData or observable fields.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.contentView = contentView;
    this.rejectButton = rejectButton;
  }
}
