/*
 * Abstract binding whose one exposed view is a RecyclerView, held in a final field set once; it
 * passes zero observed local fields to ViewDataBinding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ViewContentBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
