/*
 * Wraps a ConstraintLayout as a view binding with no child views; bind casts the given view, so
 * any other view type fails with a ClassCastException.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AdUnifiedBinding implements ViewBinding {

    // The root view of the binding object.
    @NonNull
    public final ConstraintLayout rootView;

    public AdUnifiedBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdUnifiedBinding bind(@NonNull View rootView) {
        return new AdUnifiedBinding((ConstraintLayout) rootView);
    }

}
