/*
 * Holds final view references for one entry together with a ChapterListEntity field. The entity is
 * handed over only through the abstract setChapter, which a concrete subclass implements.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.database.entity.ChapterListEntity;

public abstract class ItemChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lockIcon;

  /**
   * This field is distinct from the _root view given to the superclass; the constructor receives
   * it as a separate argument.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView sortView;

  @NonNull
  public final TextView newView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public ChapterListEntity mChapter;

  public ItemChapterBinding(Object _bindingComponent, View _root, ImageView lockIcon, View rootView, TextView labelView, TextView sortView, TextView newView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.lockIcon = lockIcon;
    this.rootView = rootView;
    this.labelView = labelView;
    this.sortView = sortView;
    this.newView = newView;
    this.titleView = titleView;
  }

  public abstract void setChapter(@Nullable ChapterListEntity chapter);
}
