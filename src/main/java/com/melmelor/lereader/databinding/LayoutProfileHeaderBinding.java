/*
 * Abstract data binding for a profile header that holds its clickable root layout and title text.
 * It also holds a click-handler variable that the generated subclass reads whenever a click
 * arrives.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.fragment.ProfileFragment;

public abstract class LayoutProfileHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * This field is read at click time, so while it is null, clicks are ignored.
     */
    @Bindable
    public ProfileFragment.ProfileActions mClickHandler;

    public LayoutProfileHeaderBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
