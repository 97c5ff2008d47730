/*
 * Holds a small bottom dialog's close icon, image and three text views. The dialog's content comes
 * from a single @Bindable EventBean called data.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.EventBean;

public abstract class DialogBottomSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFeaturedTip;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The layout reads the dialog's content from this bean, which stays null until it is set.
   */
  @Bindable
  public EventBean data;

  /**
   * Unlike the other bindings, this constructor takes the root first and the binding component
   * last, and callers must keep that order.
   */
  public DialogBottomSmallBinding(View _root, ImageView ivClose, ImageView ivIcon, TextView tvFeaturedTip, TextView tvSubTitle, TextView tvTitle, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvFeaturedTip = tvFeaturedTip;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }
}
