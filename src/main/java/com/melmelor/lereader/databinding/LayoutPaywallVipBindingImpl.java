/*
 * Binds a paywall card whose only bound work is a gradient background on its label, drawn on the
 * first pass after invalidateAll. mapBindings fills eight slots, six of them found through view
 * ids. The constructor keeps the label and divider in parent fields and then sets the initial bit.
 * Nothing is observed and no variable changes the flags, so later passes apply nothing.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.wiget.GradientTextView;

public class LayoutPaywallVipBindingImpl extends LayoutPaywallVipBinding {

    /**
     * Maps six view ids to slots 2 through 7. Slot 0, the root, and slot 1, the label, come from
     * layout binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363495, 2);
        sViewsWithIds.put(2131363434, 3);
        sViewsWithIds.put(2131363399, 4);
        sViewsWithIds.put(2131363427, 5);
        sViewsWithIds.put(2131362336, 6);
        sViewsWithIds.put(2131363428, 7);
    }

    public LayoutPaywallVipBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutPaywallVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        Group contentGroup = (Group) bindings[6];
        GradientTextView firstGradientText = (GradientTextView) bindings[4];
        GradientTextView secondGradientText = (GradientTextView) bindings[5];
        TextView descriptionText = (TextView) bindings[7];
        TextView hintText = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit this class sets or tests.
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
        boolean variableSet;
        // Id 17 is reported as handled; every other id returns false.
        if (17 == variableId) {
            ProductBean product = (ProductBean) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so every change notification is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock lets a later invalidateAll start a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Without bit 1, as on any pass not started by invalidateAll, nothing is applied.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindBackground(this.label, 0, 0, 0.0F, 20, 0, 0, 0, 0, -56766, -56766, GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }
    // dirty flags: bit 1 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
