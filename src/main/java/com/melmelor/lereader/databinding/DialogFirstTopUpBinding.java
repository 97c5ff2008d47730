/*
 * Holds the first top-up dialog's views and a single @Bindable click handler. The title is a
 * GradientTextView and the rest are mostly TextViews, plus a close button, a toggle image and two
 * ConstraintLayouts. The constructor sets every view reference once, and those references are
 * final. The click handler stays null until the dialog assigns it.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.ui.dialog.FirstTopUpDialog;
import com.melmelor.lereader.wiget.GradientTextView;

public abstract class DialogFirstTopUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  /**
   * The title is the app's GradientTextView rather than a plain TextView.
   */
  @NonNull
  public final GradientTextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSupply;

  @NonNull
  public final TextView tvGoodCoin;

  @NonNull
  public final TextView tvGoodGiving;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvCloseCount;

  @NonNull
  public final TextView tvCloseTitle;

  @NonNull
  public final TextView tvCloseTitleLine;

  @NonNull
  public final ImageView toggleView;

  /**
   * Layout click bindings call through this handler, which is null until it is set.
   */
  @Bindable
  public FirstTopUpDialog.FirstTopUpClickHandler mClickHandler;
  /**
   * tvBonus and its container layoutBonus are declared after the handler and come last in the
   * constructor.
   */
  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final ConstraintLayout layoutBonus;


  /**
   * Parameters are matched to fields by position. Most are TextViews, so a swap would compile and
   * show text in the wrong place.
   */
  public DialogFirstTopUpBinding(Object _bindingComponent, View _root, ImageView closeButton, GradientTextView tvTitle, TextView tvSubtitle, TextView tvSupply, TextView tvGoodCoin, TextView tvGoodGiving, TextView tvPrice, TextView tvAction, TextView skipButton, ConstraintLayout contentLayout, TextView tvCloseCount, TextView tvCloseTitle, TextView tvCloseTitleLine, ImageView toggleView, TextView tvBonus, ConstraintLayout layoutBonus) {
    // Passes 0 as the localFieldCount, the number of observable fields ViewDataBinding tracks.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvSupply = tvSupply;
    this.tvGoodCoin = tvGoodCoin;
    this.tvGoodGiving = tvGoodGiving;
    this.tvPrice = tvPrice;
    this.tvAction = tvAction;
    this.skipButton = skipButton;
    this.contentLayout = contentLayout;
    this.tvCloseCount = tvCloseCount;
    this.tvCloseTitle = tvCloseTitle;
    this.tvCloseTitleLine = tvCloseTitleLine;
    this.toggleView = toggleView;
    this.tvBonus = tvBonus;
    this.layoutBonus = layoutBonus;
  }
}
