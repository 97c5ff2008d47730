/*
 * Declares typed references to a Button, a ConstraintLayout and three TextViews, plus one bindable
 * handler field; the generated subclass fills them in its constructor.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.dialog.SubscriptionRuleDialog;

public abstract class DialogSubRuleBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout ruleContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView closeView;

  /**
   * Written by setVariable in DialogSubRuleBindingImpl and read there only when confirmButton is
   * clicked.
   */
  @Bindable
  public SubscriptionRuleDialog.SubscriptionRuleBindingHandler mRule;

  public DialogSubRuleBinding(Object _bindingComponent, View _root,
      Button confirmButton, ConstraintLayout ruleContainer, TextView titleView, TextView bodyView,
      TextView closeView) {
    // The 0 passed up means no observable fields are tracked, which matches onFieldChange in the
    // subclass always returning false.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.ruleContainer = ruleContainer;
    this.titleView = titleView;
    this.bodyView = bodyView;
    this.closeView = closeView;
  }
}
