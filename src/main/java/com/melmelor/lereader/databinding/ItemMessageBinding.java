/*
 * Keeps final references to four TextViews and a View named unreadDot, with a public MessageBean
 * field mModel and no setter. The constructor only stores its arguments.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.MessageBean;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View unreadDot;

  @Bindable
  public MessageBean mModel;

  public ItemMessageBinding(Object _bindingComponent, View _root, TextView tvMessage, TextView tvContent, TextView tvTime, TextView tvTitle, View unreadDot) {
    // Reserves one observer slot, matching ItemFeedBackBinding, which holds the same MessageBean
    // type.
    super(_bindingComponent, _root, 1);
    this.tvMessage = tvMessage;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.unreadDot = unreadDot;
  }
}
