/*
 * Holds final references to a ConstraintLayout and eight TextViews for one TopupHistoryBean, which
 * is set through setTopupHistory. tvLevel is a second name for levelTagText, and setVm is a second
 * name for setTopupHistory.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.Bindable;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.TopupHistoryBean;

public abstract class ItemTopupHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView firstLabelText;

  @NonNull
  public final TextView secondLabelText;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView levelTagText;

  @NonNull
  public final TextView givingText;

  @Bindable
  public TopupHistoryBean topupHistory;

  // Name the callers use for levelTagText.
  @NonNull
  public final TextView tvLevel;

  public ItemTopupHistoryBinding(Object _bindingComponent, View _root, ConstraintLayout statusLayout, TextView firstLabelText, TextView secondLabelText, TextView coinText, TextView timeText, TextView titleText, TextView statusText, TextView levelTagText, TextView givingText) {
    // Passing 0 means no observer slots are reserved.
    super(_bindingComponent, _root, 0);
    this.statusLayout = statusLayout;
    this.firstLabelText = firstLabelText;
    this.secondLabelText = secondLabelText;
    this.coinText = coinText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.statusText = statusText;
    this.levelTagText = levelTagText;
    this.givingText = givingText;
    // tvLevel receives the same TextView as levelTagText, so text or visibility set through either
    // name shows on the one view.
    this.tvLevel = levelTagText;
  }

  /**
   * Null is allowed; the subclass implementing this method writes the values to the views.
   */
  public abstract void setTopupHistory(@Nullable TopupHistoryBean TopupHistory);

  // Name the callers use for setTopupHistory.
  public void setVm(@Nullable TopupHistoryBean TopupHistory) {
    // Forwards the argument without change, so its behaviour is exactly that of setTopupHistory.
    setTopupHistory(TopupHistory);
  }
}
