/*
 * Declares the bindable state and view references for the third popup dialog layout. A concrete
 * binding reads the popup bean and the action handler in its bind and click code, and its
 * constructor hands in the six views.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.ui.dialog.ActivityThreeDialog;

public abstract class DialogModelThreeBinding extends ViewDataBinding {
    /**
     * Handler whose onPopupClick and outer dialog are used by the click callbacks.
     */
    @Bindable
    public ActivityThreeDialog.PopupActionHandler dialogHandler;

    @Bindable
    public PopupBean popup;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imageAction;

    @NonNull
    public final ImageView imageCover;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textDescription;

    public DialogModelThreeBinding(Object _bindingComponent, View _root, ImageView imageTop, ImageView imageClose,
            ImageView imageAction, ImageView imageCover, TextView textTitle, TextView textDescription) {
        // Zero local fields means nothing here is observed for changes.
        super(_bindingComponent, _root, 0);
        this.imageTop = imageTop;
        this.imageClose = imageClose;
        this.imageAction = imageAction;
        this.imageCover = imageCover;
        this.textTitle = textTitle;
        this.textDescription = textDescription;
    }
}
