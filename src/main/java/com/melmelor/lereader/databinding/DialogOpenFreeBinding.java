/*
 * Holds the message text view of the open-free dialog layout and inflates that layout into its
 * binding; the NONE constant is 0.
 */
package com.melmelor.lereader.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.melmelor.lereader.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOpenFreeBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final TextView textMessage;

    static {
        NONE = 0;
    }

    public DialogOpenFreeBinding(Object _bindingComponent, View _root, TextView textMessage) {
        super(_bindingComponent, _root, 0);
        this.textMessage = textMessage;
    }

  @NonNull
  public static DialogOpenFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the root view
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_open_free, null, false);
  }
}
