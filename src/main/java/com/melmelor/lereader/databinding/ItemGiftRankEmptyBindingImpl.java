/*
 * Binds a gift ranking layout that has no expressions. The constructor maps seven views, clears
 * the root tag and requests one pass. executeBindings then only clears the dirty bits, and
 * setVariable accepts id 17 but keeps nothing, so no data reaches the views.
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
import com.melmelor.lereader.bean.FanRankBean;

public class ItemGiftRankEmptyBindingImpl extends ItemGiftRankEmptyBinding {
    /**
     * Six static views in slots 1 to 6, listed so mapBindings can place them; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_line_4, 1);
        sViewsWithIds.put(R.id.iv_default, 2);
        sViewsWithIds.put(R.id.tv_default_label, 3);
        sViewsWithIds.put(R.id.tv_default_desc, 4);
        sViewsWithIds.put(R.id.tv_label, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }

    public ItemGiftRankEmptyBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7,
                null, sViewsWithIds));
    }

    private ItemGiftRankEmptyBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(component, root, 0);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the bits is all that is needed for
            // hasPendingBindings to report false.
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
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (17 != variableId) {
            return false;
        } else {
            // The value is only cast; a non-null value of another type throws ClassCastException
            // here.
            value = (FanRankBean) value;
            return true;
        }
    }
}
