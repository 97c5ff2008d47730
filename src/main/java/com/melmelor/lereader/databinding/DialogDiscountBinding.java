package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDiscountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstButtonView;

  @NonNull
  public final TextView secondButtonView;

  public DialogDiscountBinding(Object _bindingComponent, View _root, LinearLayout contentLayout, TextView firstButtonView, TextView secondButtonView) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.firstButtonView = firstButtonView;
    this.secondButtonView = secondButtonView;
  }
}
