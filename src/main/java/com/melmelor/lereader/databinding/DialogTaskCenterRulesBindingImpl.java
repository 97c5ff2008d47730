/*
 * Maps five views of a dialog layout, two by tag and three by id, and passes three to the
 * superclass. On the first binding pass it gives contentText a background through
 * BindingAdapters.bindBackground. There are no variables, so only invalidateAll sets the one dirty
 * bit.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class DialogTaskCenterRulesBindingImpl extends DialogTaskCenterRulesBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 come from ids; slots 0 and 1 are the root and contentText, found by tag.
        sViewsWithIds.put(2131362193, 2);
        sViewsWithIds.put(2131363429, 3);
        sViewsWithIds.put(2131362489, 4);
    }

    /**
     * Built this way, the binding skips mapBindings, setRootTag and invalidateAll, so mDirtyFlags
     * stays 0 and no background is applied until invalidateAll is called.
     */
    public DialogTaskCenterRulesBindingImpl(Object bindingComponent, View root, ImageView closeImage,
            TextView contentText, TextView titleText) {
        super(bindingComponent, root, closeImage, contentText, titleText);
    }

    public DialogTaskCenterRulesBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private DialogTaskCenterRulesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Delegates to the public constructor above: closeImage is bindings[4], contentText is
        // bindings[1] and titleText is bindings[3].
        this(bindingComponent, view, (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentText.setTag(null);
        setRootTag(view);
        // mDirtyFlags has no initializer and starts at 0, so this call is what sets bit 0x1 for
        // the first pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.bindBackground(this.contentText, 0, 0, 0.0f, 25, 0, 0, 0, 0, -27573, -1165798, GradientDrawable.Orientation.TOP_BOTTOM);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
