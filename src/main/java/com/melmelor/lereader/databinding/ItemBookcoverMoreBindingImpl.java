/*
 * Binds one DiscoverBean to a larger book-cover card with a name, description, type and price
 * badge. setVariable stores the bean and sets bit 0, and invalidateAll sets bit 1. executeBindings
 * clears the flags under the lock, derives the badge's background, text and visibility from
 * discountRate, and then writes every content view. The card and type-label backgrounds use fixed
 * arguments and are drawn only on a full rebind.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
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

public class ItemBookcoverMoreBindingImpl extends ItemBookcoverMoreBinding {
    // bit 0: discover changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView3;

    public ItemBookcoverMoreBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots with no id table; slot 0 is the root FrameLayout and slot 3 is the price
        // badge, kept as mboundView3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemBookcoverMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Which slot becomes contentLayout, coverImage, descView, nameView or typeView is fixed by
        // the parameter order of the ItemBookcoverMoreBinding constructor.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[6]);
        this.contentLayout.setTag(null);
        this.coverImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.descView.setTag(null);
        this.nameView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 17 sets mDiscover; other ids return false without touching the flags.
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
        // A setVariable that lands after this snapshot sets bit 0 again and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DiscoverBean discover = this.mDiscover;
        long discoverDirty = dirtyFlags & 3L;
        String bookName;
        String description;
        String bookType;
        String bookUrl;
        Drawable priceBackground;
        int priceVisibility;
        boolean fullDiscount;
        int typeVisibility;
        int discountRate;
        if (discoverDirty != 0L) {
            // A null bean binds null text and a rate of 0, which hides the badge.
            if (discover != null) {
                discountRate = discover.discountRate;
                bookName = discover.getBookName();
                description = discover.getDescription();
                bookType = discover.getBookType();
                bookUrl = discover.getBookUrl();
            } else {
                bookUrl = null;
                discountRate = 0;
                bookName = null;
                description = null;
                bookType = null;
            }
            // Exactly 100 is a full discount; the badge shows only for rates from 2 upward, so 0
            // and 1 leave it GONE.
            fullDiscount = discountRate == 100;
            boolean discounted = discountRate > 1;
            boolean typeEmpty = "".equals(bookType);
            if (discoverDirty != 0L) {
                // These bits steer the text below: only 260 includes 256 (0x100), so the discount
                // string is formatted only when the rate is not 100.
                dirtyFlags |= fullDiscount ? 520L : 260L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= discounted ? 32L : 16L;
            }
            priceBackground = fullDiscount ? AppCompatResources.getDrawable(this.mboundView3.getContext(), 2131231479)
                    : AppCompatResources.getDrawable(this.mboundView3.getContext(), 2131231478);
            priceVisibility = discounted ? 0 : 8;
            boolean hasType = !typeEmpty;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasType ? 128L : 64L;
            }
            // 4 is INVISIBLE, so the type label keeps its space when the type is the empty string,
            // while a null type stays visible.
            typeVisibility = hasType ? 0 : 4;
        } else {
            // Only reached when bits 0 and 1 are clear, and then no content view is written.
            bookUrl = null;
            priceBackground = null;
            priceVisibility = 0;
            typeVisibility = 0;
            discountRate = 0;
            bookName = null;
            description = null;
            bookType = null;
            fullDiscount = false;
        }
        String discountText = (0x100L & dirtyFlags) != 0L
                ? this.mboundView3.getResources().getString(2131952387, Integer.valueOf(discountRate)) : null;
        long rebindDirty = 3L & dirtyFlags;
        // Worked case: rate 100 gives the fixed string resource, rate 40 gives discountText
        // formatted with 40, and with neither bit 0 nor bit 1 set the text is null and is not
        // used.
        String priceText = rebindDirty != 0L
                ? fullDiscount ? this.mboundView3.getResources().getString(2131951734) : discountText : null;
        if ((dirtyFlags & 2L) != 0L) {
            // Card and type-label backgrounds take only constant arguments, so a bean change does
            // not redraw them.
            BindingAdapters.bindBackground(this.contentLayout, -460551, 0, 0.0F, 6, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.typeView, -6171, 0, 0.0F, 3, 0, 0, 0, 0, 0, 0, null);
        }
        if (rebindDirty != 0L) {
            ImageView coverImage = this.coverImage;
            BindingAdapters.bindCoverImg(coverImage, bookUrl, 8, AppCompatResources.getDrawable(coverImage.getContext(), 2131231102));
            ViewBindingAdapter.setBackground(this.mboundView3, priceBackground);
            TextViewBindingAdapter.setText(this.mboundView3, priceText);
            // Text and background are still set when the badge is GONE.
            this.mboundView3.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.descView, description);
            TextViewBindingAdapter.setText(this.nameView, bookName);
            TextViewBindingAdapter.setText(this.typeView, bookType);
            this.typeView.setVisibility(typeVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, replacing any pending bits; bit 1 alone still covers both the fixed
            // backgrounds and the content branch.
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
