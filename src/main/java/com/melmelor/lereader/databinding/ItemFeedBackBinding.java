/*
 * Keeps final references to four TextViews and a plain View named unreadDot, along with a public
 * MessageBean field. The view types match ItemMessageBinding, but the field names differ.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.MessageBean;

public abstract class ItemFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View unreadDot;

  @Bindable
  public MessageBean mMessage;

  public ItemFeedBackBinding(Object _bindingComponent, View _root, TextView subTitleView, TextView contentView, TextView timeView, TextView titleView, View unreadDot) {
    // Reserves one observer slot in ViewDataBinding, as ItemMessageBinding does for the same
    // MessageBean type.
    super(_bindingComponent, _root, 1);
    this.subTitleView = subTitleView;
    this.contentView = contentView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.unreadDot = unreadDot;
  }
}
