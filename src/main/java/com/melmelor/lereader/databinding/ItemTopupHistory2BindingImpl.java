/*
 * Binds a top-up history row layout in which only infoText receives a value. The id table puts six
 * views into slots 2 to 7, so mapBindings can fill an eight-slot array with the root at 0 and the
 * tagged infoText at 1. invalidateAll sets bit 0x2. On that bit, executeBindings writes a resource
 * string followed by a literal suffix into infoText. setVariable accepts id 17 but keeps nothing,
 * so the text depends only on resources.
 */
package com.melmelor.lereader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.TopupHistoryBean;

public class ItemTopupHistory2BindingImpl extends ItemTopupHistory2Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.remarkLine, 5);
        sViewsWithIds.put(R.id.remarkText, 6);
        sViewsWithIds.put(R.id.progressGroup, 7);
    }

    public ItemTopupHistory2BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemTopupHistory2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ConstraintLayout root sits in slot 0 and infoText in slot 1. The superclass only
        // receives the text view.
        super(bindingComponent, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.infoText.setTag(null);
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
        // Only id 17 returns true. A non-null value of another type throws ClassCastException from
        // the cast.
        if (17 == variableId) {
            TopupHistoryBean topupHistory = (TopupHistoryBean) variable;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so the text is written on the first bind and
        // after each full invalidation. The string is read through the view's own resources, so it
        // follows the current configuration.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, infoText.getResources().getString(2131951735) + ":-19");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
