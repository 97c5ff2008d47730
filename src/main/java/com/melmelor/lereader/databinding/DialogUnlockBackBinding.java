/*
 * Abstract view holder for the unlock-back dialog: it keeps final references to a background view,
 * confirm and cancel images and a message text, plus a bindable click handler. The constructor
 * passes zero observable fields to ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.dialog.LibraryUnlockBackDialog;

public abstract class DialogUnlockBackBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView confirmView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final TextView messageText;

  /**
   * The implementation reads this on every click, so while it is null both buttons do nothing.
   */
  @Bindable
  public LibraryUnlockBackDialog.ClickHandler data;

  public DialogUnlockBackBinding(Object _bindingComponent, View _root, View backgroundView,
      ImageView confirmView, ImageView cancelView, TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.backgroundView = backgroundView;
    this.confirmView = confirmView;
    this.cancelView = cancelView;
    this.messageText = messageText;
  }
}
