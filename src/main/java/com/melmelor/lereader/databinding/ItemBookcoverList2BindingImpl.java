/*
 * Binds one DiscoverBean to a book-cover list row. setVariable stores the bean and sets bit 0, and
 * invalidateAll sets bit 1. Each request schedules executeBindings, which takes and clears the
 * flags under the lock and then copies the cover URL, author, name, type and a formatted discount
 * into the views. The discount label is visible only when isAI is 1, and the type label turns
 * invisible when the type is the empty string.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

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

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.DiscoverBean;

public class ItemBookcoverList2BindingImpl extends ItemBookcoverList2Binding {
    /**
     * Lets mapBindings put the view with id container into slot 6 of the seven-slot array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView mboundView2;
    // bit 0: discover changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 6);
    }

    public ItemBookcoverList2BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemBookcoverList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order picks the field: 1 is the cover, 4 the author, 3 the name and 5 the type,
        // while slot 2, the discount label, is kept here as mboundView2.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        ConstraintLayout container = (ConstraintLayout) bindings[6];
        this.coverImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.authorView.setTag(null);
        this.nameView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 17 is handled; other ids return false and leave the flags untouched.
        if (17 != variableId) {
            return false;
        }
        this.mDiscover = (DiscoverBean) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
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
            // Snapshot and reset happen under one lock, so a setVariable that arrives during this
            // pass sets its bit again and gets another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DiscoverBean discover = this.mDiscover;
        long discoverDirty = dirtyFlags & 3L;
        String bookUrl = null;
        String author;
        String bookName;
        String bookType;
        int aiVisibility;
        int typeVisibility;
        String discountText;
        if (discoverDirty != 0L) {
            int discountRate;
            int isAI;
            // With a null bean all text is null, the rate is 0 and the book counts as non-AI, so
            // the discount label is GONE.
            if (discover != null) {
                discountRate = discover.discountRate;
                author = discover.getAuthor();
                bookName = discover.getBookName();
                bookType = discover.getBookType();
                bookUrl = discover.getBookUrl();
                isAI = discover.getIsAI();
            } else {
                author = null;
                bookName = null;
                bookType = null;
                bookUrl = null;
                isAI = 0;
                discountRate = 0;
            }
            // Formatted on every content pass, even when the label stays hidden; a rate of 30 goes
            // into the string resource as Integer 30.
            discountText = this.mboundView2.getResources().getString(2131952387, Integer.valueOf(discountRate));
            // Only the exact empty string hides the type; a null type leaves the label VISIBLE
            // with no text.
            boolean typeEmpty = "".equals(bookType);
            boolean ai = isAI == 1;
            if (discoverDirty != 0L) {
                dirtyFlags |= ai ? 8L : 4L;
            }
            boolean hasType = !typeEmpty;
            // 0 is VISIBLE and 8 is GONE, so a non-AI row collapses the discount label.
            aiVisibility = ai ? 0 : 8;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasType ? 32L : 16L;
            }
            // 4 is INVISIBLE, so an empty type still reserves its space in the row.
            typeVisibility = hasType ? 0 : 4;
        } else {
            // Reached only when bits 0 and 1 are both clear; the view updates below also need one
            // of those bits, so none of them runs.
            discountText = null;
            author = null;
            bookName = null;
            bookType = null;
            aiVisibility = 0;
            typeVisibility = 0;
        }
        if ((3L & dirtyFlags) != 0L) {
            ImageView coverImage = this.coverImage;
            BindingAdapters.bindCoverImg(coverImage, bookUrl, 0, AppCompatResources.getDrawable(coverImage.getContext(), 2131231102));
            TextViewBindingAdapter.setText(this.mboundView2, discountText);
            this.mboundView2.setVisibility(aiVisibility);
            TextViewBindingAdapter.setText(this.authorView, author);
            TextViewBindingAdapter.setText(this.nameView, bookName);
            TextViewBindingAdapter.setText(this.typeView, bookType);
            this.typeView.setVisibility(typeVisibility);
        }
        // The type-label background takes only constant arguments, so it is drawn on a full rebind
        // (bit 1) and not when only the bean changes.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.bindBackground(this.typeView, -397846, 0, 0.0F, 3, 0, 0, 0, 0, 0, 0, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, but bit 1 alone reaches every view because the content
            // branch tests bits 0 and 1 together.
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
