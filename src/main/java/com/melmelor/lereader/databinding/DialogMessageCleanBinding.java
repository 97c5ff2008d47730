/*
 * Abstract binding for the message-clear dialog layout. It holds the two clickable
 * ConstraintLayouts and the bindable click handler that the generated subclass calls on each
 * click.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.dialog.MessagaDialog;

public abstract class DialogMessageCleanBinding extends ViewDataBinding {

    public DialogMessageCleanBinding(Object _bindingComponent, View _root
        , ConstraintLayout cancelLayout, ConstraintLayout confirmLayout) {
        // Zero observer slots, because the layout binds no LiveData or observable fields.
        super(_bindingComponent, _root, 0);

        this.cancelLayout = cancelLayout;
        this.confirmLayout = confirmLayout;
    }
    @Bindable
    public MessagaDialog.ClickHandler mDialogHandler;

    @NonNull
    public final ConstraintLayout cancelLayout;
    @NonNull
    public final ConstraintLayout confirmLayout;
}
