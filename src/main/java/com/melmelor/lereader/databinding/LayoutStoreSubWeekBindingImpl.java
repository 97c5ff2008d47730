/*
 * Binds a layout of thirteen views under a ConstraintLayout root. The constructor maps the views
 * by tag and id, passes ten of them to the superclass and clears their mapping tags. A dirty-flag
 * word, guarded by the instance lock, links the two halves of the cycle: invalidateAll marks bit
 * 0x2 and requests a rebind, and executeBindings reads and clears the word and, when that bit is
 * set, paints three views through BindingAdapters.bindBackground.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.wiget.GradientTextView;

public class LayoutStoreSubWeekBindingImpl extends LayoutStoreSubWeekBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed, so they
     * are found by tag, and the nine ids fill slots 4 to 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363495, 4);
        sViewsWithIds.put(2131363446, 5);
        sViewsWithIds.put(2131362550, 6);
        sViewsWithIds.put(2131363409, 7);
        sViewsWithIds.put(2131362363, 8);
        sViewsWithIds.put(com.melmelor.lereader.R.id.subscribeButton, 9);
        sViewsWithIds.put(com.melmelor.lereader.R.id.entranceView, 10);
        sViewsWithIds.put(com.melmelor.lereader.R.id.minutesText, 11);
        sViewsWithIds.put(com.melmelor.lereader.R.id.secondsText, 12);
    }

    public LayoutStoreSubWeekBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LayoutStoreSubWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: 8, 6, 3, 2,
        // 1, 4, then 9 to 12.
        super(bindingComponent, root
            , (ImageButton) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Views without fields are still type-checked
        TextView textView7 = (TextView) bindings[7];
        GradientTextView gradientTextView5 = (GradientTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView4.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings tests, so setting it forces all three
                // backgrounds to be reapplied.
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
        // Only id 17 is accepted, and its value is cast to ProductBean, so a wrong type throws
        // ClassCastException while null passes. Any other id returns false.
        if (17 == variableId) {
            ProductBean productBean = (ProductBean) variable;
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
        // Copies and zeroes the flags under the lock, so an invalidateAll that arrives mid-bind
        // stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x2 is nonzero, so all three
        // calls run; a later pass with no invalidation sees 0 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindBackground(this.mboundView1,
                0,
                0, 0.0F, 5, 0, 0, 0, 0, -38006, -56766, GradientDrawable.Orientation.LEFT_RIGHT);
            // Same arguments as the call above; the call for price differs only in its fifth
            // argument, 24 instead of 5.
            BindingAdapters.bindBackground(this.mboundView4,
                0,
                0, 0.0F, 5, 0, 0, 0, 0, -38006, -56766, GradientDrawable.Orientation.LEFT_RIGHT);
            BindingAdapters.bindBackground(this.price,
                0,
                0, 0.0F, 24, 0, 0, 0, 0, -38006, -56766, GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
