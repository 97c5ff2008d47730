/*
 * Concrete binding for the bind dialog layout, which has no expressions. The constructor resolves
 * five view slots, picks out the image, text and root, and marks a first pass that only clears the
 * dirty flag.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class DialogBindBindingImpl extends DialogBindBinding {

    /**
     * The id keys map to slots 1 to 4 of the five-slot array. Slot 0 is the root LinearLayout,
     * found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363153, 1);
        sViewsWithIds.put(2131363146, 2);
        sViewsWithIds.put(2131363215, 3);
        sViewsWithIds.put(2131362429, 4);
    }

    public DialogBindBindingImpl(View root, ImageView bindImg, TextView bindTxt, ConstraintLayout rootView,
            Object bindingComponent) {
        super(root, bindImg, bindTxt, rootView, bindingComponent);
    }

    public DialogBindBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private DialogBindBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Slot 4 becomes bindImg, 3 becomes bindTxt and 1 becomes rootView. Slot 2 is resolved but
        // kept nowhere.
        this(view, (ImageView) views[4], (TextView) views[3], (ConstraintLayout) views[1], component);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // With nothing to bind, a pass only clears the flags, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
