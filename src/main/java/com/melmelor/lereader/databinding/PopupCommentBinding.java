/*
 * Abstract binding base that holds an EditText and a TextView, both final and set once in the
 * constructor, and tracks no observables.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupCommentBinding extends ViewDataBinding {
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final TextView submitView;

    /**
     * Passes 0 local fields; the EditText argument becomes commentInput and the TextView becomes
     * submitView.
     */
    public PopupCommentBinding(Object _bindingComponent, View _root, EditText editText, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.commentInput = editText;
        this.submitView = textView;
    }
}
