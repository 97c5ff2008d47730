/*
 * Binds a GiftHistoryBean to a history row, filling the gift image, a price line, the creation
 * time and the book name. setGift sets dirty bit 1 and invalidateAll sets bit 2. executeBindings
 * takes and clears the bits under the lock and, when either is set, rewrites all four views from
 * the current bean. No observable field is registered, so changes inside the bean show only after
 * setGift or invalidateAll.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.GiftHistoryBean;

public class ItemGiftHistoryBindingImpl extends ItemGiftHistoryBinding {
    /**
     * Layout ids of views that have no expressions, mapped to slots 5 and 6 so mapBindings can
     * still place them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_line_top, 5);
        sViewsWithIds.put(R.id.view_line_bottom, 6);
    }

    public ItemGiftHistoryBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Seven slots: 0 root, 1 book name, 2 price, 3 image, 4 time, and 5 and 6 the two line
        // views, which are not handed to the superclass.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7,
                null, sViewsWithIds));
    }

    private ItemGiftHistoryBindingImpl(DataBindingComponent component, View view, @Nullable Object[] bindings) {
        super(component, view, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.giftImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        this.bookNameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setGift(@Nullable GiftHistoryBean bean) {
        this.giftHistory = bean;
        synchronized (this) {
            // Bit 1 marks a new bean; the lock matches the read-and-clear in executeBindings.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GiftHistoryBean giftHistoryBean = this.giftHistory;
        String giftPic = null;
        String createDate = null;
        String bookName = null;
        String gifts = null;
        if ((flags & 3) != 0) {
            int price = 0;
            if (giftHistoryBean != null) {
                giftPic = giftHistoryBean.getGiftPic();
                createDate = giftHistoryBean.getCreatedAt();
                bookName = giftHistoryBean.getBookName();
                price = giftHistoryBean.getPrice();
            }
            // The text is R.string.gifts, then ": -", then the price, so price 20 ends in ": -20";
            // a null bean gives ": -0" and leaves the other texts null.
            gifts = this.priceText.getResources().getString(R.string.gifts) + ": -" + price;
        }
        if ((flags & 3) != 0) {
            BindingAdapters.bindImgUrl(this.giftImage, giftPic, 0, null);
            TextViewBindingAdapter.setText(this.priceText, gifts);
            TextViewBindingAdapter.setText(this.timeText, createDate);
            TextViewBindingAdapter.setText(this.bookNameText, bookName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the mask 3 in executeBindings, so the next pass refreshes every
            // view.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can need a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (17 != variableId) {
            return false;
        } else {
            setGift((GiftHistoryBean) value);
            return true;
        }
    }
}
