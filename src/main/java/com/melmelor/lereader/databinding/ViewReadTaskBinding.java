/*
 * Abstract binding for a layout holding a DonutProgress and a TextView label; it stores both views
 * given by a subclass and tells ViewDataBinding there are zero observed fields.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;

public abstract class ViewReadTaskBinding extends ViewDataBinding {
  @NonNull
  public final DonutProgress progressView;

  @NonNull
  public final TextView label;

  public ViewReadTaskBinding(Object _bindingComponent, View _root,
      DonutProgress progressView, TextView label) {
    super(_bindingComponent, _root, 0);
    this.progressView = progressView;
    this.label = label;
  }
}
