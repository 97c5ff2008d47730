/*
 * Abstract view holder for the unlock-library dialog, keeping final references to title, subtitle
 * and footer texts and to the confirm and cancel images, plus a bindable click handler that the
 * implementation reads on each click.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.dialog.LibraryUnlockDialog;

public abstract class DialogUnlockLibraryBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView confirmView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @Bindable
  public LibraryUnlockDialog.ClickHandler data;

  /**
   * The root comes first and the binding component last, unlike the field order; the
   * implementation passes arguments by position, so both sides must change together.
   */
  public DialogUnlockLibraryBinding(View _root, ImageView confirmView, ImageView cancelView,
      TextView titleText, TextView subtitleText, TextView footerText,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.confirmView = confirmView;
    this.cancelView = cancelView;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
