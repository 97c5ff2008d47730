/*
 * Abstract binding with no view fields or variables; it only forwards its constructor arguments to
 * ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemGiftRankEmptyBinding extends ViewDataBinding {
    public ItemGiftRankEmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
