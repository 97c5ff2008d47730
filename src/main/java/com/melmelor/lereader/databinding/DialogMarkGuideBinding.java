/*
 * Abstract binding for the rating guide dialog layout. It holds the guide image, the question text
 * and the root ConstraintLayout, plus the bindable click handler that the generated subclass calls
 * into on each click.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.dialog.MarkGuideDialog;

public abstract class DialogMarkGuideBinding extends ViewDataBinding {

    public DialogMarkGuideBinding(View _root, ImageView guideImg, TextView questionText, ConstraintLayout rootLayout
        , Object _bindingComponent) {
        // Zero observer slots, because this layout binds no LiveData or observable fields.
        super(_bindingComponent, _root, 0);

        this.rootLayout = rootLayout;
        this.guideImg = guideImg;
        this.questionText = questionText;
    }
    @Bindable
    public MarkGuideDialog.ClickHandler mDialogHandler;

    @NonNull
    public final ImageView guideImg;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView questionText;
}
