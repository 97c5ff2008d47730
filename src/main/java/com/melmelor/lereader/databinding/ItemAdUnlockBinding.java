/*
 * Declares the binding for an ad-unlock row: three TextViews that the generated implementation
 * fills from one AdUnlockBean. The constructor passes 0 as the local field count, so changes made
 * inside the bean are not observed, and the row updates when a new bean is set.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.AdUnlockBean;

public abstract class ItemAdUnlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookNameView;

  @NonNull
  public final TextView chapterNameView;

  @NonNull
  public final TextView showTimeView;

  @Bindable
  public AdUnlockBean mAdUnlockBean;

  public ItemAdUnlockBinding(Object _bindingComponent, View _root,
      TextView bookNameView, TextView chapterNameView, TextView showTimeView) {
    super(_bindingComponent, _root, 0);
    this.bookNameView = bookNameView;
    this.chapterNameView = chapterNameView;
    this.showTimeView = showTimeView;
  }

  public abstract void setAdUnlockBean(@Nullable AdUnlockBean adUnlockBean);
}
