/*
 * Declares the root layout and icon image of a popup row together with the PopupBean variable; how
 * setPopup pushes a new bean to the views is left to subclasses, and no observable field slots are
 * reserved.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.PopupBean;

public abstract class ItemPopupEventsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @Bindable
  public PopupBean mPopup;

  @NonNull
  public final ConstraintLayout root;

  public ItemPopupEventsBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, ImageView icon) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.icon = icon;
  }

  public abstract void setPopup(@Nullable PopupBean popup);
}
