/*
 * Exposes the views of one welfare task row, among them a progress bar, a nested RecyclerView and
 * several text fields. It also holds the three variables its layout expressions read: the
 * WelfareItem, the WelfareViewModel and a WelfareSevenAdapter. No setters are declared here, so
 * callers assign those variables through the concrete subclass or ViewDataBinding.setVariable.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melmelor.lereader.bean.welfare.WelfareItem;
import com.melmelor.lereader.bean.welfare.WelfareSevenAdapter;
import com.melmelor.lereader.model.WelfareViewModel;

public abstract class ItemWelfareItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitle2;

  @NonNull
  public final TextView timesProgress;

  @NonNull
  public final TextView title;

  @Bindable
  public WelfareItem mItem;

  @Bindable
  public WelfareViewModel mViewModel;

  @Bindable
  public WelfareSevenAdapter mSevenAdapter;

  public ItemWelfareItemBinding(Object _bindingComponent, View _root, ImageView adIcon, ProgressBar progress, RecyclerView recyclerView, AppCompatTextView status, TextView subTitle, TextView subTitle2, TextView timesProgress, TextView title) {
    // The 5 is the count of observable values the concrete subclass may watch. A change to any
    // watched value schedules a rebind of these views rather than updating them at once.
    super(_bindingComponent, _root, 5);
    this.adIcon = adIcon;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.status = status;
    this.subTitle = subTitle;
    this.subTitle2 = subTitle2;
    this.timesProgress = timesProgress;
    this.title = title;
  }
}
