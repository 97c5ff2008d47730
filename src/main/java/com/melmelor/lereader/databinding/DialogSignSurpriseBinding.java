/*
 * Holds the views of a sign-in surprise dialog: a cancel image, a dozen text views, and a handler
 * field of the dialog's own nested handler type. The base class is given zero observable slots, so
 * the binding watches no observable field or LiveData through its listener table. The constructor
 * stores each view it is given and does nothing else.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.ui.dialog.SignSurpriseDialog;

public abstract class DialogSignSurpriseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView ivSign;

  @NonNull
  public final TextView leftTimeText;

  @NonNull
  public final TextView rightTimeText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView mboundView2;

  /**
   * Bindable handler of the dialog's own type; it is a plain public field, so a direct write does
   * not by itself trigger a rebind.
   */
  @Bindable
  public SignSurpriseDialog.SignSurpriseBindingHandler mHandler;
  @NonNull
  public final TextView supplyText;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView givingText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;


  public DialogSignSurpriseBinding(Object _bindingComponent, View _root, ImageView cancelButton, TextView ivSign, TextView leftTimeText, TextView rightTimeText, TextView text1, TextView text2, TextView text3, TextView mboundView2, TextView supplyText, TextView coinText, TextView givingText, TextView priceText, TextView titleText) {
    // Zero slots, unlike most bindings here: nothing is tracked through the base class's listener
    // table.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.ivSign = ivSign;
    this.leftTimeText = leftTimeText;
    this.rightTimeText = rightTimeText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.mboundView2 = mboundView2;
    this.supplyText = supplyText;
    this.coinText = coinText;
    this.givingText = givingText;
    this.priceText = priceText;
    this.titleText = titleText;
  }
}
