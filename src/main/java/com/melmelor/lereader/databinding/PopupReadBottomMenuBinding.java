/*
 * Holds the reader's bottom menu and the nested display-settings binding. The menu has its
 * layouts, catalog, settings, font, previous-chapter and bookmark buttons, a progress SeekBar and
 * a comment count. The ReadViewModel and SettingListener set here are separate fields from those
 * of the nested binding, which has its own setters.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;

public abstract class PopupReadBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * A whole PopupReadBottomDisplayBinding rather than a view. Its views are reached as
   * displayLayout.sbProgress and so on, and its root view is displayLayout.getRoot().
   */
  @NonNull
  public final PopupReadBottomDisplayBinding displayLayout;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final ConstraintLayout displayContainer;

  @NonNull
  public final ImageView catalog;

  @NonNull
  public final ImageView settingsView;

  @NonNull
  public final ImageView fontView;

  @NonNull
  public final ImageView prevChapterView;

  @NonNull
  public final ImageView bookmarkView;

  @NonNull
  public final SeekBar seekBarProgress;

  @NonNull
  public final TextView commentCountView;

  @Bindable
  public ReadViewModel mViewModel;

  @Bindable
  public ReadActivity.SettingListener mListener;

  public PopupReadBottomMenuBinding(Object _bindingComponent, View _root, ConstraintLayout bottomLayout, PopupReadBottomDisplayBinding displayLayout, ConstraintLayout menuLayout, ConstraintLayout displayContainer, ImageView catalog, ImageView settingsView, ImageView fontView, ImageView prevChapterView, ImageView bookmarkView, SeekBar seekBarProgress, TextView commentCountView) {
    // The 4 is the count of observable values this binding may watch. The nested displayLayout
    // counts its own values in its own constructor.
    super(_bindingComponent, _root, 4);
    this.bottomLayout = bottomLayout;
    this.displayLayout = displayLayout;
    this.menuLayout = menuLayout;
    this.displayContainer = displayContainer;
    this.catalog = catalog;
    this.settingsView = settingsView;
    this.fontView = fontView;
    this.prevChapterView = prevChapterView;
    this.bookmarkView = bookmarkView;
    this.seekBarProgress = seekBarProgress;
    this.commentCountView = commentCountView;
  }

  public abstract void setViewModel(@Nullable ReadViewModel ViewModel);

  public abstract void setListener(@Nullable ReadActivity.SettingListener Listener);
}
