/*
 * Abstract view holder for the expiry dialog, keeping an upgrade layout, a close image and a
 * message text, plus a bindable click handler that the implementation reads on each click.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.dialog.ReadVipExpireDialog;

public abstract class DialogVipExpireBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout upgradeLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView messageText;

  @Bindable
  public ReadVipExpireDialog.ClickHandler data;

  /**
   * Takes the root first and the binding component last; the implementation passes arguments by
   * position, so the order must match.
   */
  public DialogVipExpireBinding(View _root, ImageView closeView, TextView messageText,
      ConstraintLayout upgradeLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.upgradeLayout = upgradeLayout;
    this.closeView = closeView;
    this.messageText = messageText;
  }
}
