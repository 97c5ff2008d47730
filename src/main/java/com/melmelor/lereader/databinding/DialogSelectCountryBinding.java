/*
 * Declares the views and the bindable click-handler presenter exposed by the country picker
 * dialog's binding; a subclass supplies the views and wires the clicks.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.pickerview.contrarywind.view.WheelView;
import com.melmelor.lereader.ui.dialog.SelectCountryDialog;

public abstract class DialogSelectCountryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutDismiss;

    @NonNull
    public final WheelView wheelCountry;

    @NonNull
    public final TextView textConfirm;

    @Bindable
    public SelectCountryDialog.ClickHandler presenter;

    /**
     * The trailing 0 tells ViewDataBinding that this layout observes no local fields.
     */
    public DialogSelectCountryBinding(Object _bindingComponent, View _root, ConstraintLayout layoutDismiss, WheelView wheelCountry, TextView textConfirm) {
        super(_bindingComponent, _root, 0);
        this.layoutDismiss = layoutDismiss;
        this.wheelCountry = wheelCountry;
        this.textConfirm = textConfirm;
    }
}
