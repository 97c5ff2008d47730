/*
 * Binds one VoucherBean to a voucher row. The row shows amount, remaining amount, source and
 * deadline texts, an icon picked by voucher type, and text colors and icon visibility that differ
 * for type 1. setVoucher stores the bean, sets dirty bit 0 and requests a rebind; invalidateAll
 * sets bit 1. executeBindings snapshots and clears the flags under the lock, derives every text,
 * color and drawable when either bit is set, then writes them. The surplus label text depends only
 * on resources, so it is written only on a full rebind.
 */
package com.melmelor.lereader.databinding;


import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.VoucherBean;

public class ItemVoucherBindingImpl extends ItemVoucherBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expressions are found by id instead: the guideline at array index
        // 8 and the divider at index 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_type_guide, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    public ItemVoucherBindingImpl(
        @NonNull View root,
        @Nullable DataBindingComponent bindingComponent
    ) {
        // Ten slots are needed: the root at 0, the seven bound views at 1 to 7, and the two
        // id-only views at 8 and 9.
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
        );
    }

    private ItemVoucherBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            (ImageView) bindings[7],
            (TextView) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[6],
            (TextView) bindings[5],
            (TextView) bindings[3],
            (TextView) bindings[1]
        );
        Guideline guideline = (Guideline) bindings[8];
        View divider = (View) bindings[9];
        // Clears the tags of the bound views and the root layout; the root tag is then set to this
        // binding.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.amountUnit.setTag(null);
        this.surplusLabel.setTag(null);
        this.deadline.setTag(null);
        this.surplusAmount.setTag(null);
        this.source.setTag(null);
        this.amount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with bit 1 only; every write in executeBindings
            // tests bit 1, alone or within mask 0x3, so this refreshes all views.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 is the only one handled; for any other id, false is returned.
        if (17 == variableId) {
            setVoucher((VoucherBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVoucher(@Nullable VoucherBean Voucher) {
        // Stored before bit 0 is raised, so the rebind it triggers reads this voucher.
        this.mVoucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so a setVoucher during the pass raises a
        // new bit and is bound in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoucherBean voucher = mVoucher;
        long changedFlags = dirtyFlags & 0x3L;
        String voucherSource = null;
        Drawable iconDrawable = null;
        String surplusText;
        String amountText;
        String deadlineText;
        int primaryColor;
        int secondaryColor;
        int surplusColor;
        int iconVisibility;
        String sourceText;
        if (changedFlags != 0L) {
            int voucherSurplusAmount;
            int voucherAmount;
            int voucherType;
            String voucherDeadlineAt;
            // A null voucher reads as type 0 with zero amounts. It therefore takes the non-type-1
            // colors and the drawable used for every type other than 2.
            if (voucher != null) {
                voucherSource = voucher.getSource();
                voucherSurplusAmount = voucher.getSurplusAmount();
                voucherAmount = voucher.getAmount();
                voucherType = voucher.getType();
                voucherDeadlineAt = voucher.getDeadlineAt();
            } else {
                voucherDeadlineAt = null;
                voucherSurplusAmount = 0;
                voucherAmount = 0;
                voucherType = 0;
            }
            // Built by concatenation with a fixed resource string; Java renders a null source or
            // deadline as the text null rather than leaving it empty.
            sourceText = source.getResources().getString(2131952695) + ": " + voucherSource;
            // Integers become text with no formatting; for example, an amount of 50 gives "50".
            surplusText = voucherSurplusAmount + "";
            amountText = voucherAmount + "";
            boolean voucherTypeInt2 = voucherType == 2;
            boolean voucherTypeInt21 = voucherType == 1;
            deadlineText = deadline.getResources().getString(2131952696) + " " + voucherDeadlineAt;
            if (changedFlags != 0L) {
                dirtyFlags |= voucherTypeInt2 ? 128L : 64L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= voucherTypeInt21 ? 2600L : 1300L;
            }
            // Type 2 gets one drawable resource, and every other type, including 0 for a null
            // voucher, gets the other.
            iconDrawable = AppCompatResources.getDrawable(icon.getContext(), voucherTypeInt2 ? 2131231190 : 2131231189);
            // type 1 vouchers get the highlighted colors and hide the icon
            int inactiveColor = -3355444;
            // Example: type 1 gives three distinct colors for primary, secondary and surplus text.
            // Types 2 and 0 use the same inactiveColor for all three, so their styling differs
            // only in the icon drawable.
            primaryColor = voucherTypeInt21 ? -13421773 : inactiveColor;
            secondaryColor = voucherTypeInt21 ? -6710887 : inactiveColor;
            surplusColor = voucherTypeInt21 ? -56766 : inactiveColor;
            iconVisibility = voucherTypeInt21 ? View.GONE : View.VISIBLE;
        } else {
            // These placeholders never reach a view: the write block below tests the same bits,
            // and all of them are clear in this branch.
            deadlineText = null;
            sourceText = null;
            surplusText = null;
            amountText = null;
            iconVisibility = 0;
            primaryColor = 0;
            secondaryColor = 0;
            surplusColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            this.icon.setVisibility(iconVisibility);
            // The secondary color goes to the amount unit, deadline and source; the primary color
            // goes to the surplus label and amount; the surplus color goes only to the surplus
            // amount.
            this.amountUnit.setTextColor(secondaryColor);
            this.surplusLabel.setTextColor(primaryColor);
            TextViewBindingAdapter.setText(this.deadline, deadlineText);
            this.deadline.setTextColor(secondaryColor);
            TextViewBindingAdapter.setText(this.surplusAmount, surplusText);
            this.surplusAmount.setTextColor(surplusColor);
            TextViewBindingAdapter.setText(this.source, sourceText);
            this.source.setTextColor(secondaryColor);
            TextViewBindingAdapter.setText(this.amount, amountText);
            this.amount.setTextColor(primaryColor);
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // The label is a resource string plus a colon and does not depend on the voucher, so
            // only a full rebind writes it.
            TextViewBindingAdapter.setText(this.surplusLabel, surplusLabel.getResources().getString(2131952694) + ":");
        }
    }

    // bit 0: voucher changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
