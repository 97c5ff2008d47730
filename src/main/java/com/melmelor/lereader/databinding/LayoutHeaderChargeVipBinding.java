/*
 * Abstract data-binding base for a header layout that exposes its charge text view as a field. It
 * passes zero to ViewDataBinding, so no observable local fields are tracked.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHeaderChargeVipBinding extends ViewDataBinding {
    @NonNull
    public final TextView chargeView;

    public LayoutHeaderChargeVipBinding(Object _bindingComponent, View _root, TextView chargeView) {
        super(_bindingComponent, _root, 0);
        this.chargeView = chargeView;
    }
}
