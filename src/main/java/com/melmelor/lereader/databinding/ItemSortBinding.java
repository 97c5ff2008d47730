/*
 * Holds the root layout and the name text handles, plus the bindable SortBean, for a sort-option
 * row. It declares no abstract setter, so the subclass sets mSort through setVariable.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.SortBean;

public abstract class ItemSortBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final TextView nameText;
  @Bindable
  public SortBean mSort;

  public ItemSortBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.nameText = nameText;
  }
}
