/*
 * Abstract binding for the "more" popup that holds its bound listener and three views; the
 * subclass supplies setListener and the binding logic.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.popupwindow.ReadSettingPopupWindow;

public abstract class PopupReadMoreBinding extends ViewDataBinding {
    /**
     * Set through setListener and read by the subclass when a view is clicked.
     */
    @Bindable
    public ReadSettingPopupWindow.ReadSettingPopupMarker mListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView reportView;
    @NonNull
    public final TextView shareView;
    public PopupReadMoreBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, TextView reportView, TextView shareView
    ) {
        // The 0 says this layout observes no fields, so no observer slots are reserved.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.reportView = reportView;
        this.shareView = shareView;
    }
    public abstract void setListener(@Nullable ReadSettingPopupWindow.ReadSettingPopupMarker Listener);

}
