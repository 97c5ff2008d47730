/*
 * Abstract binding for the bulk-unlock dialog layout. It holds the dialog's views plus a bindable
 * page-style LiveData whose setter a subclass implements. Six extra fields are second names for
 * views that already have fields, assigned from the same constructor arguments.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.wiget.read.PageStyle;

public abstract class DialogBulkUnlockBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView pageList;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button unlockButton;

  @Bindable
  public MutableLiveData<PageStyle> mPageStyle;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView accentTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView secondAccentTv;

  /**
   * Parameters put the background and layouts first and the other views after them, so they do not
   * follow the field order. Callers must pass arguments positionally in exactly this order.
   */
  public DialogBulkUnlockBinding(Object _bindingComponent, View _root,
      View backgroundView, ConstraintLayout contentLayout, ConstraintLayout rootLayout,
      ImageButton closeButton, TextView balanceText, TextView hintText, TextView priceText,
      Button unlockButton, RecyclerView pageList, TextView subtitleText, TextView titleText) {
    // One observed-field slot is reserved for a LiveData or observable that a subclass registers.
    super(_bindingComponent, _root, 1);
    // Aliases: rightButton is closeButton, infoTv is balanceText, accentTv is hintText, hintTv is
    // priceText, titleTv is subtitleText and secondAccentTv is titleText. Each pair refers to one
    // widget, so a change made through either name shows on the same view.
    this.rightButton = closeButton;
    this.infoTv = balanceText;
    this.accentTv = hintText;
    this.hintTv = priceText;
    this.titleTv = subtitleText;
    this.secondAccentTv = titleText;
    this.backgroundView = backgroundView;
    this.balanceText = balanceText;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.hintText = hintText;
    this.pageList = pageList;
    this.priceText = priceText;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.unlockButton = unlockButton;
  }

  public abstract void setPageStyle(@Nullable MutableLiveData<PageStyle> pageStyle);
}
