/*
 * Holds the views of a host screen built around a ViewPager2 and a TabNavigation indicator. Around
 * them sit a continue-reading bar with book and chapter names, a banner container, a popup list, a
 * refresh icon, a guide view, and a tooltip with notify, close and sign-in buttons. Bindable slots
 * take a host view model and a raw adapter. Five observable sources are tracked by the base class.
 * The constructor stores each view passed in and nothing more.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.model.HostViewModel;
import com.melmelor.lereader.wiget.TabNavigation;

public abstract class FragmentViewpagerContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ConstraintLayout bookBar;

  @NonNull
  public final ConstraintLayout readContinue;

  @NonNull
  public final ConstraintLayout barSpace;

  @NonNull
  public final ConstraintLayout popupLayout;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final ImageView bar;

  @NonNull
  public final ImageView refreshView;

  @NonNull
  public final RecyclerView popRecyclerView;

  /**
   * TabNavigation is the app's own widget; this class does not connect it to viewPager2.
   */
  @NonNull
  public final TabNavigation mainIndicator;

  @NonNull
  public final TextView readBookName;

  @NonNull
  public final TextView readChapterName;

  @NonNull
  public final TextView bookContinue;

  @NonNull
  public final TextView tabLine;

  /**
   * ViewPager2 shows no pages until an adapter is set on it, and none is set here.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  public HostViewModel mViewModel;

  /**
   * Raw BaseQuickAdapter, so item types are not checked at compile time; this class attaches it to
   * no view.
   */
  @Bindable
  public BaseQuickAdapter mAdapter;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View guideLayout;

  /**
   * closeButton and closeTooltipButton are separate ImageViews, passed in that order with
   * tooltipView and notifyButton between them; swapping the arguments would wire the wrong view.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout tooltipView;

  @NonNull
  public final TextView notifyButton;

  @NonNull
  public final ImageView closeTooltipButton;

  @NonNull
  public final TextView signInButton;

  public FragmentViewpagerContainerBinding(Object _bindingComponent, View _root, ConstraintLayout bannerContainer, ConstraintLayout bookBar, ConstraintLayout readContinue, ConstraintLayout barSpace, ConstraintLayout popupLayout, ImageView ivTopIcon, ImageView bar, ImageView refreshView, RecyclerView popRecyclerView, TabNavigation mainIndicator, TextView readBookName, TextView readChapterName, TextView bookContinue, TextView tabLine, ViewPager2 viewPager2, View guideLayout, ImageView closeButton, ConstraintLayout tooltipView, TextView notifyButton, ImageView closeTooltipButton, TextView signInButton) {
    // Five slots in the base class's listener table for observables and LiveData read by layout
    // expressions.
    super(_bindingComponent, _root, 5);
    this.bannerContainer = bannerContainer;
    this.bookBar = bookBar;
    this.readContinue = readContinue;
    this.barSpace = barSpace;
    this.popupLayout = popupLayout;
    this.ivTopIcon = ivTopIcon;
    this.bar = bar;
    this.refreshView = refreshView;
    this.popRecyclerView = popRecyclerView;
    this.mainIndicator = mainIndicator;
    this.readBookName = readBookName;
    this.readChapterName = readChapterName;
    this.bookContinue = bookContinue;
    this.tabLine = tabLine;
    this.viewPager2 = viewPager2;
    this.guideLayout = guideLayout;
    this.closeButton = closeButton;
    this.tooltipView = tooltipView;
    this.notifyButton = notifyButton;
    this.closeTooltipButton = closeTooltipButton;
    this.signInButton = signInButton;
  }
}
