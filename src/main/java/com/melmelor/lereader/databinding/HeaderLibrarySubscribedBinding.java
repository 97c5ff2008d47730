/*
 * Abstract ViewDataBinding base with no view fields. It passes the given local field count up, and
 * NONE is a constant 0.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderLibrarySubscribedBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public HeaderLibrarySubscribedBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
