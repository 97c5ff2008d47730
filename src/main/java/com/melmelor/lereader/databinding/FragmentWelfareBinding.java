/*
 * Declares the welfare screen's recycler view, included toolbar and bindable view model and
 * adapter. A subclass binds them from the layout.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.adapter.WelfareAdapter;

public abstract class FragmentWelfareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView welfareRecyclerView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Both the prefixed and unprefixed fields are declared for the view model and the adapter. Only
   * the code that assigns them decides which one a subclass uses.
   */
  @Bindable
  public WelfareViewModel mWelfareViewModel;

  @Bindable
  public WelfareAdapter mWelfareAdapter;

  @Bindable
  public WelfareAdapter welfareAdapter;

  @Bindable
  public WelfareViewModel welfareViewModel;

  public FragmentWelfareBinding(View _root, RecyclerView welfareRecyclerView,
      IncludeToolbarBinding includeToolbar, Object _bindingComponent) {
    // 3 is the number of observable slots reserved for the subclass to register through its change
    // handlers.
    super(_bindingComponent, _root, 3);
    this.welfareRecyclerView = welfareRecyclerView;
    this.includeToolbar = includeToolbar;
  }
}
