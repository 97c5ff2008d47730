/*
 * Gives code typed access to the seven views of a voucher list item and to the VoucherBean its
 * layout expressions read.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melmelor.lereader.bean.VoucherBean;

public abstract class ItemVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView amountUnit;

  @NonNull
  public final TextView surplusLabel;

  @NonNull
  public final TextView deadline;

  @NonNull
  public final TextView surplusAmount;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView amount;

  @Bindable
  public VoucherBean mVoucher;

  public ItemVoucherBinding(Object _bindingComponent, View _root, ImageView icon, TextView amountUnit, TextView surplusLabel, TextView deadline, TextView surplusAmount, TextView source, TextView amount) {
    // The 0 means no observable values are tracked. A changed VoucherBean therefore reaches the
    // views only when it is set again, through setVoucher or setBean, and the bindings run.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.amountUnit = amountUnit;
    this.surplusLabel = surplusLabel;
    this.deadline = deadline;
    this.surplusAmount = surplusAmount;
    this.source = source;
    this.amount = amount;
  }

  public abstract void setVoucher(@Nullable VoucherBean Voucher);

  // Name the callers use for setVoucher.
  public void setBean(@Nullable VoucherBean Voucher) {
    // setBean only forwards, so both names behave identically. Override setVoucher, not setBean,
    // to change what setting a voucher does.
    setVoucher(Voucher);
  }
}
