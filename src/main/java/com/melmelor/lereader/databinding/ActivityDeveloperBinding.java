/*
 * Holds the views of the developer screen: a debug switch, text rows, action buttons and two edit
 * fields. The constructor sets each one once and they are final afterwards. The binding declares
 * no @Bindable variables, so screen code reads and writes these views directly.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final Switch debugSwitch;

  @NonNull
  public final TextView idsText;

  @NonNull
  public final TextView hostText;

  @NonNull
  public final TextView hostButton;

  @NonNull
  public final TextView notifyButton;

  @NonNull
  public final TextView noOpButton1;

  @NonNull
  public final EditText tokenEdit;

  @NonNull
  public final TextView noOpButton2;

  @NonNull
  public final TextView noOpButton3;

  @NonNull
  public final EditText adidEdit;

  /**
   * Views are matched to fields by position. Callers must pass them in exactly this order, and
   * both EditText parameters, tokenEdit and adidEdit, sit among TextView ones.
   */
  public ActivityDeveloperBinding(Object _bindingComponent, View _root, Switch debugSwitch, TextView idsText, TextView hostText, TextView hostButton, TextView notifyButton, TextView noOpButton1, EditText tokenEdit, TextView noOpButton2, TextView noOpButton3, EditText adidEdit) {
    // Passes a localFieldCount of 0 to ViewDataBinding, the number of observable fields this
    // binding tracks.
    super(_bindingComponent, _root, 0);
    this.debugSwitch = debugSwitch;
    this.idsText = idsText;
    this.hostText = hostText;
    this.hostButton = hostButton;
    this.notifyButton = notifyButton;
    this.noOpButton1 = noOpButton1;
    this.tokenEdit = tokenEdit;
    this.noOpButton2 = noOpButton2;
    this.noOpButton3 = noOpButton3;
    this.adidEdit = adidEdit;
  }
}
