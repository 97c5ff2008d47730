/*
 * Holds final references to a reply's views: three ConstraintLayouts, five image views including
 * backView, five text views and a Lottie animation. It also has two bindable values, a boxed
 * Integer count and a ReplayDetailBean, and each has its own abstract setter.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.melmelor.lereader.bean.ReplayDetailBean;

public abstract class ItemCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottiePraise;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivNotMine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvCreatedAt;

  @Bindable
  public java.lang.Integer mCount;

  @Bindable
  public ReplayDetailBean mReplayDetail;
  /**
   * This field is declared after the bindable fields but is received as the last constructor
   * argument, so callers must pass it after tvCreatedAt.
   */
  @NonNull
  public final ImageView backView;


  public ItemCommentDetailBinding(Object _bindingComponent, View _root, LottieAnimationView lottiePraise, ConstraintLayout layout, ConstraintLayout layout1, ConstraintLayout layout2, ImageView ivAvatar, ImageView ivSubscribe, ImageView ivPraise, ImageView ivNotMine, TextView tvContent, TextView tvReplyNum, TextView tvPraiseNum, TextView tvNickname, TextView tvCreatedAt, ImageView backView) {
    // Reserves 3 observer slots in ViewDataBinding, one fewer than ItemCommentBinding even though
    // the view set is similar.
    super(_bindingComponent, _root, 3);
    this.lottiePraise = lottiePraise;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.ivAvatar = ivAvatar;
    this.ivSubscribe = ivSubscribe;
    this.ivPraise = ivPraise;
    this.ivNotMine = ivNotMine;
    this.tvContent = tvContent;
    this.tvReplyNum = tvReplyNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvNickname = tvNickname;
    this.tvCreatedAt = tvCreatedAt;
    this.backView = backView;
  }

  public abstract void setCount(@Nullable java.lang.Integer CommentNum);

  /**
   * Accepts null; the implementing subclass applies the detail bean to the views.
   */
  public abstract void setReplayDetail(@Nullable ReplayDetailBean ReplayDetail);
}
