/*
 * Abstract data-binding base for the indicator item layout; it passes the local field count
 * straight through to ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemIndicatorBinding extends ViewDataBinding {

    public ItemIndicatorBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }




}
