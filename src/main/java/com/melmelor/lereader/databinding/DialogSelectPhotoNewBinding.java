/*
 * Declares the five layout views of the photo-source dialog and the bindable click handler that
 * the implementation's listeners call into. Zero is passed to the base class because no observable
 * fields are watched, so views change only through the one-time listener and background setup. The
 * constructor assigns each view exactly once, and all five view fields are final.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.dialog.SelectPhotoNewDialog;

public abstract class DialogSelectPhotoNewBinding
        extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout albumLayout;
    @NonNull
    public final ConstraintLayout cameraLayout;
    @NonNull
    public final ConstraintLayout cancelLayout;
    @NonNull
    public final ConstraintLayout confirmLayout;
    @Bindable
    public SelectPhotoNewDialog.ClickHandler dialogHandler;
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogSelectPhotoNewBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ConstraintLayout albumLayout, ConstraintLayout cameraLayout, ConstraintLayout cancelLayout, ConstraintLayout confirmLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.albumLayout = albumLayout;
        this.cameraLayout = cameraLayout;
        this.cancelLayout = cancelLayout;
        this.confirmLayout = confirmLayout;
    }
}
