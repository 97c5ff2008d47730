/*
 * Gives the reading guide overlay typed access to its root ConstraintLayout, four Groups, an arrow
 * image and five step labels. It also holds the ModeSelector presenter that the layout's
 * expressions call. Each Group is a ConstraintLayout helper, so one visibility change on it shows
 * or hides every view it references together.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.ui.dialog.GuideDialog;

public abstract class LayoutReadGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final Group hintGroup;

  @NonNull
  public final Group modeGroup;

  @NonNull
  public final Group settingGroup;

  @NonNull
  public final ImageView ivModeArrow;

  @NonNull
  public final TextView step2View;

  @NonNull
  public final TextView step4View;

  @NonNull
  public final TextView step5View;

  @NonNull
  public final TextView step6View;

  @NonNull
  public final TextView step7View;

  /**
   * Typed by its full nested name, GuideDialog.ModeSelector. setPresenter, declared below, is the
   * only setter for it here.
   */
  @Bindable
  public com.melmelor.lereader.ui.dialog.GuideDialog.ModeSelector mPresenter;

  public LayoutReadGuideBinding(Object _bindingComponent, View _root, ConstraintLayout guideLayout, Group bottomGroup, Group hintGroup, Group modeGroup, Group settingGroup, ImageView ivModeArrow, TextView step2View, TextView step4View, TextView step5View, TextView step6View, TextView step7View) {
    // The 0 means nothing here is observed, so the views change only when a presenter is set again
    // and the bindings run.
    super(_bindingComponent, _root, 0);
    this.guideLayout = guideLayout;
    this.bottomGroup = bottomGroup;
    this.hintGroup = hintGroup;
    this.modeGroup = modeGroup;
    this.settingGroup = settingGroup;
    this.ivModeArrow = ivModeArrow;
    this.step2View = step2View;
    this.step4View = step4View;
    this.step5View = step5View;
    this.step6View = step6View;
    this.step7View = step7View;
  }

  public abstract void setPresenter(@Nullable com.melmelor.lereader.ui.dialog.GuideDialog.ModeSelector Presenter);
}
