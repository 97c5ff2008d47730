/*
 * The same floating comment box as its parent, but the send button's listener is replaced by a
 * ClickDispatcher built with this view and kind 0. handleClick feeds a view into the parent's
 * click logic.
 */
package com.melmelor.lereader.util.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The comment box of the comments dialog. Its buttons go through ClickDispatcher (kind 0).
 */
public class DialogFloatInputView extends FloatInputView {

    public DialogFloatInputView(Context context) {
        this(context, null);
    }

    public DialogFloatInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The parent constructor has already set its own listener, and this call replaces it.
        sendButton.setOnClickListener(new ClickDispatcher(this, 0));
    }

    /**
     * The send button sends its text, and any other view closes the box.
     */
    public static void handleClick(DialogFloatInputView inputView, View view) {
        inputView.onButtonClick(view);
    }
}
