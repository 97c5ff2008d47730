/*
 * Holds the views of the in-reader recommendation popup: a close icon, a RecyclerView, and author,
 * title, content and label texts.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupReadRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView labelView;

  public PopupReadRecommendBinding(Object _bindingComponent, View _root, ImageView ivClose, RecyclerView rv, TextView tvAuthor, TextView tvBookName, TextView tvContent, TextView labelView) {
    // No variables are declared and nothing is observed (count 0), so any data shown must be
    // written to these views from code.
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvContent = tvContent;
    this.labelView = labelView;
  }
}
