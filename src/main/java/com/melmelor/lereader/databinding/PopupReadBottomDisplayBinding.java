/*
 * Gives the reader's display settings panel typed access to its views. These are three background
 * layouts, five round colour swatches, theme and read-mode icons, a Flow, a SeekBar, mode and
 * style option labels and two more panel layouts. Its layout expressions read a ReadViewModel and
 * call a ReadActivity.SettingListener, set through setViewModel and setActionHandler.
 * PopupReadBottomMenuBinding embeds this binding as its displayLayout field.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.Bindable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.wiget.CircleImageView;

public abstract class PopupReadBottomDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topBackground;

  @NonNull
  public final ConstraintLayout middleBackground;

  @NonNull
  public final ConstraintLayout bottomBackground;

  /**
   * The swatches are declared in the order 7, 3, 4, 5, 6, with ivThemeIcon between 5 and 6, and
   * the constructor takes them in that same order. A caller passing them in numeric order would
   * still compile but bind the wrong swatch.
   */
  @NonNull
  public final CircleImageView bgColorView7;

  @NonNull
  public final CircleImageView bgColorView3;

  @NonNull
  public final CircleImageView bgColorView4;

  @NonNull
  public final CircleImageView bgColorView5;

  @NonNull
  public final ImageView ivThemeIcon;

  @NonNull
  public final CircleImageView bgColorView6;

  @NonNull
  public final ImageView ivReadModeIcon;

  /**
   * backgroundPanel is a ConstraintLayout Flow helper, which arranges the views it references
   * rather than containing them. backgroundPanel1 and backgroundPanel2, by contrast, are real
   * ConstraintLayout containers.
   */
  @NonNull
  public final Flow backgroundPanel;

  @NonNull
  public final SeekBar sbProgress;

  /**
   * The option labels arrive mixed as modeOption0, styleOption1 to 3, styleOption0, modeOption2
   * and modeOption1. Constructor arguments follow this exact sequence.
   */
  @NonNull
  public final TextView modeOption0;

  @NonNull
  public final TextView styleOption1;

  @NonNull
  public final TextView styleOption2;

  @NonNull
  public final TextView styleOption3;

  @NonNull
  public final TextView styleOption0;

  @NonNull
  public final TextView modeOption2;

  @NonNull
  public final TextView modeOption1;

  @NonNull
  public final ConstraintLayout backgroundPanel1;

  @NonNull
  public final ConstraintLayout backgroundPanel2;

  @Bindable
  public ReadActivity.SettingListener actionHandler;

  @Bindable
  public ReadViewModel viewModel;

  public PopupReadBottomDisplayBinding(Object _bindingComponent, View _root, ConstraintLayout topBackground, ConstraintLayout middleBackground, ConstraintLayout bottomBackground, CircleImageView bgColorView7, CircleImageView bgColorView3, CircleImageView bgColorView4, CircleImageView bgColorView5, ImageView ivThemeIcon, CircleImageView bgColorView6, ImageView ivReadModeIcon, Flow backgroundPanel, SeekBar sbProgress, TextView modeOption0, TextView styleOption1, TextView styleOption2, TextView styleOption3, TextView styleOption0, TextView modeOption2, TextView modeOption1, ConstraintLayout backgroundPanel1, ConstraintLayout backgroundPanel2) {
    // The 4 is the count of observable values the concrete subclass may watch. LiveData among them
    // updates the views only while a lifecycle owner is set on the binding.
    super(_bindingComponent, _root, 4);
    this.topBackground = topBackground;
    this.middleBackground = middleBackground;
    this.bottomBackground = bottomBackground;
    this.bgColorView7 = bgColorView7;
    this.bgColorView3 = bgColorView3;
    this.bgColorView4 = bgColorView4;
    this.bgColorView5 = bgColorView5;
    this.ivThemeIcon = ivThemeIcon;
    this.bgColorView6 = bgColorView6;
    this.ivReadModeIcon = ivReadModeIcon;
    this.backgroundPanel = backgroundPanel;
    this.sbProgress = sbProgress;
    this.modeOption0 = modeOption0;
    this.styleOption1 = styleOption1;
    this.styleOption2 = styleOption2;
    this.styleOption3 = styleOption3;
    this.styleOption0 = styleOption0;
    this.modeOption2 = modeOption2;
    this.modeOption1 = modeOption1;
    this.backgroundPanel1 = backgroundPanel1;
    this.backgroundPanel2 = backgroundPanel2;
  }

  public abstract void setViewModel(@Nullable ReadViewModel ViewModel);

  public abstract void setActionHandler(@Nullable ReadActivity.SettingListener ActionHandler);
}
