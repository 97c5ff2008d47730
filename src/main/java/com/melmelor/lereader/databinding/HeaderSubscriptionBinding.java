/*
 * Holds the header views of a subscription screen: a banner and its container, four constraint
 * containers, an image button, a cover and five numbered images. Text views named view7, view8,
 * layoutPrimary, layoutSecondary and layoutTertiary complete the header, with one bindable product
 * bean. Alongside the stored views, a static inflate builds the header from
 * R.layout.header_subscription through DataBindingUtil. The base class tracks no observable
 * sources.
 */
package com.melmelor.lereader.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melmelor.lereader.R;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.wiget.banner.Banner;

public abstract class HeaderSubscriptionBinding extends ViewDataBinding {
  /**
   * Banner is the app's own widget; this class gives it no pages or adapter.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final ImageView view3;

  @NonNull
  public final ImageView view4;

  @NonNull
  public final ImageView view5;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout layout4;

  /**
   * The numbering skips view6: the images run from view1 to view5, and the text views are view7
   * and view8.
   */
  @NonNull
  public final TextView view7;

  @NonNull
  public final TextView view8;

  @NonNull
  public final TextView layoutTertiary;

  @NonNull
  public final TextView layoutSecondary;

  @NonNull
  public final TextView layoutPrimary;

  /**
   * Plain public field; a direct write does not by itself trigger a rebind.
   */
  @Bindable
  public ProductBean bean;

  /**
   * Arguments are matched by position: layout4 comes between coverImage and view7, so the order
   * must follow the field list.
   */
  public HeaderSubscriptionBinding(Object _bindingComponent, View _root, Banner banner, ConstraintLayout bannerContainer, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3, ImageButton button, ImageView view1, ImageView view2, ImageView view3, ImageView view4, ImageView view5, ImageView coverImage, ConstraintLayout layout4, TextView view7, TextView view8, TextView layoutTertiary, TextView layoutSecondary, TextView layoutPrimary) {
    super(_bindingComponent, _root, 0);
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.button = button;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.coverImage = coverImage;
    this.layout4 = layout4;
    this.view7 = view7;
    this.view8 = view8;
    this.layoutTertiary = layoutTertiary;
    this.layoutSecondary = layoutSecondary;
    this.layoutPrimary = layoutPrimary;
  }

  /**
   * Inflates R.layout.header_subscription and returns its binding. With attachToRoot true, the new
   * tree is added to root. With a non-null root and false, root only supplies layout params for
   * the header's top view. A null root leaves the header detached either way.
   */
  @NonNull
  public static HeaderSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.header_subscription, root, attachToRoot);
  }
}
