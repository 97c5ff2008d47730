/*
 * Keeps final references to six views of one layout and the ReadingHistoryBean shown in them. The
 * bean is set through the abstract setReadingHistoryBean, which a concrete subclass implements,
 * and setBean only forwards to it.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.Bindable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.ReadingHistoryBean;

public abstract class ItemBookcoverHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShelf;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvReadTime;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvBookName;

  @Bindable
  public ReadingHistoryBean readingHistoryBean;

  public ItemBookcoverHistoryBinding(Object _bindingComponent, View _root, ImageView ivShelf, ImageView ivThumb, TextView tvReadTime, TextView tvChapterName, TextView tvProgress, TextView tvBookName) {
    // Passing 1 reserves one observer slot in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.ivShelf = ivShelf;
    this.ivThumb = ivThumb;
    this.tvReadTime = tvReadTime;
    this.tvChapterName = tvChapterName;
    this.tvProgress = tvProgress;
    this.tvBookName = tvBookName;
  }

  public abstract void setReadingHistoryBean(@Nullable ReadingHistoryBean ReadingHistoryBean);

  // Name the callers use for setReadingHistoryBean.
  public void setBean(@Nullable ReadingHistoryBean ReadingHistoryBean) {
    setReadingHistoryBean(ReadingHistoryBean);
  }
}
