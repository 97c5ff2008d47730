/*
 * Binding for an indicator layout whose views receive no bound values. The constructor maps the
 * root and three views by id, and executeBindings only clears the dirty bits. setVariable
 * recognizes one variable id, for a MessageCenterViewModel.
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

import com.melmelor.lereader.model.MessageCenterViewModel;

public class ItemIndicatorBindingImpl extends ItemIndicatorBinding {

    /**
     * Maps three view ids to slots 1 to 3 of the array that mapBindings builds; slot 0 holds the
     * root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131363063, 1);
        viewIdMap.put(2131363220, 2);
        viewIdMap.put(2131362385, 3);
    }


    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;



    public ItemIndicatorBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Passing the id map lets mapBindings find views by their ids as well as by binding tags.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIdMap));
    }

    private ItemIndicatorBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] ins) {
        super(bindingComponent, rootView, 0);

        View pages = (View) ins[3];
        TextView chapterNumText = (TextView) ins[1];
        TextView pageText = (TextView) ins[2];

        ((ConstraintLayout) ins[0]).setTag((Object) null);

        this.setRootTag(rootView);

        this.invalidateAll();
    }

    /**
     * Writes nothing to views; the pass only clears pending bits, so hasPendingBindings turns
     * false afterward.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;

        }
    }

    /**
     * Sets bit 2 and requests a rebind, so the first pass clears the all-ones start value.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {

            this.mDirtyFlags = 2L;

        }

        this.requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 37 is reported as set after casting the value to MessageCenterViewModel, which throws
     * ClassCastException for another type; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (37 == variableId) {
            MessageCenterViewModel vm = (MessageCenterViewModel) value;
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
