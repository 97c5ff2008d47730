/*
 * Abstract data-binding base for an ad layout, holding its container and its ReadInterAdView as
 * fields. It passes zero to ViewDataBinding, so no observable local fields are tracked. The
 * constructor takes the container before the ad view, and the subclass passes the mapped views in
 * that order.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.wiget.read.ReadInterAdView;

public abstract class LayoutLibraryAdBinding extends ViewDataBinding {
    @NonNull
    public final ReadInterAdView adView;
    @NonNull
    public final ConstraintLayout container;

    public LayoutLibraryAdBinding(Object _bindingComponent, View _root, ConstraintLayout container, ReadInterAdView adView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.adView = adView;
    }
}
