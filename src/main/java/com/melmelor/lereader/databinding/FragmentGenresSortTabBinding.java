/*
 * Declares the single TextView of a sort tab layout, which is also the root view passed in at
 * inflation; no fields are observed and no variables are declared.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGenresSortTabBinding extends ViewDataBinding {


    @NonNull
    public final TextView textView;

    public FragmentGenresSortTabBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
