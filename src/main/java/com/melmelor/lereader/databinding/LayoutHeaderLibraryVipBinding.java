/*
 * Abstract data-binding base for a header layout that exposes a divider view as a field. It passes
 * zero to ViewDataBinding, so no observable local fields are tracked.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHeaderLibraryVipBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    @NonNull
    public final View divider;

    public LayoutHeaderLibraryVipBinding(Object _bindingComponent, View _root, View divider) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
    }
}
