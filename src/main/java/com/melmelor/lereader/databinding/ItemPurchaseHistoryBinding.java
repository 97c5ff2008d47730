/*
 * Holds final references to four TextViews for one PurchaseHistoryBean, which is set through
 * setPurchaseHistory, with setBean as a forwarding alias. The constructor only copies its
 * arguments into the fields.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView chapterText;

  @NonNull
  public final android.widget.TextView costText;

  @NonNull
  public final android.widget.TextView createdAtText;

  @NonNull
  public final android.widget.TextView nameText;

  @Bindable
  public com.melmelor.lereader.bean.PurchaseHistoryBean mPurchaseHistory;

  public ItemPurchaseHistoryBinding(Object _bindingComponent, View _root, android.widget.TextView chapterText, android.widget.TextView costText, android.widget.TextView createdAtText, android.widget.TextView nameText) {
    // Passes 0, so ViewDataBinding reserves no observer slots.
    super(_bindingComponent, _root, 0);
    this.chapterText = chapterText;
    this.costText = costText;
    this.createdAtText = createdAtText;
    this.nameText = nameText;
  }

  public abstract void setPurchaseHistory(@Nullable com.melmelor.lereader.bean.PurchaseHistoryBean PurchaseHistory);

  // Name the callers use for setPurchaseHistory.
  public void setBean(@Nullable com.melmelor.lereader.bean.PurchaseHistoryBean PurchaseHistory) {
    // Forwards the argument unchanged, so calling this is the same as calling setPurchaseHistory,
    // including with null.
    setPurchaseHistory(PurchaseHistory);
  }
}
