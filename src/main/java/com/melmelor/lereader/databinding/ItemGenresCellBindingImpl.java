/*
 * Binds a DiscoverBean to a cell: book name, description, book type, and a discount label
 * formatted from a string resource with the discount rate. The discount label shows only when
 * getIsAI() returns 1, and the type label turns INVISIBLE, keeping its space, when the type is the
 * empty string. setDiscover sets bit 0x1 and invalidateAll sets 0x2; the data views refresh on
 * either bit, while the two fixed backgrounds are drawn only on a 0x2 pass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.DiscoverBean;

public class ItemGenresCellBindingImpl extends ItemGenresCellBinding {

    @Nullable
    public static final SparseIntArray sIdViews;
    static {
        sIdViews = new SparseIntArray();
        sIdViews.put(R.id.coverLayout, 6);
    }
    @NonNull
    public final TextView mboundView1;
    /**
     * -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemGenresCellBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: 0 root FrameLayout, 1 the ConstraintLayout, 2 the discount text kept as
        // mboundView1, and 3 to 6 the remaining views passed to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sIdViews));
    }
    private ItemGenresCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.contentLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.descriptionView.setTag(null);
        this.typeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 17; a value that is not a DiscoverBean throws ClassCastException.
        if (17 == variableId) {
            setDiscover((DiscoverBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDiscover(@Nullable DiscoverBean Discover) {
        this.mDiscover = Discover;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscoverBean discover = mDiscover;
        long changedFlags = dirtyFlags & 0x3L;
        String discountText = null;
        int discountVisibility = 0;
        String discoverBookName;
        String discoverDescription;
        String discoverBookType;
        int typeVisibility;

        // True for a new item or a full refresh; with neither bit set, the data views are left
        // alone.
        if (changedFlags != 0) {
            int discoverDiscountRate;
            int discoverIsAI;
                if (discover != null) {
                    discoverDiscountRate = discover.discountRate;
                    discoverBookName = discover.getBookName();
                    discoverDescription = discover.getDescription();
                    discoverBookType = discover.getBookType();
                    discoverIsAI = discover.getIsAI();
                } else {
                    discoverBookName = null;
                    discoverDescription = null;
                    discoverBookType = null;
                    discoverIsAI = 0;
                    discoverDiscountRate = 0;
                }

                // The rate is boxed as the format argument; formatting happens even when the label
                // will be hidden.
                discountText = mboundView1.getResources().getString(2131952387, Integer.valueOf(discoverDiscountRate));
                // Only the exact empty string counts as missing; null or whitespace still counts
                // as a type.
                boolean bookTypeEmpty = "".equals(discoverBookType);
                // Only exactly 1 counts; any other value hides the discount label.
                boolean isAI = discoverIsAI == 1;
            if (changedFlags != 0) {
                if (isAI) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                boolean hasBookType = !bookTypeEmpty;
                // The discount label is only shown for AI books
                int aiVisibility = isAI ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasBookType) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                typeVisibility = hasBookType ? View.VISIBLE : View.INVISIBLE;
                discountVisibility = aiVisibility;
        } else {
            discoverBookName = null;
            discoverDescription = null;
            discoverBookType = null;
            typeVisibility = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Constant background settings for the content layout and the type label, applied only
            // on a full refresh; a setDiscover pass (0x1) skips them.
            BindingAdapters.bindBackground(this.contentLayout, -460551, 0, 0.0F, 6, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.typeView, -397846, 0, 0.0F, 3, 0, 0, 0, 0, 0, 0, null);
        }
        // Example: after setDiscover, 0x1 & 0x3 is non-zero, so all six data updates run here
        // while the backgrounds above do not.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, discountText);
            this.mboundView1.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, discoverDescription);
            TextViewBindingAdapter.setText(this.titleView, discoverBookName);
            TextViewBindingAdapter.setText(this.typeView, discoverBookType);
            this.typeView.setVisibility(typeVisibility);
        }
    }
}
