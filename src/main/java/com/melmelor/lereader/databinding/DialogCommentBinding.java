/*
 * Holds the views and bindable variables of the comment dialog layout. Six non-null views are
 * passed in by a subclass, and DialogCommentBindingImpl fills the view model, list adapter and
 * click handler through setVariable and reads them when binding. The count of 1 given to the
 * superclass reserves one observed-field slot, which the subclass uses for the view model's
 * comment list.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.BookCommentViewModel;
import com.melmelor.lereader.ui.dialog.CommentsDialog;
import com.melmelor.lereader.util.input.DialogFloatInputView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DialogFloatInputView inputView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public BookCommentViewModel mViewModel;

  @Bindable
  public BaseQuickAdapter mAdapter;

  @Bindable
  public CommentsDialog.CommentsClickHandler mClickHandler;

  /**
   * Views arrive by position and are stored as given. The parameter order differs from the field
   * order, so any change here must be matched in the subclass's super call.
   */
  public DialogCommentBinding(Object _bindingComponent, View _root,
      LinearLayout bottomLayout, LinearLayout emptyLayout, ConstraintLayout rootLayout,
      DialogFloatInputView inputView, ImageView closeButton, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 1);
    this.bottomLayout = bottomLayout;
    this.emptyLayout = emptyLayout;
    this.rootLayout = rootLayout;
    this.inputView = inputView;
    this.closeButton = closeButton;
    this.refreshLayout = refreshLayout;
  }
}
