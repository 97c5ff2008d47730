/*
 * Keeps a reference to a single ContentTextView in a layout that has no binding variables, and the
 * zero passed to the base class reserves no observable field slots.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.wiget.read.scroll.ContentTextView;

public abstract class ItemRecycleviewBinding extends ViewDataBinding {

  @NonNull
  public final ContentTextView content;

  public ItemRecycleviewBinding(Object _bindingComponent, View _root,
      ContentTextView content) {
    super(_bindingComponent, _root, 0);
    this.content = content;
  }
}
