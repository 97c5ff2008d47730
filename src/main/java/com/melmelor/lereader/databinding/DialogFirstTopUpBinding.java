package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.ui.dialog.FirstTopUpDialog;
import com.melmelor.lereader.wiget.GradientTextView;

public abstract class DialogFirstTopUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final GradientTextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final ConstraintLayout textView;

  @NonNull
  public final TextView tvCloseCount;

  @NonNull
  public final TextView tvCloseTitle;

  @NonNull
  public final TextView tvCloseTitleLine;

  @NonNull
  public final ImageView toggleView;

  @Bindable
  public FirstTopUpDialog.FirstTopUpClickHandler mClickHandler;

  public DialogFirstTopUpBinding(Object _bindingComponent, View _root, ImageView closeButton, GradientTextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView skipButton, ConstraintLayout textView, TextView tvCloseCount, TextView tvCloseTitle, TextView tvCloseTitleLine, ImageView toggleView) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.skipButton = skipButton;
    this.textView = textView;
    this.tvCloseCount = tvCloseCount;
    this.tvCloseTitle = tvCloseTitle;
    this.tvCloseTitleLine = tvCloseTitleLine;
    this.toggleView = toggleView;
  }
}
