/*
 * Binds a banner container layout that has no expressions. The constructor maps the root and
 * banner_view, clears the root tag and requests one pass. executeBindings only clears the dirty
 * bits, so the views are never written from data.
 */
package com.melmelor.lereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.R;

public class ItemHomeBannerContainerBindingImpl extends ItemHomeBannerContainerBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // banner_view goes to slot 1 so mapBindings can find it; it is not exposed as a field.
        sparseIntArray.put(R.id.banner_view, 1);
    }

    public ItemHomeBannerContainerBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2,
                null, sViewsWithIds));
    }

    private ItemHomeBannerContainerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit suffices, because the value is only ever checked for being nonzero.
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id and stores nothing, since no variable is declared.
        return true;
    }
}
