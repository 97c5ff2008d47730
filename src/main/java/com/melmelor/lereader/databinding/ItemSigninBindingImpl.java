/*
 * Binds a SignItem to a sign-in tile, setting its name, balance, icon, discount image or tag,
 * status background and container colour. Three dirty bits drive it: 0x1 when the item's isSign
 * field changes, 0x2 when a new item is set and 0x4 from invalidateAll. executeBindings recomputes
 * everything on 0x2 or 0x4, but a bare 0x1 only re-reads isSign and repaints the container. Each
 * pass re-registers the isSign observer at slot 0, so onFieldChange raises 0x1 for the current
 * item's field.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;


import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melmelor.lereader.BR;
import com.melmelor.lereader.bean.SignItem;

public class ItemSigninBindingImpl extends ItemSigninBinding {

    @NonNull
    public final TextView balanceText;

    public ItemSigninBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots are mapped from tags, with no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemSigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        this.container.setTag(null);
        this.discountImage.setTag(null);
        this.discountTag.setTag(null);
        this.signIcon.setTag(null);
        this.background.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.balanceText = (TextView) bindings[4];
        this.balanceText.setTag(null);
        this.nameText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass compute every value with a null item, which gives a balance
        // of "0" and the no-discount layout.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores the item and raises bit 0x2; the isSign observer moves to the new item's field
        // only when executeBindings next runs.
        if (17 == variableId) {
            this.mSignItem = (SignItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isSign field registered in executeBindings; changes reported for
                // any other slot are ignored.
                return onChangeSignItemIsSign((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignItemIsSign(ObservableField<java.lang.Boolean> SignItemIsSign, int fieldId) {
        // ObservableField.set reports BR._all, so a new isSign value raises bit 0x1, and returning
        // true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignItem signItem = mSignItem;
        int noDiscountVisibility = 0;
        java.lang.String signItemName;
        java.lang.String statusBalance;
        Drawable statusBackground;
        int signItemIcon2;
        int signItemDiscount;
        int tagTextColor;
        int containerColor;
        int discountVisibility;
        // 0x7 means any of the three bits is set; with none, nothing is computed or written.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 means a new item or a full invalidate; a bare isSign change skips this block and
            // the view writes guarded by the same mask.
            if ((dirtyFlags & 0x6L) != 0) {
                int signItemBalance;
                boolean discountCheck;
                if (signItem != null) {
                    // read SignItem.balance
                    signItemBalance = signItem.getBalance();
                    // read SignItem.discountCheck
                    discountCheck = signItem.getDiscountCheck();
                    // read SignItem.name
                    signItemName = signItem.getName();
                    // read SignItem.icon2
                    signItemIcon2 = signItem.getIcon2();
                    // read SignItem.discountIcon
                    signItemDiscount = signItem.getDiscountIcon();
                } else {
                    // Defaults for a null item: balance 0 shows "0", and a false discountCheck
                    // selects the no-discount branch.
                    signItemBalance = 0;
                    discountCheck = false;
                    signItemIcon2 = 0;
                    signItemDiscount = 0;
                    signItemName = null;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= discountCheck ? 0x1540L : 0xaa0L;
                }

                // read SignItem.balance + ""
                statusBalance = signItemBalance + "";
                // read discountCheck ? View.GONE : View.VISIBLE
                noDiscountVisibility = discountCheck ? View.GONE : View.VISIBLE;
                // read discountCheck ? View.VISIBLE : View.GONE
                discountVisibility = discountCheck ? View.VISIBLE : View.GONE;
                // The tag text colour and the background drawable below both depend only on
                // discountCheck.
                tagTextColor = discountCheck ? -13421773 : -6710887;
                statusBackground = discountCheck ? AppCompatResources.getDrawable(this.background.getContext(), 2131231467)
                        : AppCompatResources.getDrawable(this.background.getContext(), 2131231468);
            } else {
                // Filler values for a pass where only isSign changed; the 0x6 test below fails, so
                // none of them is written.
                noDiscountVisibility = 0;
                signItemIcon2 = 0;
                signItemDiscount = 0;
                discountVisibility = 0;
                tagTextColor = 0;
                statusBalance = null;
                statusBackground = null;
                signItemName = null;
            }

            // read SignItem.isSign
            ObservableField<java.lang.Boolean> signItemIsSign = signItem != null ? signItem.isSign : null;
            updateRegistration(0, signItemIsSign);
            // read ViewDataBinding.safeUnbox(SignItem.isSign.get())
            boolean signItemIsSignGet = ViewDataBinding.safeUnbox(signItemIsSign != null ? signItemIsSign.get() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= signItemIsSignGet ? 0x10L : 0x8L;
            }
            // The container colour follows isSign alone, which is why this is computed outside the
            // 0x6 block.
            containerColor = signItemIsSignGet ? -6785 : -657927;
        } else {
            signItemDiscount = 0;
            discountVisibility = 0;
            signItemIcon2 = 0;
            containerColor = 0;
            tagTextColor = 0;
            statusBalance = null;
            statusBackground = null;
            signItemName = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any bit, including a bare isSign change, so the container colour tracks the
            // observable field.
            BindingAdapters.bindBackground(this.container, containerColor, 0, 0f, 4, 0, 0, 0, 0, 0, 0, null);
        }
        // These writes need a new item or an invalidate, because their values come only from the
        // 0x6 block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.discountImage.setVisibility(noDiscountVisibility);
            this.discountImage.setImageResource(signItemDiscount);
            this.discountTag.setVisibility(discountVisibility);
            this.signIcon.setImageResource(signItemIcon2);
            ViewBindingAdapter.setBackground(this.background, statusBackground);
            TextViewBindingAdapter.setText(this.balanceText, statusBalance);
            TextViewBindingAdapter.setText(this.nameText, signItemName);
            this.tagText.setVisibility(noDiscountVisibility);
            this.tagText.setTextColor(tagTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
