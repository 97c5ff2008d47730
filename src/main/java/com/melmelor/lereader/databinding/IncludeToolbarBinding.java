/*
 * Declares the views and the bindable values of a toolbar layout, whose concrete subclass supplies
 * the views from an inflated tree. Four nullable appearance inputs are kept: tint, background
 * color, title and background style. Their setters are left abstract for the subclass to record
 * changes and rebind. The back icon and the action text are each also exposed under two extra
 * names that point to the same view objects.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final AppCompatImageView moreIcon;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    @Bindable
    public Integer mTintColor;
    @Bindable
    public Integer mBackgroundColor;
    @Bindable
    public String mTitle;
    @Bindable
    public Integer mBackgroundStyle;

    public abstract void setTintColor(@Nullable Integer TintColor);
    public abstract void setBackgroundColor(@Nullable Integer BackgroundColor);
    public abstract void setTitle(@Nullable String Title);
    public abstract void setBackgroundStyle(@Nullable Integer BackgroundStyle);

    // Name the callers use for backIcon.
    @NonNull
    public final ImageView backButton;

    // Name the callers use for backIcon.
    @NonNull
    public final ImageView backView;

    // Name the callers use for actionText.
    @NonNull
    public final TextView actionButton;

    // Name the callers use for actionText.
    @NonNull
    public final TextView rightText;

    public IncludeToolbarBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView backIcon, AppCompatImageView shareIcon, AppCompatImageView appCompatImageView, AppCompatImageView moreIcon, Toolbar toolbar, TextView titleText, TextView subtitleText, TextView actionText2) {
        // The sixth parameter becomes searchIcon. The three AppCompatImageView arguments share one
        // type, so a swapped order would still compile while wiring the wrong views.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.searchIcon = appCompatImageView;
        this.moreIcon = moreIcon;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText2;
        // The aliases come from the same arguments, so backButton, backView and backIcon are one
        // view, and actionButton, rightText and actionText are one view.
        this.backButton = backIcon;
        this.backView = backIcon;
        this.actionButton = actionText;
        this.rightText = actionText;
    }

}
