/*
 * Abstract data binding for the test layout, with no variables or view fields, passing its three
 * arguments straight to ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestBinding extends ViewDataBinding {

    public ActivityTestBinding(Object obj, View view, int i10) {
        super(obj, view, i10);
    }
}
