/*
 * Holds an image and two text views, each stored under two field names pointing at the same view,
 * plus two bindable GiftBean fields and an abstract setGift for a subclass.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.GiftBean;

public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView priceText;

  /**
   * gift and mGift are independent; writing one leaves the other unchanged.
   */
  @Bindable
  public GiftBean gift;

    public ItemGiftBinding(Object _bindingComponent, View _root
           , ImageView iconView
           , TextView nameView
           , TextView priceView
          ) {
        // Passes 1 as the number of observable fields a subclass may register.
        super(_bindingComponent, _root, 1);
        this.giftImage = iconView;
        this.giftNameText = nameView;
        this.priceText = priceView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.priceView = priceView;
    }
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @Bindable
    public GiftBean mGift;

    public abstract void setGift(@Nullable GiftBean Gift);
}
