/*
 * Declares the wheel popup binding, which exposes its five views as final fields and holds the
 * WheelPopupMarker that its click handlers use to reach the popup.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.popupwindow.WheelPopup;
import com.melmelor.lereader.wiget.wheelpicker.WheelPicker;

public abstract class PopupReadWheelBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final WheelPicker wheelPicker;

  /**
   * The click handlers read this field at tap time, so it can be set or replaced after the views
   * are bound.
   */
  @Bindable
  public WheelPopup.WheelPopupMarker mPopup;

  public PopupReadWheelBinding(Object _bindingComponent, View _root,
      View backgroundView, ConstraintLayout contentLayout, TextView cancelButton,
      TextView confirmButton, WheelPicker wheelPicker) {
    // Zero local fields are passed, so no observable is ever registered for this layout.
    super(_bindingComponent, _root, 0);
    this.backgroundView = backgroundView;
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.wheelPicker = wheelPicker;
  }

  public abstract void setPopup(@Nullable WheelPopup.WheelPopupMarker popup);
}
