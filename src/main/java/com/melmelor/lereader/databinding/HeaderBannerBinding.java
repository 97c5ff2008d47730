/*
 * Abstract ViewDataBinding base with no view fields or variables; the caller's local field count
 * is passed straight up.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBannerBinding extends ViewDataBinding {
    public HeaderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
