/*
 * Holds the views of a book detail screen: app bar, toolbar and timer includes, four lists, action
 * buttons, two animation views and a custom float input view. It also carries bindable slots for a
 * view model, four adapters and a placeholder holder. The constructor stores every view passed in,
 * then looks up one more text view by id from the root, after the base class has been set up with
 * that root. The base class tracks thirteen observable sources for the layout's expressions.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melmelor.lereader.R;
import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.melmelor.lereader.model.BookDetailViewModel;
import com.melmelor.lereader.ui.adapter.DetailBookSortAdapter;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.util.input.FloatInputView;
import com.melmelor.lereader.util.photo.DiscussionAvatarView;
import com.melmelor.lereader.wiget.ReadMoreTextView;

public abstract class FragmentBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieDiscount;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ConstraintLayout reviewsLayout;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ConstraintLayout commentsLayout;

  @NonNull
  public final ConstraintLayout menuLayout;

  /**
   * Nested binding for the included detail timer; its own views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final IncludeTimerDetailBinding includeTimer;

  @NonNull
  public final ConstraintLayout fansLayout;

  @NonNull
  public final DiscussionAvatarView icRead;

  @NonNull
  public final FloatInputView floatInput;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView blurBackground;

  @NonNull
  public final ImageView coverImage;

  /**
   * This class attaches no adapter to any of the four lists; they stay empty until an adapter is
   * set on them from outside.
   */
  @NonNull
  public final RecyclerView chapterRecycler;

  @NonNull
  public final RecyclerView commentsRecycler;

  @NonNull
  public final RecyclerView randomRecycler;

  @NonNull
  public final RecyclerView sortRecycler;

  /**
   * Nested toolbar binding, reached through this object like the timer include.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView shelfIcon;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final ImageView detalDiscount;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView chapterCountText;

  @NonNull
  public final ReadMoreTextView descriptionText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView readButton;

  @NonNull
  public final TextView randomTitle;

  @NonNull
  public final TextView giftButton;

  @NonNull
  public final TextView bookNameText;

  @NonNull
  public final TextView freeButton;

  @NonNull
  public final TextView commentButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View randomBackground;

  @NonNull
  public final LottieAnimationView randomAnimView;

  @NonNull
  public final View sortDivider;

  /**
   * View model slot; as with every bindable field here, a direct write to the public field does
   * not by itself notify the binding.
   */
  @Bindable
  public BookDetailViewModel mViewModel;

  /**
   * Held as a raw BaseQuickAdapter, so the item type is not checked at compile time; a mismatch
   * shows only when the adapter binds items. The same holds for mPSAdapter and mHotAdapter.
   */
  @Bindable
  public BaseQuickAdapter mCommentsAdapter;

  @Bindable
  public BaseQuickAdapter mPSAdapter;

  /**
   * The one adapter slot with a concrete type, DetailBookSortAdapter, so its own methods are
   * callable without a cast.
   */
  @Bindable
  public DetailBookSortAdapter mSortAdapter;

  /**
   * Placeholder holder of the fragment's own nested type, reachable from layout expressions like
   * the view model.
   */
  @Bindable
  public DetailFragment.PlaceholderHolder mHolder;

  @Bindable
  public BaseQuickAdapter mHotAdapter;
  /**
   * Declared after the bindable fields but still filled by the constructor, which takes it and
   * remainTimeText as its last two arguments.
   */
  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView remainTimeText;

  /** The subscribe label; a plain view of the layout, outside the generated slots. */
  public final TextView labelText;


  /**
   * Stores each argument in the field of the same name; the arguments must keep this order, since
   * the views are matched by position. labelText is the one view field not among the parameters.
   */
  public FragmentBookDetailBinding(Object _bindingComponent, View _root, LottieAnimationView lottieDiscount, AppBarLayout appBar, ConstraintLayout actionLayout, ConstraintLayout reviewsLayout, ConstraintLayout inputLayout, ConstraintLayout commentsLayout, ConstraintLayout menuLayout, IncludeTimerDetailBinding includeTimer, ConstraintLayout fansLayout, DiscussionAvatarView icRead, FloatInputView floatInput, FrameLayout rootLayout, ImageView blurBackground, ImageView coverImage, RecyclerView chapterRecycler, RecyclerView commentsRecycler, RecyclerView randomRecycler, RecyclerView sortRecycler, IncludeToolbarBinding includeToolbar, ImageView shelfIcon, TextView authorText, ImageView detalDiscount, TextView statusText, TextView chapterCountText, ReadMoreTextView descriptionText, TextView sortText, TextView readButton, TextView randomTitle, TextView giftButton, TextView bookNameText, TextView freeButton, TextView commentButton, View randomBackground, LottieAnimationView randomAnimView, View sortDivider, View indicatorView, TextView remainTimeText) {
    // 13 sizes the base class's table of observable fields and LiveData watched by layout
    // expressions.
    super(_bindingComponent, _root, 13);
    this.lottieDiscount = lottieDiscount;
    this.appBar = appBar;
    this.actionLayout = actionLayout;
    this.reviewsLayout = reviewsLayout;
    this.inputLayout = inputLayout;
    this.commentsLayout = commentsLayout;
    this.menuLayout = menuLayout;
    this.includeTimer = includeTimer;
    this.fansLayout = fansLayout;
    this.icRead = icRead;
    this.floatInput = floatInput;
    this.rootLayout = rootLayout;
    this.blurBackground = blurBackground;
    this.coverImage = coverImage;
    this.chapterRecycler = chapterRecycler;
    this.commentsRecycler = commentsRecycler;
    this.randomRecycler = randomRecycler;
    this.sortRecycler = sortRecycler;
    this.includeToolbar = includeToolbar;
    this.shelfIcon = shelfIcon;
    this.authorText = authorText;
    this.detalDiscount = detalDiscount;
    this.statusText = statusText;
    this.chapterCountText = chapterCountText;
    this.descriptionText = descriptionText;
    this.sortText = sortText;
    this.readButton = readButton;
    this.randomTitle = randomTitle;
    this.giftButton = giftButton;
    this.bookNameText = bookNameText;
    this.freeButton = freeButton;
    this.commentButton = commentButton;
    this.randomBackground = randomBackground;
    this.randomAnimView = randomAnimView;
    this.sortDivider = sortDivider;
    this.indicatorView = indicatorView;
    this.remainTimeText = remainTimeText;
    // Found by id rather than passed in, so it depends on the inflated tree containing a view with
    // R.id.labelText. findViewById returns null when no such view exists, and the field carries no
    // @NonNull, so callers cannot rely on it being set. If several views share the id, the first
    // one found in the tree walk is returned.
    this.labelText = _root.findViewById(R.id.labelText);
  }
}
