/*
 * Abstract binding base without view fields; passes the component, root and local field count to
 * ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutToastDayBinding extends ViewDataBinding {


    public LayoutToastDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
