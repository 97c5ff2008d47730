/*
 * Stores final references to the views of one reply entry: a Lottie animation, a ConstraintLayout,
 * four image views and five text views. It also holds a ReplyBean bound through setReply, and
 * setItem forwards to setReply so both names reach the same implementation.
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
import com.melmelor.lereader.bean.ReplyBean;

public abstract class ItemCommentListBinding extends ViewDataBinding {
  /**
   * The view set matches ItemCommentBinding, but there is no separate rootView and each view has a
   * different field name.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView subscribeView;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final ImageView notMineView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView replyCountView;

  @NonNull
  public final TextView starCountView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView createdAtView;

  @Bindable
  public ReplyBean mReply;

  public ItemCommentListBinding(Object _bindingComponent, View _root, LottieAnimationView animationView, ConstraintLayout layout, ImageView avatarView, ImageView subscribeView, ImageView starImage, ImageView notMineView, TextView contentView, TextView replyCountView, TextView starCountView, TextView nicknameView, TextView createdAtView) {
    // Reserves 4 observer slots, the same as ItemCommentBinding.
    super(_bindingComponent, _root, 4);
    this.animationView = animationView;
    this.layout = layout;
    this.avatarView = avatarView;
    this.subscribeView = subscribeView;
    this.starImage = starImage;
    this.notMineView = notMineView;
    this.contentView = contentView;
    this.replyCountView = replyCountView;
    this.starCountView = starCountView;
    this.nicknameView = nicknameView;
    this.createdAtView = createdAtView;
  }

  /**
   * This method is abstract, and the concrete subclass implements it; null is allowed.
   */
  public abstract void setReply(@Nullable ReplyBean Reply);

  // Name the callers use for setReply.
  public void setItem(@Nullable ReplyBean Reply) {
    setReply(Reply);
  }
}
