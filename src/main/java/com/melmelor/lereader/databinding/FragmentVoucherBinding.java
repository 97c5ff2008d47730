/*
 * Declares the views and bindable variables of the voucher screen. Its subclass fills the views
 * from the layout and keeps the variables up to date.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.VoucherViewModel;
import com.melmelor.lereader.ui.fragment.VoucherFragment;
import com.melmelor.lereader.wiget.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentVoucherBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final TextView titleView;

  /**
   * Assigned by the subclass's setVariable, which also marks the matching dirty bit and requests a
   * rebind. The view model, adapter and click handler are read there on the next pass.
   */
  @Bindable
  public VoucherViewModel mVoucherViewModel;

  @Bindable
  public BaseQuickAdapter mVoucherAdapter;

  @Bindable
  public VoucherFragment.ClickProxy mVoucherFragmentHandler;

  public FragmentVoucherBinding(Object _bindingComponent, View _root,
      MagicIndicator magicIndicator, RecyclerView recyclerView, IncludeToolbarBinding includeToolbar,
      RoundTextView roundTextView, TextView titleView) {
    // 4 is the number of observable slots. It matches local field ids 0-3 that the subclass's
    // onFieldChange handles: the toolbar and three LiveData fields.
    super(_bindingComponent, _root, 4);
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.includeToolbar = includeToolbar;
    this.roundTextView = roundTextView;
    this.titleView = titleView;
  }
}
