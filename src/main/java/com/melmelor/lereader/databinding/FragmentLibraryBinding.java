/*
 * Declares the library screen binding's views and bindable variables. The views are a checkbox,
 * layouts, images, the list, title, subtitle and count texts and a divider, and the variables are
 * library and main view models, a library adapter and a click handler. The constructor only stores
 * the views it is given; binding them is left to a subclass.
 */
package com.melmelor.lereader.databinding;

import com.melmelor.lereader.model.LibraryViewModel;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.ui.adapter.LibraryAdapter;
import com.melmelor.lereader.ui.fragment.LibraryFragment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLibraryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView backImageView;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.view.View divider;
    @Bindable
    public com.melmelor.lereader.model.LibraryViewModel mViewModel;
    @Bindable
    public com.melmelor.lereader.model.MainViewModel mMainViewModel;
    @Bindable
    public com.melmelor.lereader.ui.adapter.LibraryAdapter mAdapter;
    @Bindable
    public com.melmelor.lereader.ui.fragment.LibraryFragment.ClickHandler mClickHandler;

  /**
   * ivSearch, recyclerview, tvCount and view receive the same objects as backImageView,
   * recyclerView, countText and divider in the constructor, so each pair names one view.
   */
  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.view.View view;

  /**
   * These four bindable fields are separate from mAdapter, mClickHandler, mMainViewModel and
   * mViewModel; writing one leaves its counterpart unchanged.
   */
  @Bindable
  public LibraryAdapter adapter;

  @Bindable
  public LibraryFragment.ClickHandler clickHandler;

  @Bindable
  public MainViewModel mainViewModel;

  @Bindable
  public LibraryViewModel viewModel;

    public FragmentLibraryBinding(Object _bindingComponent, View _root, android.widget.CheckBox checkBox, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.widget.ImageView imageView, android.widget.ImageView backImageView, android.widget.LinearLayout linearLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView countText, android.view.View divider) {
        // 6 is the number of observable local fields passed to ViewDataBinding.
        super(_bindingComponent, _root, 6);
        this.ivSearch = backImageView;
        this.recyclerview = recyclerView;
        this.tvCount = countText;
        this.view = divider;
        this.checkBox = checkBox;
        this.constraintLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.imageView = imageView;
        this.backImageView = backImageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.divider = divider;
    }
}
