/*
 * Holds the reading screen's views and its three @Bindable variables: the ReadViewModel, the
 * screen's SettingListener and a list adapter. Two parts come as nested bindings, the bottom menu
 * popup and the reading toolbar. The screen holds both a PageView and a ScrollPageView, plus a
 * drawer layout and a recycler view. The constructor sets every view reference once, and those
 * references are final. The bindable variables start as null.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.wiget.MyRecycleView;
import com.melmelor.lereader.wiget.read.PageView;
import com.melmelor.lereader.wiget.read.scroll.ScrollPageView;

public abstract class ActivityReadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutChapter;

  /**
   * Named mboundView1 in the layout and used under that name.
   */
  @NonNull
  public final ConstraintLayout mboundView1;

  @NonNull
  public final ConstraintLayout statusBarView;

  @NonNull
  public final ConstraintLayout frameMenu;

  /**
   * The bottom menu popup's own views are reached through this nested binding.
   */
  @NonNull
  public final PopupReadBottomMenuBinding menuPopup;

  /**
   * The drawer layout of the reading screen, next to the recycler view field recyclerView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout layoutFooter;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final LinearLayout llActions;

  /**
   * pageView and scrollReadView are both bound, each to its own view class, PageView and
   * ScrollPageView.
   */
  @NonNull
  public final PageView pageView;

  @NonNull
  public final MyRecycleView recyclerView;

  @NonNull
  public final ScrollPageView scrollReadView;

  /**
   * The reading toolbar's views are reached through this nested binding.
   */
  @NonNull
  public final IncludeReadToolbarBinding toolbarInclude;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView viewPageBar;

  @NonNull
  public final TextView tvPopupTitle;

  @NonNull
  public final TextView btnPopup;

  @NonNull
  public final TextView tvPopupDesc;

  @NonNull
  public final TextView viewBottomLeft;

  /**
   * Spelled viewBottomWright in the layout; the name must stay as it is wherever it is used.
   */
  @NonNull
  public final TextView viewBottomWright;

  @NonNull
  public final TextView tvChapterInfo;

  /**
   * Typed as a plain View, so callers cast it before using any subclass methods.
   */
  @NonNull
  public final View layoutSettings;

  /**
   * Layout expressions read reading state from this view model, which stays null until the screen
   * sets it.
   */
  @Bindable
  public ReadViewModel mViewModel;

  /**
   * The settings controls in the layout call back into the screen through this listener.
   */
  @Bindable
  public ReadActivity.SettingListener mSettingListener;

  /**
   * A raw BaseQuickAdapter with no type arguments, so items come out as Object.
   */
  @Bindable
  public BaseQuickAdapter mAdapter;
  /**
   * rateLabel and batchButton are declared after the bindable variables but come last in the
   * constructor.
   */
  @NonNull
  public final TextView rateLabel;
  @NonNull
  public final TextView batchButton;



  /**
   * Parameters are matched to fields by position. Many share the type TextView or
   * ConstraintLayout, so a swap would still compile.
   */
  public ActivityReadBinding(Object _bindingComponent, View _root, ConstraintLayout layoutChapter, ConstraintLayout mboundView1, ConstraintLayout statusBarView, ConstraintLayout frameMenu, PopupReadBottomMenuBinding menuPopup, DrawerLayout drawerLayout, FrameLayout layoutFooter, ImageView imageBack, TextView textTitle, ImageView imageShare, ImageView imageCover, LinearLayout llActions, PageView pageView, MyRecycleView recyclerView, ScrollPageView scrollReadView, IncludeReadToolbarBinding toolbarInclude, TextView tvAction, TextView viewPageBar, TextView tvPopupTitle, TextView btnPopup, TextView tvPopupDesc, TextView viewBottomLeft, TextView viewBottomWright, TextView tvChapterInfo, View layoutSettings, TextView rateLabel, TextView batchButton) {
    // Passes 9 as the localFieldCount, the number of observable fields ViewDataBinding tracks
    // here.
    super(_bindingComponent, _root, 9);
    this.layoutChapter = layoutChapter;
    this.mboundView1 = mboundView1;
    this.statusBarView = statusBarView;
    this.frameMenu = frameMenu;
    this.menuPopup = menuPopup;
    this.drawerLayout = drawerLayout;
    this.layoutFooter = layoutFooter;
    this.imageBack = imageBack;
    this.textTitle = textTitle;
    this.imageShare = imageShare;
    this.imageCover = imageCover;
    this.llActions = llActions;
    this.pageView = pageView;
    this.recyclerView = recyclerView;
    this.scrollReadView = scrollReadView;
    this.toolbarInclude = toolbarInclude;
    this.tvAction = tvAction;
    this.viewPageBar = viewPageBar;
    this.tvPopupTitle = tvPopupTitle;
    this.btnPopup = btnPopup;
    this.tvPopupDesc = tvPopupDesc;
    this.viewBottomLeft = viewBottomLeft;
    this.viewBottomWright = viewBottomWright;
    this.tvChapterInfo = tvChapterInfo;
    this.layoutSettings = layoutSettings;
    this.rateLabel = rateLabel;
    this.batchButton = batchButton;
  }
}
