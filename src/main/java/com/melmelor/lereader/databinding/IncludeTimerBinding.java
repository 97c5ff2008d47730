/*
 * Holds the views of an included countdown timer: day, hour, minute and seconds texts, unit, label
 * and tip texts, an arrow icon, a day section and a constraint Group named noDayGroup. Bindable
 * slots take a style number, four Boolean flags and a timer bean, and setters are declared for the
 * timer, running and active values. Four observable sources are tracked by the base class.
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
import com.melmelor.lereader.bean.TimersBean;

public abstract class IncludeTimerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView labelText;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once, so changing
   * it shows or hides all its members together.
   */
  @NonNull
  public final Group noDayGroup;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout daySection;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView secondsText;

  /**
   * Boxed Integer and Booleans, so each may be null; data binding unboxes null to 0 or false
   * inside expressions.
   */
  @Bindable
  public java.lang.Integer style;

  @Bindable
  public java.lang.Boolean vm;

  @Bindable
  public java.lang.Boolean selectedState;

  @Bindable
  public java.lang.Boolean active;

  @Bindable
  public java.lang.Boolean running;

  @Bindable
  public com.melmelor.lereader.bean.TimersBean timer;

  public IncludeTimerBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView unitText, TextView labelText, Group noDayGroup, ImageView arrowIcon, ConstraintLayout daySection, TextView dayText, TextView hourText, TextView minuteText, TextView tipText, TextView secondsText) {
    // Four slots in the base class's table of observables and LiveData watched by layout
    // expressions.
    super(_bindingComponent, _root, 4);
    this.rootLayout = rootLayout;
    this.unitText = unitText;
    this.labelText = labelText;
    this.noDayGroup = noDayGroup;
    this.arrowIcon = arrowIcon;
    this.daySection = daySection;
    this.dayText = dayText;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.tipText = tipText;
    this.secondsText = secondsText;
  }

  /**
   * Null is accepted; expressions reading timer properties then yield default values rather than
   * throwing.
   */
  public abstract void setTimer(@Nullable com.melmelor.lereader.bean.TimersBean Timer);

  public abstract void setRunning(@Nullable java.lang.Boolean Running);

  public abstract void setActive(@Nullable java.lang.Boolean Active);
}
