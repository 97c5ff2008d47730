/*
 * Holds the check-in dialog's views and its three @Bindable variables: the CheckinViewModel, the
 * dialog's click handler and a list adapter. Rewards are shown in the signReward recycler view,
 * and the sign button is an app RoundTextView.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.model.CheckinViewModel;
import com.melmelor.lereader.ui.dialog.CheckinDialog;
import com.melmelor.lereader.wiget.RoundTextView;

public abstract class DialogCheckinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout closeViewGroup;

  @NonNull
  public final RoundTextView signButton;

  /**
   * Rewards are listed in this recycler view, whose adapter is presumably mAdapter.
   */
  @NonNull
  public final RecyclerView signReward;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TextView tvDiscountDesc;

  /**
   * Named textView382 in the layout and used under that name.
   */
  @NonNull
  public final TextView textView382;

  @Bindable
  public CheckinViewModel mViewModel;

  @Bindable
  public CheckinDialog.CheckinClickHandler mClickHandler;

  /**
   * A raw BaseQuickAdapter, so its items come out as Object.
   */
  @Bindable
  public BaseQuickAdapter mAdapter;
  /**
   * Declared after the bindable variables and passed as the last constructor parameter.
   */
  @NonNull
  public final TextView tvDesc;


  public DialogCheckinBinding(Object _bindingComponent, View _root, ImageView closeButton, LinearLayout closeViewGroup, RoundTextView signButton, RecyclerView signReward, TextView sureButton, TextView tvDiscountDesc, TextView textView382, TextView tvDesc) {
    // Passes 3 as the localFieldCount, the number of observable fields ViewDataBinding tracks.
    super(_bindingComponent, _root, 3);
    this.closeButton = closeButton;
    this.closeViewGroup = closeViewGroup;
    this.signButton = signButton;
    this.signReward = signReward;
    this.sureButton = sureButton;
    this.tvDiscountDesc = tvDiscountDesc;
    this.textView382 = textView382;
    this.tvDesc = tvDesc;
  }
}
