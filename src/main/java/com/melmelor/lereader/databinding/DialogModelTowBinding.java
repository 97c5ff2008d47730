/*
 * Declares the bindable popup bean and dialog handler for the second popup layout, together with
 * its five view references. A concrete binding passes those views in and then binds them from the
 * two values.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.ui.dialog.ActivityTowDialog;

public abstract class DialogModelTowBinding extends ViewDataBinding {
    /**
     * Its outer dialog is what the click callbacks dismiss and route from.
     */
    @Bindable
    public ActivityTowDialog.PopupBinding dialogHandler;

    @Bindable
    public PopupBean popup;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imageDismiss;

    @NonNull
    public final ImageView imageCover;

    @NonNull
    public final TextView textButton;

    public DialogModelTowBinding(Object _bindingComponent, View _root, ConstraintLayout layoutRoot,
            ImageView imageClose, ImageView imageDismiss, ImageView imageCover, TextView textButton) {
        // Zero local fields means no observable values are tracked here.
        super(_bindingComponent, _root, 0);
        this.layoutRoot = layoutRoot;
        this.imageClose = imageClose;
        this.imageDismiss = imageDismiss;
        this.imageCover = imageCover;
        this.textButton = textButton;
    }
}
