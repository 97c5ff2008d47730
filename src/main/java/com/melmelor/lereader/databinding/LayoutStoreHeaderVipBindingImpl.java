/*
 * Binding for the VIP store header, which has no data-bound views. It maps seven views, clears the
 * root tag and keeps the ViewDataBinding dirty-flag cycle without writing anything. A product
 * passed under id 17 is accepted but not used, and each pass only resets the flags.
 */
package com.melmelor.lereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melmelor.lereader.bean.ProductBean;

public class LayoutStoreHeaderVipBindingImpl extends LayoutStoreHeaderVipBinding {

    // Ids of views without bindings, mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x2: full rebind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363495, 1);
        sViewsWithIds.put(2131363434, 2);
        sViewsWithIds.put(2131363424, 3);
        sViewsWithIds.put(2131363399, 4);
        sViewsWithIds.put(2131363427, 5);
        sViewsWithIds.put(2131362336, 6);
    }

    public LayoutStoreHeaderVipBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 is the root; slots 1 to 6 are filled from the ids in sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutStoreHeaderVipBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        if (17 == variableId) {
            // The product is accepted but nothing in this layout is bound to it
            ProductBean product = (ProductBean) variable;
        }
        else {
            // Any id other than 17 returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes are never acted on.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing depends on the flags, so a pass just clears them, and hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
