/*
 * Declares the view handles and the bindable WelfareItem for a seven-day row, leaving
 * setWelfareItem to the subclass. The base constructor gets zero observable slots, so a rebind
 * comes only from replacing the whole item.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.welfare.WelfareItem;

public abstract class ItemSevenDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView balanceText;
  /**
   * Holds the last value passed to setWelfareItem and may be null; the subclass reads it during
   * each binding pass.
   */
  @Bindable
  public WelfareItem mWelfareItem;

  public ItemSevenDayBinding(Object _bindingComponent, View _root,
      ImageView icon, LinearLayout container, TextView title, TextView balanceText) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.balanceText = balanceText;
  }

  public abstract void setWelfareItem(@Nullable WelfareItem welfareItem);
}
