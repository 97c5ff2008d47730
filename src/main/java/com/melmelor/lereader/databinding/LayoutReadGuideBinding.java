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
  public final ConstraintLayout slot0View;

  @NonNull
  public final Group groupMenuLr;

  @NonNull
  public final Group groupMenuUd;

  @NonNull
  public final Group groupMode;

  @NonNull
  public final Group groupSetting;

  @NonNull
  public final ImageView ivModeArrow;

  @NonNull
  public final TextView slot2View;

  @NonNull
  public final TextView slot4View;

  @NonNull
  public final TextView slot5View;

  @NonNull
  public final TextView slot3View;

  @NonNull
  public final TextView slot1View;

  @Bindable
  public com.melmelor.lereader.ui.dialog.GuideDialog.ModeSelector mPresenter;

  public LayoutReadGuideBinding(Object _bindingComponent, View _root, ConstraintLayout slot0View, Group groupMenuLr, Group groupMenuUd, Group groupMode, Group groupSetting, ImageView ivModeArrow, TextView slot2View, TextView slot4View, TextView slot5View, TextView slot3View, TextView slot1View) {
    super(_bindingComponent, _root, 0);
    this.slot0View = slot0View;
    this.groupMenuLr = groupMenuLr;
    this.groupMenuUd = groupMenuUd;
    this.groupMode = groupMode;
    this.groupSetting = groupSetting;
    this.ivModeArrow = ivModeArrow;
    this.slot2View = slot2View;
    this.slot4View = slot4View;
    this.slot5View = slot5View;
    this.slot3View = slot3View;
    this.slot1View = slot1View;
  }

  public abstract void setPresenter(@Nullable com.melmelor.lereader.ui.dialog.GuideDialog.ModeSelector Presenter);
}
