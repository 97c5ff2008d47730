/*
 * Holds the image view and the bindable WelfareTitle for a welfare top row; a concrete subclass
 * binds them.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.welfare.WelfareTitle;

public abstract class ItemWelfareTopBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView;
    // variables
    @Bindable
    public WelfareTitle mTitle;

    public ItemWelfareTopBinding(Object _bindingComponent, View _root, ImageView imageView) {
        // 0 local observable slots are reserved, so this binding has no room to register any
        // observable.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
