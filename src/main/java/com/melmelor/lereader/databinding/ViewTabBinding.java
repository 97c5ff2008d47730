/*
 * Base binding for a tab item that exposes an icon ImageView, its LinearLayout container and a
 * label TextView. Subclasses supply the three views, and zero observable local fields are passed
 * up.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;
    public ViewTabBinding(Object _bindingComponent, View _root
        , ImageView icon, LinearLayout container, TextView label) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
}
