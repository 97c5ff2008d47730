/*
 * Holds the views and bound variables of one unlock list item so code can reach them without
 * looking views up by id. A concrete subclass fills the six final view fields through the
 * constructor and implements setPageStyle. The layout's expressions read reply, bindAdapter and
 * pageStyle.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.melmelor.lereader.bean.ReplyBean;
import com.melmelor.lereader.ui.adapter.BulkunlockAdapter;
import com.melmelor.lereader.wiget.read.PageStyle;

public abstract class ItemUnlockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout unlockView;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView unlockText;

  @NonNull
  public final TextView readtv;

  @NonNull
  public final TextView followBook1;

  @NonNull
  public final TextView store;

  @Bindable
  public ReplyBean reply;

  @Bindable
  public BulkunlockAdapter bindAdapter;

  @Bindable
  public MutableLiveData<PageStyle> pageStyle;

  public ItemUnlockBinding(Object _bindingComponent, View _root, ConstraintLayout unlockView, TextView coinText, TextView unlockText, TextView readtv, TextView followBook1, TextView store) {
    // The 1 is how many observable values the concrete subclass may track. pageStyle, a
    // MutableLiveData, is one such value, and LiveData changes reach the views only after a
    // lifecycle owner is set on the binding.
    super(_bindingComponent, _root, 1);
    this.unlockView = unlockView;
    this.coinText = coinText;
    this.unlockText = unlockText;
    this.readtv = readtv;
    this.followBook1 = followBook1;
    this.store = store;
  }

  public abstract void setPageStyle(@Nullable MutableLiveData<PageStyle> PageStyle);
}
