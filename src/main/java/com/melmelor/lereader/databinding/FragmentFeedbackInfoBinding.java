/*
 * Holds the views of a feedback detail screen: two image lists, a toolbar include and four text
 * views for content, times and the server reply. It also carries bindable slots for an adapter and
 * the feedback record. The feedback is set through the abstract setFeedback, whose body lives in a
 * concrete subclass. One observable source is tracked by the base class.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFeedbackInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView replyImageList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView submittedImageList;

  @NonNull
  public final com.melmelor.lereader.databinding.IncludeToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView textContent;

  @NonNull
  public final android.widget.TextView textFeedbackTime;

  @NonNull
  public final android.widget.TextView textReplyTime;

  @NonNull
  public final android.widget.TextView textServerReply;

  /**
   * Raw BaseQuickAdapter, so the element type it holds is not checked at compile time.
   */
  @Bindable
  public com.chad.library.adapter.base.BaseQuickAdapter mAdapter;

  @Bindable
  public com.melmelor.lereader.bean.FeedbackBean mFeedback;

  public FragmentFeedbackInfoBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView replyImageList, androidx.recyclerview.widget.RecyclerView submittedImageList, com.melmelor.lereader.databinding.IncludeToolbarBinding toolbar, android.widget.TextView textContent, android.widget.TextView textFeedbackTime, android.widget.TextView textReplyTime, android.widget.TextView textServerReply) {
    // One slot in the base class's table of observables and LiveData read by layout expressions.
    super(_bindingComponent, _root, 1);
    this.replyImageList = replyImageList;
    this.submittedImageList = submittedImageList;
    this.toolbar = toolbar;
    this.textContent = textContent;
    this.textFeedbackTime = textFeedbackTime;
    this.textReplyTime = textReplyTime;
    this.textServerReply = textServerReply;
  }

  /**
   * Null is accepted; data binding's null-safe expressions then fall back to default values
   * instead of throwing on a missing feedback.
   */
  public abstract void setFeedback(@Nullable com.melmelor.lereader.bean.FeedbackBean Feedback);
}
