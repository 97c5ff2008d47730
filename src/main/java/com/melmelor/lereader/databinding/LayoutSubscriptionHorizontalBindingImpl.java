/*
 * Binds a layout of 21 views whose only bound effect is a background on the ConstraintLayout in
 * slot 1, kept as mboundView1. The constructor maps the views by tag and id, type-checks the other
 * nineteen by casting, clears mapping tags and calls invalidateAll. executeBindings reads and
 * clears the dirty word under the lock and applies the background when bit 0x4 is set. setVariable
 * accepts ids 17 and 37.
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

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.model.SubscriptionViewModel;
import com.melmelor.lereader.wiget.banner.Banner;

public class LayoutSubscriptionHorizontalBindingImpl extends LayoutSubscriptionHorizontalBinding  {

    /**
     * The 19 ids fill slots 2 to 20; slot 0 is the root and slot 1 is found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362136, 2);
        sViewsWithIds.put(2131361977, 3);
        sViewsWithIds.put(2131363384, 4);
        sViewsWithIds.put(2131362094, 5);
        sViewsWithIds.put(2131363085, 6);
        sViewsWithIds.put(2131362402, 7);
        sViewsWithIds.put(2131363389, 8);
        sViewsWithIds.put(2131362095, 9);
        sViewsWithIds.put(2131363086, 10);
        sViewsWithIds.put(2131362403, 11);
        sViewsWithIds.put(2131363390, 12);
        sViewsWithIds.put(2131362096, 13);
        sViewsWithIds.put(2131363087, 14);
        sViewsWithIds.put(2131362404, 15);
        sViewsWithIds.put(2131363391, 16);
        sViewsWithIds.put(2131362097, 17);
        sViewsWithIds.put(2131363088, 18);
        sViewsWithIds.put(2131362405, 19);
        sViewsWithIds.put(2131363392, 20);
    }
    @NonNull
    public final ConstraintLayout mboundView1;

    public LayoutSubscriptionHorizontalBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 21 slots: the root, tagged slot 1, and 19 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LayoutSubscriptionHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so no observable is tracked.
        super(bindingComponent, root, 0);
        // Views without fields are still type-checked
        Banner banner = (Banner) bindings[3];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
        ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
        ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
        ConstraintLayout constraintLayout17 = (ConstraintLayout) bindings[17];
        ImageView imageView7 = (ImageView) bindings[7];
        ImageView imageView11 = (ImageView) bindings[11];
        ImageView imageView15 = (ImageView) bindings[15];
        ImageView imageView19 = (ImageView) bindings[19];
        TextView textView6 = (TextView) bindings[6];
        TextView textView10 = (TextView) bindings[10];
        TextView textView14 = (TextView) bindings[14];
        TextView textView18 = (TextView) bindings[18];
        TextView textView4 = (TextView) bindings[4];
        TextView textView8 = (TextView) bindings[8];
        TextView textView12 = (TextView) bindings[12];
        TextView textView16 = (TextView) bindings[16];
        TextView textView20 = (TextView) bindings[20];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Assigned before its tag is cleared and before invalidateAll, because executeBindings
        // dereferences it.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the bit executeBindings tests, so setting it forces the background to
                // be reapplied.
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
        // Id 17 is cast to ProductBean and id 37 to SubscriptionViewModel, so a wrong type throws
        // ClassCastException while null passes. Other ids return false.
        if (17 == variableId) {
            ProductBean productBean = (ProductBean) variable;
        }
        else if (37 == variableId) {
            SubscriptionViewModel viewModel = (SubscriptionViewModel) variable;
        }
        else {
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
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock, so an invalidation that lands during the
        // bind is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: dirtyFlags of 0x4 gives 0x4 & 0x4 = 0x4, which is nonzero, so the background is
        // set; flags of 0 skip it.
        if ((dirtyFlags & 0x4L) != 0) {
            // The last argument here is null rather than a GradientDrawable.Orientation.
            BindingAdapters.bindBackground(this.mboundView1,
                0,
                0, 0.0F, 12, 0, 0, 0, 0, -2818, -1283, null);
        }
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
