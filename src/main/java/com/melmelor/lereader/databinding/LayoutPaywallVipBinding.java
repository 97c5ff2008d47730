/*
 * Abstract data binding that holds a paywall card's label text and divider view for its generated
 * subclass to fill.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPaywallVipBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final View divider;

    public LayoutPaywallVipBinding(Object _bindingComponent, View _root,
        TextView label, View divider) {
        // Passes zero local observable fields.
        super(_bindingComponent, _root, 0);
        this.label = label;
        this.divider = divider;
    }

    public static final int NO_ID = 0;

}
