/*
 * Base binding for the discount grid section, which holds the binding of an included title layout
 * and a bindable DiscountBeans. The local field count of 1 gives ViewDataBinding one slot for the
 * included binding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.DiscountBeans;

public abstract class ItemBookcoverDiscountGridContainerBinding extends ViewDataBinding {
  @NonNull
  public final ItemDiscoverTitleBinding includedTitle;

  @Bindable
  public DiscountBeans mDiscountBeans;

  public ItemBookcoverDiscountGridContainerBinding(Object _bindingComponent, View _root,
      ItemDiscoverTitleBinding includedTitle) {
    super(_bindingComponent, _root, 1);
    this.includedTitle = includedTitle;
  }
}
