/*
 * Binds a subscription card item layout to the data binding framework. The static id table lets
 * mapBindings collect seven views by resource id into an eight-slot array, with slot 0 holding the
 * ConstraintLayout root. The constructor clears the root tag, registers the root and calls
 * invalidateAll to schedule a first bind. All binding state lives in mDirtyFlags, guarded by
 * synchronizing on this: invalidateAll sets bit 0x4, a whole-object page-style change sets bit
 * 0x1, and executeBindings clears the flags without writing to any view.
 */
package com.melmelor.lereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.BR;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.ProductBean;

public class ItemSubscriptionCardBindingImpl extends ItemSubscriptionCardBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 7 plus the root at 0
        // give the size 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coin_count, 1);
        sViewsWithIds.put(R.id.priceText, 2);
        sViewsWithIds.put(R.id.giftText, 3);
        sViewsWithIds.put(R.id.hintText, 4);
        sViewsWithIds.put(R.id.tagText, 5);
        sViewsWithIds.put(R.id.sudContinue, 6);
        sViewsWithIds.put(R.id.lineView, 7);
    }

    public ItemSubscriptionCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemSubscriptionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument 1 reserves one observed field, which onFieldChange handles as local
        // field id 0.
        super(bindingComponent, root, 1);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only ids 17 and 31 return true and any other id returns false. A value of the wrong type
        // throws ClassCastException from the cast.
        if (17 == variableId) {
            ProductBean book = (ProductBean) variable;
        }
        else if (31 == variableId) {
            MutableLiveData pageStyle = (MutableLiveData) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageStyle((androidx.lifecycle.MutableLiveData<com.melmelor.lereader.wiget.read.PageStyle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageStyle(androidx.lifecycle.MutableLiveData<com.melmelor.lereader.wiget.read.PageStyle> PageStyle, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Any finer field id is
        // reported as not handled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
