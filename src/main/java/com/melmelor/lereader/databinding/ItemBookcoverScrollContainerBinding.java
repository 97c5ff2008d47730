/*
 * Base binding for the scroll container row; it declares no view fields or variables and hands the
 * local field count to ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBookcoverScrollContainerBinding extends ViewDataBinding {
    public ItemBookcoverScrollContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
