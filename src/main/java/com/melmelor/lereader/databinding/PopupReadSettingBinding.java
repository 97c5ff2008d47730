/*
 * Abstract base for the reading-settings popup binding: it keeps the bindable view model and
 * listener, plus the views a subclass binds. Three extra fields alias constructor arguments:
 * settingLayout is the same view as rootLayout, mboundView2 is the same as textDrawable1, and
 * textView6 is the same as textView5.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.wiget.CircleImageView;
import com.melmelor.lereader.wiget.TextViewDrawable;

public abstract class PopupReadSettingBinding extends ViewDataBinding {
    @Bindable
    public ReadViewModel mViewModel;
    /**
     * Like mViewModel, it is null until set.
     */
    @Bindable
    public ReadActivity.SettingListener mListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircleImageView colorCircle1;
    @NonNull
    public final CircleImageView colorCircle2;
    @NonNull
    public final CircleImageView colorCircle3;
    @NonNull
    public final CircleImageView colorCircle4;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final CircleImageView colorCircle5;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextViewDrawable textDrawable1;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextViewDrawable textDrawable2;
    @NonNull
    public final TextViewDrawable textDrawable3;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final TextViewDrawable mboundView2;

  @NonNull
  public final TextView textView6;

    public PopupReadSettingBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, CircleImageView colorCircle1, CircleImageView colorCircle2
        , CircleImageView colorCircle3, CircleImageView colorCircle4, ImageView imageView1
        , ImageView imageView2, CircleImageView colorCircle5, ImageView imageView3
        , TextViewDrawable textDrawable1, TextView textView1, TextViewDrawable textDrawable2
        , TextViewDrawable textDrawable3, TextView textView2, TextView textView3, TextView textView4
        , TextView textView5
    ) {
        // Four observer slots are reserved for the fields a subclass observes.
        super(_bindingComponent, _root, 4);
        // settingLayout, mboundView2 and textView6 are assigned from the same arguments as
        // rootLayout, textDrawable1 and textView5. Each pair therefore names one view, and
        // anything done through one name affects the other.
        this.settingLayout = rootLayout;
        this.mboundView2 = textDrawable1;
        this.textView6 = textView5;
        this.rootLayout = rootLayout;
        this.colorCircle1 = colorCircle1;
        this.colorCircle2 = colorCircle2;
        this.colorCircle3 = colorCircle3;
        this.colorCircle4 = colorCircle4;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.colorCircle5 = colorCircle5;
        this.imageView3 = imageView3;
        this.textDrawable1 = textDrawable1;
        this.textView1 = textView1;
        this.textDrawable2 = textDrawable2;
        this.textDrawable3 = textDrawable3;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }
}
