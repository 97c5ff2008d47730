/*
 * Abstract binding for the attribution dialog layout: a root container, a close button, a cover
 * image and two text views. It also declares bindable dialog and view model handles, whose setters
 * a subclass implements.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.AttributionViewModel;
import com.melmelor.lereader.ui.dialog.AttributionDialog;

public abstract class DialogAttributionBinding extends ViewDataBinding {
  @Bindable
  public AttributionDialog.AttributionBinding mDialog;

  @Bindable
  public AttributionViewModel mViewModel;

  @NonNull
  public final ConstraintLayout cRoot;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView purchaseSucessDes;

  @NonNull
  public final TextView purchaseSucessTitle;

  public DialogAttributionBinding(Object _bindingComponent, View _root, ConstraintLayout cRoot,
      ImageView closeBtn, ImageView coverIv, TextView purchaseSucessDes, TextView purchaseSucessTitle) {
    // One observed field: the subclass registers the view model's bookInfo LiveData in slot 0.
    super(_bindingComponent, _root, 1);
    this.cRoot = cRoot;
    this.closeBtn = closeBtn;
    this.coverIv = coverIv;
    this.purchaseSucessDes = purchaseSucessDes;
    this.purchaseSucessTitle = purchaseSucessTitle;
  }

  /**
   * Setter for variable id 22. setViewModel below uses id 37, and the subclass's setVariable
   * routes to both.
   */
  public abstract void setDialog(@Nullable AttributionDialog.AttributionBinding dialog);

  public abstract void setViewModel(@Nullable AttributionViewModel viewModel);
}
