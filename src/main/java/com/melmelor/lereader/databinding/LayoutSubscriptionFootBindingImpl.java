/*
 * Concrete binding for a layout of 22 views: one ConstraintLayout root and 21 TextViews located by
 * id. The constructor maps the views, passes four to the superclass and casts the rest only to
 * check their types. There are no values to apply, so the cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears a flag.
 */
package com.melmelor.lereader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutSubscriptionFootBindingImpl extends LayoutSubscriptionFootBinding  {

    /**
     * All 21 ids map, in order, to slots 1 to 21; slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363145, 1);
        sViewsWithIds.put(2131363125, 2);
        sViewsWithIds.put(2131363126, 3);
        sViewsWithIds.put(2131363099, 4);
        sViewsWithIds.put(2131363100, 5);
        sViewsWithIds.put(2131363101, 6);
        sViewsWithIds.put(2131363102, 7);
        sViewsWithIds.put(2131363103, 8);
        sViewsWithIds.put(2131363104, 9);
        sViewsWithIds.put(2131363107, 10);
        sViewsWithIds.put(2131363108, 11);
        sViewsWithIds.put(2131363110, 12);
        sViewsWithIds.put(2131363111, 13);
        sViewsWithIds.put(2131363112, 14);
        sViewsWithIds.put(2131363113, 15);
        sViewsWithIds.put(2131363114, 16);
        sViewsWithIds.put(2131363115, 17);
        sViewsWithIds.put(2131363116, 18);
        sViewsWithIds.put(2131363117, 19);
        sViewsWithIds.put(2131363118, 20);
        sViewsWithIds.put(2131363119, 21);
    }

    public LayoutSubscriptionFootBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 22 slots: the root plus the 21 ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    /**
     * Every cast throws ClassCastException at construction if the view in that slot is not the
     * expected type, so a mismatched layout edit shows up at once.
     */
    @SuppressWarnings("unchecked")
    private LayoutSubscriptionFootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 15, 17, 18 and 19 become the superclass's four fields, in that order.
        super(bindingComponent, root
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        // Views without fields are still type-checked
        TextView textView4 = (TextView) bindings[4];
        TextView textView5 = (TextView) bindings[5];
        TextView textView6 = (TextView) bindings[6];
        TextView textView7 = (TextView) bindings[7];
        TextView textView8 = (TextView) bindings[8];
        TextView textView9 = (TextView) bindings[9];
        TextView textView10 = (TextView) bindings[10];
        TextView textView11 = (TextView) bindings[11];
        TextView textView12 = (TextView) bindings[12];
        TextView textView13 = (TextView) bindings[13];
        TextView textView14 = (TextView) bindings[14];
        TextView textView16 = (TextView) bindings[16];
        TextView textView20 = (TextView) bindings[20];
        TextView textView21 = (TextView) bindings[21];
        TextView textView2 = (TextView) bindings[2];
        TextView textView3 = (TextView) bindings[3];
        TextView textView1 = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound; it only keeps
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
