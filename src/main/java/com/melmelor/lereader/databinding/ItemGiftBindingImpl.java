/*
 * Binds a GiftBean to a gift list row: image, name, a price label with its color and leading icon,
 * and a selected background on the root layout. setGift, the bean's isSelected ObservableField and
 * invalidateAll each set one dirty bit (2, 1 and 4) under the instance lock and request a rebind.
 * executeBindings takes and clears those bits in one step, derives values from the bean, and
 * updates only the views whose inputs changed, so a selection toggle repaints just the background.
 */
package com.melmelor.lereader.databinding;

import app.support.PayloadHandler;

import app.binding.BindingAdapters;


import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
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

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.GiftBean;

public class ItemGiftBindingImpl extends ItemGiftBinding {
    /**
     * Bit set of pending changes; after construction it is read and written only while holding
     * this object's lock.
     */
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemGiftBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Maps four views with no includes and no id-only views: slot 0 is the root, 1 the image,
        // 2 the name text and 3 the price text.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4,
                null, null));
    }

    private ItemGiftBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.giftImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftNameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(view);
        // Replaces the all-ones start value with the full-rebind bit, so the first executeBindings
        // fills every view.
        invalidateAll();
    }

    @Override
    public final void setGift(@Nullable GiftBean bean) {
        this.gift = bean;
        synchronized (this) {
            // Bit 2 marks a new bean; the lock pairs with the read-and-clear in executeBindings,
            // so a change made during a rebind is kept for the next pass.
            this.dirtyFlags |= 2;
        }
        // 17 is the same property id that setVariable accepts.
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
        GiftBean giftBean = this.gift;
        int textPriceColor = 0;
        boolean isSelected = false;
        int price = 0;
        String imgUrl = null;
        String name = null;
        boolean hasPrice = false;
        Drawable drawable;
        Drawable background;
        if ((flags & 7) != 0) {
            // Bits 2 or 4 mean the bean itself changed and its plain fields must be reread; a
            // selection-only change (bit 1) skips this.
            if ((flags & 6) != 0) {
                if (giftBean != null) {
                    textPriceColor = giftBean.getTextPriceColor();
                    imgUrl = giftBean.getGiftUrl();
                    name = giftBean.getGiftName();
                    price = giftBean.getPrice();
                }
                // A null bean leaves price at 0, so the row shows as free.
                hasPrice = price != 0;
                if ((flags & 6) != 0) {
                    if (hasPrice) {
                        // A priced gift adds bits 64 and 256, a free one 32 and 128; only bit 64
                        // is read below, to decide whether to build the priced label.
                        flags |= 320;
                    } else {
                        flags |= 160;
                    }
                }
                // The small bean icon sits left of the price only for a free gift; for a priced
                // gift, null clears it.
                drawable = hasPrice ? null : AppCompatResources.getDrawable(this.priceText.getContext(), R.drawable.ic_bean_small);
            } else {
                drawable = null;
            }
            ObservableField<Boolean> observableField = giftBean != null ? giftBean.isSelected : null;
            // Listens to the current bean's isSelected as local field 0, moving the listener off
            // any earlier bean's field; a null field drops the registration.
            updateRegistration(0, observableField);
            // A missing bean or unset value unboxes to false, so the row is not selected.
            isSelected = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
            if ((flags & 7) != 0) {
                flags |= isSelected ? 16 : 8;
            }
            background = isSelected ? AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.bg_gift_select) : null;
        } else {
            drawable = null;
            background = null;
        }
        // Built only for a priced gift; for example, price 30 gives "30 " followed by the
        // lowercased R.string.luna text.
        String priceLabel = (flags & 64) != 0 ? PayloadHandler.newBuilder(price + " ").append(this.priceText.getResources().getString(R.string.luna).toLowerCase()).toString() : null;
        if ((flags & 6) != 0) {
            // A free gift, or a null bean, shows the R.string.free text instead.
            if (!hasPrice) {
                priceLabel = this.priceText.getResources().getString(R.string.free);
            }
            BindingAdapters.bindImgUrl(this.giftImage, imgUrl, 0, null);
            TextViewBindingAdapter.setText(this.giftNameText, name);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            this.priceText.setTextColor(textPriceColor);
            TextViewBindingAdapter.setDrawableLeft(this.priceText, drawable);
        }
        // Runs for any dirty bit, including a selection-only change, because the background
        // depends on isSelected.
        if ((flags & 7) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, background);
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
            // Assigns rather than ORs, because bit 4 lies inside both the 7 and 6 masks and so
            // already forces every view to update.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGift$isSelected((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeGift$isSelected(ObservableField observableField, int fieldId) {
        // ObservableField reports a whole-value change as field id 0; any other id is ignored, and
        // false tells the framework no rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (17 != variableId) {
            return false;
        } else {
            setGift((GiftBean) value);
            return true;
        }
    }
}
