/*
 * Declares the views and bindable variables of the book comment screen that its binding
 * implementation fills in. The constructor only stores the views it is given; adapter, viewModel
 * and handler start null and are set later through setVariable.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.BookCommentViewModel;
import com.melmelor.lereader.ui.fragment.BookCommentFragment;
import com.melmelor.lereader.util.input.FloatInputView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBookCommentBinding extends ViewDataBinding {

  /**
   * Variables
   */
  @Bindable
  public BaseQuickAdapter adapter;
  @Bindable
  public BookCommentViewModel viewModel;
  /**
   * Read by the implementation only at click time, to reach the fragment's binding and hide its
   * input view.
   */
  @Bindable
  public BookCommentFragment.ClickHandler handler;


  /**
   * Views
   */
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ConstraintLayout bottomLayout;
  @NonNull
  public final FloatInputView inputView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  public FragmentBookCommentBinding(Object bindingComponent, View root,
      ConstraintLayout container, ConstraintLayout bottomLayout, FloatInputView inputView,
      SmartRefreshLayout refreshLayout, IncludeToolbarBinding toolbarBinding) {
    // The 2 sizes the base class's table of observed fields, matching slot 0 (toolbar) and slot 1
    // (comment list LiveData) in the implementation.
    super(bindingComponent, root, 2);

    this.container = container;
    this.bottomLayout = bottomLayout;
    this.inputView = inputView;
    this.refreshLayout = refreshLayout;
    this.toolbarBinding = toolbarBinding;
  }
}
