/*
 * Stores final references to a cover ImageView and four TextViews, with a public TagBook field
 * named book. There is no setter, so the field is assigned directly.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.TagBook;

public abstract class ItemTagBooksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView bookNameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView readNumText;

  @Bindable
  public TagBook book;

  public ItemTagBooksBinding(Object _bindingComponent, View _root, ImageView coverImage, TextView bookNameText, TextView statusText, TextView contentText, TextView readNumText) {
    // Passing 0 means no observer slots are reserved.
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.bookNameText = bookNameText;
    this.statusText = statusText;
    this.contentText = contentText;
    this.readNumText = readNumText;
  }
}
