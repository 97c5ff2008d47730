/*
 * Abstract data binding for the welfare layout, with no variables or view fields, passing its
 * three arguments straight to ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelfareBinding extends ViewDataBinding {

    public ActivityWelfareBinding(Object obj, View view, int i10) {
        super(obj, view, i10);
    }
}
