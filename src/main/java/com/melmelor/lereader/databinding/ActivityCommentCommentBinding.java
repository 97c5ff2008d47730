/*
 * Holds references to a layout's views: header and bottom bars, an input view, a refresh layout,
 * an empty-state layout, a title and two nested bindings. It also holds three bindable variables
 * for a list adapter, an empty-view listener and a view model. The constructor receives every view
 * reference, and the variables stay null until they are set.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.CommentCommentViewModel;
import com.melmelor.lereader.ui.activity.CommentCommentActivity;
import com.melmelor.lereader.util.input.FloatInputView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCommentCommentBinding
    extends ViewDataBinding {
  
  
@NonNull
public final ConstraintLayout headerLayout;

  
@NonNull
public final ConstraintLayout bottomLayout;

  
@NonNull
public final FloatInputView inputView;

  
@NonNull
public final ItemCommentDetailBinding commentDetail;

  
@NonNull
public final LinearLayout emptyLayout;

  
@NonNull
public final SmartRefreshLayout refreshLayout;

  
@NonNull
public final IncludeToolbarBinding toolbar;

  
@NonNull
public final TextView titleView;

  
  /**
   * Not final, unlike the view fields; the value changes whenever the variable is set.
   */
  @Bindable
  public BaseQuickAdapter mAdapter;

  
  @Bindable
  public CommentCommentActivity.EmptyViewType mListener;

  
  @Bindable
  public CommentCommentViewModel mViewModel;

  
  @NonNull
  public final LinearLayout itemEmpty;

  public ActivityCommentCommentBinding(Object _bindingComponent, View _root,
      ConstraintLayout headerLayout, ConstraintLayout bottomLayout,
      FloatInputView inputView, ItemCommentDetailBinding commentDetail,
      LinearLayout emptyLayout, SmartRefreshLayout refreshLayout,
      IncludeToolbarBinding toolbar, TextView titleView) {
    // The 5 is the number of observable local fields the base class tracks for change
    // notifications.
    super(_bindingComponent, _root, 5);
    // itemEmpty has no constructor parameter of its own. It gets the emptyLayout argument, so
    // itemEmpty and emptyLayout refer to the same LinearLayout.
    this.itemEmpty = emptyLayout;
    this.headerLayout = headerLayout;
    this.bottomLayout = bottomLayout;
    this.inputView = inputView;
    this.commentDetail = commentDetail;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }
}
