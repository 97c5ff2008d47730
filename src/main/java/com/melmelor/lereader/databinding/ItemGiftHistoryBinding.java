/*
 * Stores final references to a gift image and three TextViews, with a public GiftHistoryBean
 * field. The bean is supplied through the abstract setGift, and setItem is a forwarding alias for
 * it.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.Bindable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.GiftHistoryBean;

public abstract class ItemGiftHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView bookNameText;

  @Bindable
  public GiftHistoryBean giftHistory;

  public ItemGiftHistoryBinding(Object _bindingComponent, View _root, ImageView giftImage, TextView priceText, TextView timeText, TextView bookNameText) {
    // Passing 0 means no observer slots are reserved.
    super(_bindingComponent, _root, 0);
    this.giftImage = giftImage;
    this.priceText = priceText;
    this.timeText = timeText;
    this.bookNameText = bookNameText;
  }

  public abstract void setGift(@Nullable GiftHistoryBean bean);

  // Name the callers use for setGift.
  public void setItem(@Nullable GiftHistoryBean bean) {
    // Forwards the argument unchanged, so null behaves as it does for setGift.
    setGift(bean);
  }
}
