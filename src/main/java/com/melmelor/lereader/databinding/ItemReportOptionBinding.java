/*
 * Holds the label TextView and the CommentOptionBean variable of a report option row; the 1 passed
 * to the base class reserves one observable field slot, which the concrete binding uses for the
 * option's isSelect flag.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.CommentOptionBean;

public abstract class ItemReportOptionBinding extends ViewDataBinding {

  @Bindable
  public CommentOptionBean mOption;

  @NonNull
  public final TextView label;

  public ItemReportOptionBinding(Object _bindingComponent, View _root,
      TextView label) {
    super(_bindingComponent, _root, 1);
    this.label = label;
  }
}
