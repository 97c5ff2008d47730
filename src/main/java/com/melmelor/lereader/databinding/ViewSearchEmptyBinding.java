/*
 * Base binding for a layout that exposes no views or variables, and it passes the local field
 * count straight to ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSearchEmptyBinding extends ViewDataBinding {
    public ViewSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount){
            super(_bindingComponent, _root, _localFieldCount);
    }

}
