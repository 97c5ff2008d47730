/*
 * Declares a data-binding base for a toolbar layout. It holds final fields for ten views, handed
 * in once by the constructor, plus the bindable viewModel and toolbarColor that a subclass turns
 * into view updates. setViewModel is abstract so that the subclass can mark its own dirty bits and
 * request a rebind.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.ReadViewModel;

public abstract class IncludeReadToolbarBinding extends ViewDataBinding {
    @NonNull
    public final View viewLine;
    @NonNull
    public final ConstraintLayout layoutMain;
    @NonNull
    public final AppCompatImageView ivIconStart;
    @NonNull
    public final AppCompatImageView ivIconCenter;
    @NonNull
    public final AppCompatImageView ivIconEnd;
    @NonNull
    public final ConstraintLayout layoutActionBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvExtra;
    @NonNull
    public final TextView tvTitle;
    /**
     * Read by the subclass during a bind pass. Assigning this field directly schedules nothing;
     * setViewModel does.
     */
    @Bindable
    public ReadViewModel viewModel;
    /**
     * No setter is declared here; the subclass stores it from setVariable.
     */
    @Bindable
    public Integer toolbarColor;

    public IncludeReadToolbarBinding(Object dataBindingComponent, View root, View viewLine, ConstraintLayout layoutMain, AppCompatImageView ivIconStart, AppCompatImageView ivIconCenter, AppCompatImageView ivIconEnd, ConstraintLayout layoutActionBar, Toolbar toolbar, TextView tvAction, TextView tvExtra, TextView tvTitle) {
        // The 2 tells ViewDataBinding how many observables the subclass may register by local id,
        // matching ids 0 and 1.
        super(dataBindingComponent, root, 2);
        this.viewLine = viewLine;
        this.layoutMain = layoutMain;
        this.ivIconStart = ivIconStart;
        this.ivIconCenter = ivIconCenter;
        this.ivIconEnd = ivIconEnd;
        this.layoutActionBar = layoutActionBar;
        this.toolbar = toolbar;
        this.tvAction = tvAction;
        this.tvExtra = tvExtra;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable ReadViewModel viewModel);
}
