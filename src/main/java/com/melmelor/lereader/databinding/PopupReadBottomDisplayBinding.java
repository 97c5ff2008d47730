package com.melmelor.lereader.databinding;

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
  public final ConstraintLayout slot13View;

  @NonNull
  public final ConstraintLayout slot17View;

  @NonNull
  public final ConstraintLayout slot3View;

  @NonNull
  public final CircleImageView slot12View;

  @NonNull
  public final CircleImageView slot8View;

  @NonNull
  public final CircleImageView slot9View;

  @NonNull
  public final CircleImageView slot10View;

  @NonNull
  public final ImageView slot2View;

  @NonNull
  public final CircleImageView slot11View;

  @NonNull
  public final ImageView slot1View;

  @NonNull
  public final Flow backgroundPanel;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView slot14View;

  @NonNull
  public final TextView slot19View;

  @NonNull
  public final TextView slot21View;

  @NonNull
  public final TextView slot20View;

  @NonNull
  public final TextView slot18View;

  @NonNull
  public final TextView slot16View;

  @NonNull
  public final TextView slot15View;

  @NonNull
  public final ConstraintLayout slot4View;

  @NonNull
  public final ConstraintLayout slot6View;

  public PopupReadBottomDisplayBinding(Object _bindingComponent, View _root, ConstraintLayout slot13View, ConstraintLayout slot17View, ConstraintLayout slot3View, CircleImageView slot12View, CircleImageView slot8View, CircleImageView slot9View, CircleImageView slot10View, ImageView slot2View, CircleImageView slot11View, ImageView slot1View, Flow backgroundPanel, SeekBar sbProgress, TextView slot14View, TextView slot19View, TextView slot21View, TextView slot20View, TextView slot18View, TextView slot16View, TextView slot15View, ConstraintLayout slot4View, ConstraintLayout slot6View) {
    super(_bindingComponent, _root, 4);
    this.slot13View = slot13View;
    this.slot17View = slot17View;
    this.slot3View = slot3View;
    this.slot12View = slot12View;
    this.slot8View = slot8View;
    this.slot9View = slot9View;
    this.slot10View = slot10View;
    this.slot2View = slot2View;
    this.slot11View = slot11View;
    this.slot1View = slot1View;
    this.backgroundPanel = backgroundPanel;
    this.sbProgress = sbProgress;
    this.slot14View = slot14View;
    this.slot19View = slot19View;
    this.slot21View = slot21View;
    this.slot20View = slot20View;
    this.slot18View = slot18View;
    this.slot16View = slot16View;
    this.slot15View = slot15View;
    this.slot4View = slot4View;
    this.slot6View = slot6View;
  }

  public abstract void setViewModel(@Nullable ReadViewModel ViewModel);

  public abstract void setActionHandler(@Nullable ReadActivity.SettingListener ActionHandler);
}
