/*
 * Abstract binding for an option row. It holds a divider, icon, arrow, Lottie animation view,
 * custom switch, badge, label and a rightImage reference, along with the bound OptionBean. A
 * concrete subclass supplies the views and implements setOption.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melmelor.lereader.bean.OptionBean;
import com.melmelor.lereader.wiget.CustomSwitch;

public abstract class ItemOptionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final CustomSwitch toggleSwitch;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final TextView label;
    // variables
    @Bindable
    public OptionBean mOption;

  /**
   * Not a constructor parameter of its own; the constructor assigns it from the divider argument.
   */
  @NonNull
  public final ImageView rightImage;

    public ItemOptionBinding(Object _bindingComponent, View _root
        , View divider
        , ImageView icon
        , ImageView arrow
        , LottieAnimationView lottieView
        , CustomSwitch toggleSwitch
        , ImageView badge
        , TextView label
    ) {
        // Reserves five local observable slots for the concrete binding to register.
        super(_bindingComponent, _root, 5);
        // The cast throws ClassCastException unless the view passed as divider is an ImageView.
        // When it succeeds, rightImage and divider refer to the same object.
        this.rightImage = (ImageView) divider;
        this.divider = divider;
        this.icon = icon;
        this.arrow = arrow;
        this.lottieView = lottieView;
        this.toggleSwitch = toggleSwitch;
        this.badge = badge;
        this.label = label;
    }
    /**
     * Abstract, so each concrete subclass decides how a new option is stored and applied to the
     * row.
     */
    public abstract void setOption(@Nullable com.melmelor.lereader.bean.OptionBean Option);

}
