/*
 * Stores final references to three ImageViews and three TextViews for one FeedbackBean, which is
 * set through setFeedback. replyStatus is a second name for tvStatus, and the widget types are
 * written fully qualified instead of imported.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyfeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image1;

  @NonNull
  public final android.widget.ImageView image2;

  @NonNull
  public final android.widget.ImageView image3;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView feedbackTime;

  @NonNull
  public final android.widget.TextView tvStatus;

  @Bindable
  public com.melmelor.lereader.bean.FeedbackBean mFeedback;

  // Name the callers use for tvStatus.
  @NonNull
  public final android.widget.TextView replyStatus;

  public ItemMyfeedbackBinding(Object _bindingComponent, View _root, android.widget.ImageView image1, android.widget.ImageView image2, android.widget.ImageView image3, android.widget.TextView content, android.widget.TextView feedbackTime, android.widget.TextView tvStatus) {
    // Passing 0 means no observer slots are reserved.
    super(_bindingComponent, _root, 0);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.content = content;
    this.feedbackTime = feedbackTime;
    this.tvStatus = tvStatus;
    // replyStatus gets the same TextView as tvStatus, so text set through one name shows through
    // the other.
    this.replyStatus = tvStatus;
  }

  /**
   * Null is allowed; the subclass implementing this method fills the views.
   */
  public abstract void setFeedback(@Nullable com.melmelor.lereader.bean.FeedbackBean Feedback);
}
