package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final Switch toggle;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final EditText secondInput;

  public ActivityDeveloperBinding(Object _bindingComponent, View _root, Switch toggle, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, EditText firstInput, TextView sixthLabel, TextView seventhLabel, EditText secondInput) {
    super(_bindingComponent, _root, 0);
    this.toggle = toggle;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.firstInput = firstInput;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.secondInput = secondInput;
  }
}
