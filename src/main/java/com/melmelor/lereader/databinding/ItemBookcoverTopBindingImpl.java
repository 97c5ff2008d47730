/*
 * Binds a DiscoverBean to a book cover row: the cover image, the title, the subscription status
 * and a discount badge. setVariable stores the bean, sets dirty bit 0 and schedules a pass.
 * executeBindings takes and clears the dirty bits under the object lock, derives every view value
 * from the bean, and writes the views only when the bean changed or a full rebind was requested.
 * The dirty flags are shared between setters and the binding pass, so every read or write of them
 * synchronizes on this.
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
import com.melmelor.lereader.bean.SubscriptType;
import com.melmelor.lereader.wiget.LibraryTextView;

public class ItemBookcoverTopBindingImpl extends ItemBookcoverTopBinding {

    // bit 0: discover changed, bit 1: full rebind requested, higher bits: branch flags
    public long mDirtyFlags = -1L;
    /**
     * The discount badge has no field in the base class, so this class keeps its own reference to
     * binding slot 4.
     */
    @NonNull
    public final TextView discountView;

    public ItemBookcoverTopBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root layout at 0 and the four views at 1 to 4, in the order the private
        // constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemBookcoverTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (LibraryTextView) bindings[2], (TextView) bindings[3]);
        // Clears the view tags that mapBindings relied on, then marks everything dirty so the
        // first pass fills every view.
        coverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        discountView = (TextView) bindings[4];
        discountView.setTag(null);
        statusView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit alone already makes the mask of
            // 3 in executeBindings nonzero.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (17 == variableId) {
            mDiscover = (DiscoverBean) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DiscoverBean discover = mDiscover;
        long discoverDirty = dirtyFlags & 3L;
        String bookName;
        String bookUrl;
        SubscriptType subscriptType;
        boolean fullDiscount;
        Drawable discountBackground;
        int discountVisibility;
        int discountRate;
        if (discoverDirty != 0L) {
            // A null bean yields a rate of 0 and null strings, which hides the badge.
            if (discover != null) {
                discountRate = discover.discountRate;
                bookName = discover.getBookName();
                bookUrl = discover.getBookUrl();
                subscriptType = discover.mSubscriptType;
            } else {
                subscriptType = null;
                discountRate = 0;
                bookName = null;
                bookUrl = null;
            }
            // Example: a rate of 30 is not full and is above 1, so the badge shows the formatted
            // rate on the normal background; 100 uses the full-discount background and text; 0 or
            // 1 hides the badge.
            fullDiscount = discountRate == 100;
            boolean hasDiscount = discountRate > 1;
            if (discoverDirty != 0L) {
                // Records the branch taken: 80 includes bit 0x40, which the rate-string step
                // tests, while 160 marks the full-discount case.
                dirtyFlags |= fullDiscount ? 160L : 80L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasDiscount ? 8L : 4L;
            }
            discountBackground = AppCompatResources.getDrawable(discountView.getContext(),
                    fullDiscount ? 2131231479 : 2131231478);
            discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
        } else {
            subscriptType = null;
            discountBackground = null;
            discountVisibility = 0;
            discountRate = 0;
            bookName = null;
            bookUrl = null;
            fullDiscount = false;
        }
        // Formatted only when the discount is not full, because the full case shows a fixed string
        // instead.
        String rateText = (dirtyFlags & 0x40L) != 0L
                ? discountView.getResources().getString(2131952387, Integer.valueOf(discountRate))
                : null;
        long bindDirty = dirtyFlags & 3L;
        String discountText = bindDirty != 0L
                ? fullDiscount ? discountView.getResources().getString(2131951734) : rateText
                : null;
        if (bindDirty != 0L) {
            ImageView cover = coverImage;
            BindingAdapters.bindCoverImg(cover, bookUrl, 8, AppCompatResources.getDrawable(cover.getContext(), 2131231102));
            ViewBindingAdapter.setBackground(discountView, discountBackground);
            TextViewBindingAdapter.setText(discountView, discountText);
            discountView.setVisibility(discountVisibility);
            LibraryTextView status = statusView;
            // A null subscription type leaves the status view showing whatever it showed before.
            if (subscriptType != null) {
                status.setStatus(subscriptType);
            }
            TextViewBindingAdapter.setText(titleView, bookName);
        }
    }
}
