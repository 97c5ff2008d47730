/*
 * Declares the views and the one bindable handler of the discover screen: an animation view, an
 * image, a tab layout, a coordinator layout and a view pager. The implementation passes the views
 * in already cast, and the handler stays null until setVariable stores it.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.melmelor.lereader.ui.fragment.DiscoverFragment;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {

  /**
   * Variables
   */
  @Bindable
  public DiscoverFragment.ClickHandler handler;


  /**
   * Views
   */
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentDiscoverBinding(Object bindingComponent, View root,
      LottieAnimationView animationView, ImageView imageView, TabLayout tabLayout,
      CoordinatorLayout coordinatorLayout, ViewPager2 viewPager) {
    // 0 observed fields: nothing in this layout is watched for changes, so onFieldChange in the
    // implementation has no slots to handle.
    super(bindingComponent, root, 0);

    this.animationView = animationView;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.viewPager = viewPager;
  }
}
