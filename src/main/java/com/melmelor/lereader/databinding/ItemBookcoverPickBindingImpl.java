/*
 * Binds one DiscoverBean to a pick row with a cover, name, description, type and price badge.
 * setVariable forwards id 17 to setDiscover, which stores the bean, sets bit 0 and schedules a
 * pass; invalidateAll sets bit 1. executeBindings clears the flags under the lock, derives the
 * badge's background, text and visibility from discountRate, and writes the content views. Only a
 * full rebind also draws the type label's fixed background.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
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

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.DiscoverBean;

public class ItemBookcoverPickBindingImpl extends ItemBookcoverPickBinding {
    /**
     * Lets mapBindings put the view with id container into slot 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit 0: discover changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 6);
    }

    public ItemBookcoverPickBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemBookcoverPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order picks the field: 1 is the cover, 4 the description, 3 the name and 5 the
        // type, while slot 2, the price badge, is kept here as mboundView2.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        ConstraintLayout container = (ConstraintLayout) bindings[6];
        this.coverImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.descView.setTag(null);
        this.nameView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        // Starts with bit 1 set so the first pass covers every view, including the type-label
        // background.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            // A non-null value that is not a DiscoverBean makes this cast throw
            // ClassCastException.
            setDiscover((DiscoverBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setDiscover(@Nullable DiscoverBean Discover) {
        this.mDiscover = Discover;
        synchronized (this) {
            // ORed so that a pending full rebind (bit 1) is kept.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a bean set during this pass gets its
            // own pass.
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
            fullDiscount = discountRate == 100;
            // Exactly 100 is a full discount; the badge is VISIBLE only for rates above 1, so 0
            // and 1 give GONE (8).
            boolean discounted = discountRate > 1;
            boolean typeEmpty = "".equals(bookType);
            if (discoverDirty != 0L) {
                // 544 includes 32 and 272 includes 16 (0x10), so the formatted discount string is
                // built only when the rate is not 100; the More card uses bit 0x100 for the same
                // choice.
                dirtyFlags |= fullDiscount ? 544L : 272L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= discounted ? 8L : 4L;
            }
            priceBackground = fullDiscount ? AppCompatResources.getDrawable(this.mboundView2.getContext(), 2131231479)
                    : AppCompatResources.getDrawable(this.mboundView2.getContext(), 2131231478);
            priceVisibility = discounted ? 0 : 8;
            boolean hasType = !typeEmpty;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasType ? 128L : 64L;
            }
            // 4 is INVISIBLE: an empty-string type keeps its space, while a null type stays
            // VISIBLE with no text.
            typeVisibility = hasType ? 0 : 4;
        } else {
            // Reached only with bits 0 and 1 clear, and then no view is written either.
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
        String discountText = (0x10L & dirtyFlags) != 0L
                ? this.mboundView2.getResources().getString(2131952387, Integer.valueOf(discountRate)) : null;
        long rebindDirty = 3L & dirtyFlags;
        // Rate 100 yields the fixed string resource; rate 25 yields discountText formatted with
        // 25.
        String priceText = rebindDirty != 0L
                ? fullDiscount ? this.mboundView2.getResources().getString(2131951734) : discountText : null;
        if (rebindDirty != 0L) {
            ImageView coverImage = this.coverImage;
            BindingAdapters.bindCoverImg(coverImage, bookUrl, 8, AppCompatResources.getDrawable(coverImage.getContext(), 2131231102));
            // Background and text are set even when the badge is GONE.
            ViewBindingAdapter.setBackground(this.mboundView2, priceBackground);
            TextViewBindingAdapter.setText(this.mboundView2, priceText);
            this.mboundView2.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.descView, description);
            TextViewBindingAdapter.setText(this.nameView, bookName);
            TextViewBindingAdapter.setText(this.typeView, bookType);
            this.typeView.setVisibility(typeVisibility);
        }
        if ((dirtyFlags & 2L) != 0L) {
            // Takes only constant arguments, so a new bean does not redraw this background; it
            // runs after the content updates.
            BindingAdapters.bindBackground(this.typeView, -6171, 0, 0.0F, 3, 0, 0, 0, 0, 0, 0, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, replacing any pending bits; bit 1 alone still reaches every view.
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
