/*
 * Holds final references to the views of one LibraryBean entry: three images, a horizontal
 * ProgressBar, two TextViews and a LibraryTextView. There is no setter, so the public mItem field
 * is assigned directly.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.LibraryBean;
import com.melmelor.lereader.wiget.LibraryTextView;

public abstract class ItemLibraryBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftShadow;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView checkedMask;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is a LibraryTextView from the wiget package rather than a plain TextView, so code using
   * it gets that subclass's API.
   */
  @NonNull
  public final LibraryTextView tvStatus;

  @Bindable
  public LibraryBean mItem;

  public ItemLibraryBookBinding(Object _bindingComponent, View _root, ImageView leftShadow, ImageView ivCover, ImageView checkedMask, ProgressBar progressHorizontal, TextView tvCountdown, TextView tvTitle, LibraryTextView tvStatus) {
    // Passing 2 reserves two observer slots in ViewDataBinding.
    super(_bindingComponent, _root, 2);
    this.leftShadow = leftShadow;
    this.ivCover = ivCover;
    this.checkedMask = checkedMask;
    this.progressHorizontal = progressHorizontal;
    this.tvCountdown = tvCountdown;
    this.tvTitle = tvTitle;
    this.tvStatus = tvStatus;
  }
}
