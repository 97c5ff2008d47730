/*
 * Binds one DiscoverBean to a scroll card whose inner layout gets a background built from the
 * bean's startColor and endColor. setVariable stores the bean and sets bit 0, and invalidateAll
 * sets bit 1. executeBindings clears the flags under the lock, derives the price badge from
 * discountRate, and writes the cover, colours, badge, description and name whenever either bit is
 * set. Unlike the other cards, no part is drawn only on a full rebind.
 */
package com.melmelor.lereader.databinding;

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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melmelor.lereader.bean.DiscoverBean;

public class ItemBookcoverScrollBindingImpl extends ItemBookcoverScrollBinding {
    // bit 0: discover changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;

    public ItemBookcoverScrollBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots with no id table: 0 is the root, 1 the inner layout, 2 the cover, 3 the badge,
        // 4 the name and 5 the description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemBookcoverScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        this.coverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The inner ConstraintLayout from slot 1, not the root in slot 0, is the view that takes
        // the colour background.
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.descView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            this.mDiscover = (DiscoverBean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // A bean set after this snapshot sets bit 0 again and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DiscoverBean discover = this.mDiscover;
        long discoverDirty = dirtyFlags & 3L;
        int discountRate;
        String bookName;
        String description;
        String bookUrl;
        boolean fullDiscount;
        Drawable priceBackground;
        int priceVisibility;
        int startColor;
        int endColor;
        if (discoverDirty != 0L) {
            // With a null bean both colours are 0, the rate is 0 and all text is null, so the
            // badge is GONE.
            if (discover != null) {
                endColor = discover.endColor;
                discountRate = discover.discountRate;
                bookName = discover.getBookName();
                description = discover.getDescription();
                bookUrl = discover.getBookUrl();
                startColor = discover.startColor;
            } else {
                startColor = 0;
                endColor = 0;
                discountRate = 0;
                bookName = null;
                description = null;
                bookUrl = null;
            }
            fullDiscount = discountRate == 100;
            // Exactly 100 is a full discount; the badge shows only for rates above 1.
            boolean discounted = discountRate > 1;
            if (discoverDirty != 0L) {
                // 136 includes 8 and 68 includes 64 (0x40), so discountText is formatted only when
                // the rate is not 100.
                dirtyFlags |= fullDiscount ? 136L : 68L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= discounted ? 32L : 16L;
            }
            priceBackground = fullDiscount ? AppCompatResources.getDrawable(this.mboundView3.getContext(), 2131231479)
                    : AppCompatResources.getDrawable(this.mboundView3.getContext(), 2131231478);
            // 0 is VISIBLE and 8 is GONE; for example, a rate of 1 hides the badge.
            priceVisibility = discounted ? 0 : 8;
        } else {
            // Only reached with bits 0 and 1 clear, and then the views below are not written.
            priceBackground = null;
            priceVisibility = 0;
            fullDiscount = false;
            discountRate = 0;
            bookName = null;
            description = null;
            bookUrl = null;
            endColor = 0;
            startColor = 0;
        }
        String discountText = (0x40L & dirtyFlags) != 0L
                ? this.mboundView3.getResources().getString(2131952387, Integer.valueOf(discountRate)) : null;
        long rebindDirty = dirtyFlags & 3L;
        // Rate 100 yields the fixed string resource; rate 60 yields discountText formatted with
        // 60.
        String priceText = rebindDirty != 0L
                ? fullDiscount ? this.mboundView3.getResources().getString(2131951734) : discountText : null;
        if (rebindDirty != 0L) {
            ImageView coverImage = this.coverImage;
            BindingAdapters.bindCoverImg(coverImage, bookUrl, 0, AppCompatResources.getDrawable(coverImage.getContext(), 2131231102));
            // The colour background is rebuilt on every content pass because it depends on the
            // bean; endColor is passed before startColor.
            BindingAdapters.bindBackground(this.mboundView0, 0, 0, 0.0F, 6, 0, 0, 0, 0, endColor, startColor, null);
            ViewBindingAdapter.setBackground(this.mboundView3, priceBackground);
            TextViewBindingAdapter.setText(this.mboundView3, priceText);
            // Background and text are set even when the badge is GONE.
            this.mboundView3.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.descView, description);
            TextViewBindingAdapter.setText(this.nameView, bookName);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, replacing any pending bits; bit 1 alone is enough for a full pass because
            // the content branch tests bits 0 and 1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
