/*
 * Declares the abstract data binding for the welfare ad dialog. It holds the bindable event
 * handler and the six views an implementation passes in, and it registers no observable fields.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.dialog.WelfareJumpAdDialog;

public abstract class DialogWelfareJumpAdBinding extends ViewDataBinding {

    @Bindable
    public WelfareJumpAdDialog.WelfareBindingHandler eventHandler;
    @NonNull
    public final ImageView adImage;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView continueText;
    @NonNull
    public final TextView reclaimText;
    @NonNull
    public final TextView watchAdText;

    /**
     * The argument order differs from the field order: the third text view goes to watchAdText,
     * the fourth to continueText and the fifth to reclaimText.
     */
    public DialogWelfareJumpAdBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, 0);
        this.adImage = imageView;
        this.closeText = textView;
        this.confirmText = textView2;
        this.watchAdText = textView3;
        this.continueText = textView4;
        this.reclaimText = textView5;
    }
}
