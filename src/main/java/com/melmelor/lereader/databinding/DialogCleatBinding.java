/*
 * Declares the view fields and the bindable title and message for the dialog_cleat layout, and
 * inflates that layout through DataBindingUtil, which returns the generated binding subclass.
 * Subclasses implement the two setters to store a value and schedule a rebind.
 */
package com.melmelor.lereader.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melmelor.lereader.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCleatBinding extends ViewDataBinding {
  public static final int FIELD_COUNT;

  @Bindable
  public String title;

  @Bindable
  public String message;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  static {
    // Zero observable fields, matching the 0 passed to the ViewDataBinding constructor.
    FIELD_COUNT = 0;
  }

  public DialogCleatBinding(Object _bindingComponent, View _root,
      TextView confirmView, TextView titleView, TextView messageView) {
    super(_bindingComponent, _root, 0);
    this.confirmView = confirmView;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public abstract void setMessage(@Nullable String message);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static DialogCleatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, LayoutInflater uses the root only for layout parameters and does
    // not add the view to it.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_cleat, root, attachToRoot);
  }
}
