package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.ProductBean;

public abstract class LayoutStoreSubWeekBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibRules;

  @NonNull
  public final ConstraintLayout llTimes;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView4;

  @NonNull
  public final TextView price;

  @NonNull
  public final View viewBg;

  @Bindable
  public ProductBean productBean;

  public LayoutStoreSubWeekBinding(Object _bindingComponent, View _root, ImageButton ibRules, ConstraintLayout llTimes, TextView mboundView1, TextView mboundView4, TextView price, View viewBg) {
    super(_bindingComponent, _root, 0);
    this.ibRules = ibRules;
    this.llTimes = llTimes;
    this.mboundView1 = mboundView1;
    this.mboundView4 = mboundView4;
    this.price = price;
    this.viewBg = viewBg;
  }
}
