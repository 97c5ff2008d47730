/*
 * Holds the VIP subscription screen's views and its three @Bindable variables: the view model, the
 * subscription list adapter and the screen's ClickHandler. Two toolbars come as nested
 * IncludeToolbarBinding objects, one named binding and one named contentToolbar. The constructor
 * sets every view reference once, and those references are final. The variables stay null until
 * the screen sets them.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melmelor.lereader.model.VipSubscriptionViewModel;
import com.melmelor.lereader.ui.activity.VipActivity;
import com.melmelor.lereader.ui.adapter.VipSubsAdapter;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView startDiscount;

  /**
   * A field called binding that is itself a nested toolbar binding, distinct from contentToolbar.
   */
  @NonNull
  public final IncludeToolbarBinding binding;

  @NonNull
  public final IncludeToolbarBinding contentToolbar;

  /**
   * Typed as a LinearLayout despite its name.
   */
  @NonNull
  public final LinearLayout tvComprehensive;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvTimeName;

  @NonNull
  public final TextView subscribeLogo;

  @NonNull
  public final TextView vipResultLogo;

  @NonNull
  public final TextView vipResultPriceTxt;

  /**
   * Typed as a plain View, so any subclass use needs a cast.
   */
  @NonNull
  public final View sDiscount;

  @Bindable
  public VipSubscriptionViewModel mViewModel;

  /**
   * The list adapter is a typed VipSubsAdapter, so layout expressions can reach its own members.
   */
  @Bindable
  public VipSubsAdapter mAdapter;

  @Bindable
  public VipActivity.ClickHandler mClickHandler;

  /**
   * Parameters are matched to fields by position, and both toolbar bindings share one type.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, TextView startDiscount, IncludeToolbarBinding binding, IncludeToolbarBinding contentToolbar, LinearLayout tvComprehensive, RecyclerView rvList, NestedScrollView scrollView, TextView tvFree, TextView tvTimeName, TextView subscribeLogo, TextView vipResultLogo, TextView vipResultPriceTxt, View sDiscount) {
    // Passes 6 as the localFieldCount, the number of observable fields ViewDataBinding tracks.
    super(_bindingComponent, _root, 6);
    this.startDiscount = startDiscount;
    this.binding = binding;
    this.contentToolbar = contentToolbar;
    this.tvComprehensive = tvComprehensive;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.tvFree = tvFree;
    this.tvTimeName = tvTimeName;
    this.subscribeLogo = subscribeLogo;
    this.vipResultLogo = vipResultLogo;
    this.vipResultPriceTxt = vipResultPriceTxt;
    this.sDiscount = sDiscount;
  }
}
