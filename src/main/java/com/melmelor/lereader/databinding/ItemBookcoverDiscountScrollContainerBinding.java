/*
 * Base for the discount scroll section container: holds the included title binding and the
 * bindable DiscountBeans that the subclass pushes into that title.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.DiscountBeans;

public abstract class ItemBookcoverDiscountScrollContainerBinding extends ViewDataBinding {

    @NonNull
    public final ItemDiscoverTitleBinding titleBinding;

    @Bindable
    public DiscountBeans discountBeans;

    public ItemBookcoverDiscountScrollContainerBinding(Object _bindingComponent, View _root
        , ItemDiscoverTitleBinding titleBinding
    ) {
        // One local field slot, used to observe the included title binding.
        super(_bindingComponent, _root, 1);
        this.titleBinding = titleBinding;
    }

}
