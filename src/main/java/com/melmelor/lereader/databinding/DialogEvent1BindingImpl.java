/*
 * Gives the event dialog's message view a fixed background on the first binding pass, and binds
 * nothing else. Of the four views mapped, only the message view in slot 1 is kept, and the root in
 * slot 0 only has its tag cleared.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class DialogEvent1BindingImpl extends DialogEvent1Binding {

    /**
     * Slots 2 and 3 are found by these ids but are not used after mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362112, 2);
        sViewsWithIds.put(2131362429, 3);
    }

    /**
     * Only passes the view up; used directly, it requests no bind.
     */
    public DialogEvent1BindingImpl(Object bindingComponent, View root, TextView messageView) {
        super(bindingComponent, root, messageView);
    }

    public DialogEvent1BindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private DialogEvent1BindingImpl(DataBindingComponent component, View view, Object[] views) {
        this(component, view, (TextView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        this.messageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only bit executeBindings tests, so each invalidateAll reapplies the
                // background.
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
        return true;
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
        if ((dirtyFlags & 0x1L) != 0) {
            // The message view leaves the first value at 0 and fills the two values before the
            // null orientation.
            BindingAdapters.bindBackground(this.messageView, 0, 0, 0.0f, 30, 0, 0, 0, 0, -23167, -47316, null);
        }
    }

    /**
     * Starts at 0 until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags;
}
