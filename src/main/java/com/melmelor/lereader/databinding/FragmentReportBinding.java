/*
 * Declares the report screen's views, its two included bindings (toolbar and comment header) and
 * three bindable variables: a ReportViewModel, a BaseQuickAdapter and the ReportActivity click
 * handler. The view fields are final and are assigned once in the constructor from the binding
 * array that the Impl class resolves, so they stay fixed for the life of the binding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.ReportViewModel;
import com.melmelor.lereader.ui.activity.ReportActivity;
import com.melmelor.lereader.wiget.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentInput;

  @NonNull
  public final HeaderCommentReportBinding headerBinding;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundTextView submitButton;

  @Bindable
  public ReportViewModel mViewModel;

  @Bindable
  public BaseQuickAdapter mAdapter;

  /**
   * The Impl class reads this handler when the submit button is clicked, not during
   * executeBindings.
   */
  @Bindable
  public ReportActivity.ReportClickHandler mClickHandler;

  public FragmentReportBinding(Object _bindingComponent, View _root,
      EditText contentInput, HeaderCommentReportBinding headerBinding,
      LinearLayout containerLayout, RecyclerView recyclerView, IncludeToolbarBinding toolbarBinding,
      TextView hintText, TextView tipText, TextView titleText, RoundTextView submitButton) {
    // Five observed-field slots, 0 to 4: toolbar, enabled, replayDetail, header and options.
    super(_bindingComponent, _root, 5);
    this.contentInput = contentInput;
    this.headerBinding = headerBinding;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
    this.hintText = hintText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.submitButton = submitButton;
  }
}
