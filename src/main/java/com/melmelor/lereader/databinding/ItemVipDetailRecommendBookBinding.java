/*
 * Abstract binding for a recommended book item that holds a cover image and a bindable
 * VipSubsBook. Subclasses must implement setVipBook, through which callers supply the book or
 * null.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.VipSubsBook;

public abstract class ItemVipDetailRecommendBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @Bindable
  public VipSubsBook mVipBook;

  public ItemVipDetailRecommendBookBinding(Object _bindingComponent, View _root,
      ImageView coverImage) {
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
  }

  public abstract void setVipBook(@Nullable VipSubsBook vipBook);
}
