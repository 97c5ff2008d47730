/*
 * Declares the view references and bindable variables of a timer detail layout, plus abstract
 * setters through which an implementing binding receives time, timer, selection and style and
 * pushes them into the views.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.TimersBean;
import com.melmelor.lereader.wiget.TextViewDrawable;

public abstract class IncludeTimerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout daySection;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextViewDrawable unitText;

  @NonNull
  public final TextView secondsText;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView tipText;

  @Bindable
  public ObservableLong time;

  @Bindable
  public TimersBean timer;

  @Bindable
  public Integer style;

  @Bindable
  public Boolean selected;

  @NonNull
  public final TextView dayUnitText;

  @NonNull
  public final TextViewDrawable moreIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView secondText;

  @Bindable
  public Boolean mSelected;

  @Bindable
  public Integer mStyle;

  @Bindable
  public ObservableLong mTime;

  @Bindable
  public TimersBean mTimer;

  /**
   * Four views can be reached under two field names each: dayUnitText and dayText, moreIcon and
   * unitText, titleText and minutesText, and secondText and secondsText point to the same objects,
   * so a change made through either name shows on both.
   */
  public IncludeTimerDetailBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView dayText, ImageView arrowIcon,
      ConstraintLayout daySection, TextView hourText, TextView minuteText,
      TextViewDrawable unitText, TextView secondsText, TextView minutesText, TextView tipText) {
    // The 5 passed to the superclass is the number of observable slots this binding can register
    // listeners on.
    super(_bindingComponent, _root, 5);
    this.dayUnitText = dayText;
    this.moreIcon = unitText;
    this.titleText = minutesText;
    this.secondText = secondsText;
    this.rootLayout = rootLayout;
    this.dayText = dayText;
    this.arrowIcon = arrowIcon;
    this.daySection = daySection;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.unitText = unitText;
    this.secondsText = secondsText;
    this.minutesText = minutesText;
    this.tipText = tipText;
  }

  /**
   * Each bindable value has two fields (time and mTime, timer and mTimer, style and mStyle,
   * selected and mSelected), and the implementing class decides which of each pair its setter
   * writes.
   */
  public abstract void setTime(@Nullable ObservableLong time);

  public abstract void setTimer(@Nullable TimersBean timer);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setStyle(@Nullable Integer style);
}
