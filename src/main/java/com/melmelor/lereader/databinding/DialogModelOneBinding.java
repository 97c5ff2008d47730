/*
 * Abstract binding for a popup dialog layout with a top and a bottom ImageView. It carries
 * bindable fields for a PopupBean and for ActivityOneDialog.PopupBinding handlers, which a
 * generated subclass reads.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.ui.dialog.ActivityOneDialog;

public abstract class DialogModelOneBinding extends ViewDataBinding {

  @Bindable
  public ActivityOneDialog.PopupBinding mPopupBinding;

    public DialogModelOneBinding(Object _bindingComponent, View _root
        , ImageView ivTop, ImageView ivBottom) {
        // Zero observer slots, because this layout registers no LiveData or observable fields.
        super(_bindingComponent, _root, 0);

        this.ivTop = ivTop;
        this.ivBottom = ivBottom;
    }
    /**
     * Has the same type as mPopupBinding, but is a separate field, and each is set on its own.
     */
    @Bindable
    public ActivityOneDialog.PopupBinding mDialogHandler;
    @Bindable
    public PopupBean mPopup;

    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final ImageView ivBottom;
}
