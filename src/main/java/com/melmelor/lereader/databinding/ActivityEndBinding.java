/*
 * Declares the views and bindable variables for the end-of-book screen; a subclass supplies the
 * views through the constructor. Nine of the views are stored twice, once under a layout-style
 * name and once under a second name (for example bottomLayout and rootLayout are the same
 * ConstraintLayout), so either name reaches the same widget.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.melmelor.lereader.model.EndViewModel;
import com.melmelor.lereader.ui.activity.EndRecommendActivity;
import com.melmelor.lereader.wiget.CenterTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class ActivityEndBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CenterTextView centerButton;

    @NonNull
    public final TextView countdownView;

    @NonNull
    public final TextView discountView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CenterTextView submitButton;

    @NonNull
    public final TextView originalPriceView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * mAdapter and adapter, mSnapHelper and snapHelper, and mViewModel and viewModel are separate
     * fields. The constructor assigns none of them, so all six start null.
     */
    @Bindable
    public BaseQuickAdapter mAdapter;

    /**
     * This listener is the only bindable variable here with no second name.
     */
    @Bindable
    public EndRecommendActivity.EndRecommendClickListener mItemClickListener;

    @Bindable
    public SnapHelper mSnapHelper;

    @Bindable
    public EndViewModel mViewModel;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView bottomShelfButton;

  @NonNull
  public final CenterTextView shelfButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView homeButton;

  @NonNull
  public final TextView bookNameText;

  @NonNull
  public final CenterTextView readButton;

  @NonNull
  public final TextView changeButton;

  @NonNull
  public final TextView chapterNameText;

  @Bindable
  public BaseQuickAdapter adapter;

  @Bindable
  public SnapHelper snapHelper;

  @Bindable
  public EndViewModel viewModel;

    public ActivityEndBinding(Object _bindingComponent, View _root,
         ConstraintLayout rootLayout, NestedScrollView scrollView, RecyclerView recyclerView,
         TextView titleView, CenterTextView submitButton, TextView priceView, TextView subtitleView,
         TextView countdownView, CenterTextView centerButton, TextView originalPriceView,
         TextView discountView) {
        // The count 5 reserves five local observable slots for the implementing subclass to
        // register sources in.
        super(_bindingComponent, _root, 5);
        // Each second-name field receives the same object as its counterpart: bottomShelfButton
        // and titleView, shelfButton and submitButton, contentText and priceView, and so on down
        // to chapterNameText and discountView.
        this.bottomLayout = rootLayout;
        this.bottomShelfButton = titleView;
        this.shelfButton = submitButton;
        this.contentText = priceView;
        this.homeButton = subtitleView;
        this.bookNameText = countdownView;
        this.readButton = centerButton;
        this.changeButton = originalPriceView;
        this.chapterNameText = discountView;
        this.rootLayout = rootLayout;
        // scrollView and recyclerView are the only views assigned once, with no second name.
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.countdownView = countdownView;
        this.centerButton = centerButton;
        this.originalPriceView = originalPriceView;
        this.discountView = discountView;
    }
}
