/*
 * Base for the horizontal row container binding; passes its local field count straight to
 * ViewDataBinding and declares no views or variables.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBookcoverLis2ContainerBinding extends ViewDataBinding {

    public ItemBookcoverLis2ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
