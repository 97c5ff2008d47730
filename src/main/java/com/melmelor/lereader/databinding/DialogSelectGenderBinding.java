/*
 * Declares the six container views and the bindable presenter exposed by the gender picker
 * dialog's binding; a subclass supplies the views and attaches click listeners to them.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.dialog.SelectGenderDialog;

public abstract class DialogSelectGenderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutDismiss;

    @NonNull
    public final ConstraintLayout layoutMale;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final ConstraintLayout layoutCancel;

    @NonNull
    public final ConstraintLayout layoutFemale;

    @NonNull
    public final ConstraintLayout layoutUnknown;

    @Bindable
    public SelectGenderDialog.ClickHandler presenter;

    /**
     * All six views arrive already resolved from the subclass. Passing 0 to ViewDataBinding means
     * no local observable fields are tracked.
     */
    public DialogSelectGenderBinding(Object _bindingComponent, View _root, ConstraintLayout layoutDismiss, ConstraintLayout layoutMale, ConstraintLayout layoutHeader, ConstraintLayout layoutCancel, ConstraintLayout layoutFemale, ConstraintLayout layoutUnknown) {
        super(_bindingComponent, _root, 0);
        this.layoutDismiss = layoutDismiss;
        this.layoutMale = layoutMale;
        this.layoutHeader = layoutHeader;
        this.layoutCancel = layoutCancel;
        this.layoutFemale = layoutFemale;
        this.layoutUnknown = layoutUnknown;
    }
}
