/*
 * Holds the views of a gift ranking screen: an app bar, a SmartRefreshLayout around one list, a
 * toolbar include, three name and price pairs for the first three places, and the current user's
 * avatar, name, rank and a give text. Bindable slots carry a view model, a fragment placeholder
 * and a raw adapter. Seven observable sources are tracked by the base class. The constructor
 * stores each view it receives and does nothing else.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.melmelor.lereader.model.GiftRankViewModel;
import com.melmelor.lereader.ui.fragment.GiftRankFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGiftRankBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * SmartRefreshLayout wraps the list; this class registers no refresh or load-more listener on
   * it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * The first, second and third price views pair with the name views of the same ordinal below.
   */
  @NonNull
  public final TextView tvFirstPrice;

  @NonNull
  public final TextView tvSecondPrice;

  @NonNull
  public final TextView tvThirdPrice;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRank;

  @NonNull
  public final TextView tvGive;

  @Bindable
  public GiftRankViewModel mViewModel;

  /**
   * Placeholder of the fragment's own nested type; as a plain field, a direct write does not by
   * itself trigger a rebind.
   */
  @Bindable
  public GiftRankFragment.GiftRankPlaceholder mPlaceholder;

  /**
   * Raw BaseQuickAdapter, so item types are not checked at compile time.
   */
  @Bindable
  public BaseQuickAdapter mAdapter;

  public FragmentGiftRankBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, ImageView ivUserAvatar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, IncludeToolbarBinding includeToolbar, TextView tvFirstPrice, TextView tvSecondPrice, TextView tvThirdPrice, TextView tvFirstName, TextView tvSecondName, TextView tvThirdName, TextView tvUserName, TextView tvUserRank, TextView tvGive) {
    // Seven slots in the base class's listener table for observables and LiveData read by layout
    // expressions.
    super(_bindingComponent, _root, 7);
    this.appBarLayout = appBarLayout;
    this.ivUserAvatar = ivUserAvatar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.includeToolbar = includeToolbar;
    this.tvFirstPrice = tvFirstPrice;
    this.tvSecondPrice = tvSecondPrice;
    this.tvThirdPrice = tvThirdPrice;
    this.tvFirstName = tvFirstName;
    this.tvSecondName = tvSecondName;
    this.tvThirdName = tvThirdName;
    this.tvUserName = tvUserName;
    this.tvUserRank = tvUserRank;
    this.tvGive = tvGive;
  }
}
