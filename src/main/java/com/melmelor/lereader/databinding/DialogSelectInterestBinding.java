/*
 * Declares the views exposed by the interest picker dialog's binding: root and container layouts,
 * a LabelsView of interest labels and a submit text. It also holds two bindable fields of the same
 * SelectInterestDialog.ClickHandler type, presenter and mPresenter.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.melmelor.lereader.ui.dialog.SelectInterestDialog;

public abstract class DialogSelectInterestBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final LabelsView labelsInterest;

    @NonNull
    public final TextView textSubmit;

    @Bindable
    public SelectInterestDialog.ClickHandler presenter;

  @Bindable
  public SelectInterestDialog.ClickHandler mPresenter;

    /**
     * The views come already resolved from the subclass; the 0 means no local observable fields
     * are tracked.
     */
    public DialogSelectInterestBinding(Object _bindingComponent, View _root, ConstraintLayout layoutRoot, ConstraintLayout layoutContainer, LabelsView labelsInterest, TextView textSubmit) {
        super(_bindingComponent, _root, 0);
        this.layoutRoot = layoutRoot;
        this.layoutContainer = layoutContainer;
        this.labelsInterest = labelsInterest;
        this.textSubmit = textSubmit;
    }
}
