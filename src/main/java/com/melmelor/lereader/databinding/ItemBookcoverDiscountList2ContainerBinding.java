/*
 * Base binding for a discount list section with the same shape as the grid one: an included
 * ItemDiscoverTitleBinding, a bindable DiscountBeans and one local field slot for the include.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.DiscountBeans;

public abstract class ItemBookcoverDiscountList2ContainerBinding extends ViewDataBinding {
  @NonNull
  public final ItemDiscoverTitleBinding includedTitle;

  @Bindable
  public DiscountBeans mDiscountBeans;

  public ItemBookcoverDiscountList2ContainerBinding(Object _bindingComponent, View _root,
      ItemDiscoverTitleBinding includedTitle) {
    super(_bindingComponent, _root, 1);
    this.includedTitle = includedTitle;
  }
}
