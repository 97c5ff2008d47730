/*
 * Maps six views of a dialog layout, two by tag and four by id, and passes three to the
 * superclass. On the first binding pass it gives container a background through
 * BindingAdapters.bindBackground. There are no variables or observed fields, so invalidateAll is
 * the only source of the single dirty bit.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class DialogTaskCheckInSucBindingImpl extends DialogTaskCheckInSucBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from ids; slot 1, the LinearLayout passed as container, is found by
        // tag.
        sViewsWithIds.put(2131362193, 2);
        sViewsWithIds.put(2131363383, 3);
        sViewsWithIds.put(2131363379, 4);
        sViewsWithIds.put(2131362489, 5);
    }

    /**
     * This constructor does no mapping, tagging or invalidation, so a binding made directly with
     * it has mDirtyFlags at 0 and its background unset until invalidateAll runs.
     */
    public DialogTaskCheckInSucBindingImpl(Object bindingComponent, View root, ImageView iconImage,
            LinearLayout container, TextView messageText) {
        super(bindingComponent, root, iconImage, container, messageText);
    }

    public DialogTaskCheckInSucBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private DialogTaskCheckInSucBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // iconImage is bindings[5] and messageText is bindings[3], both found by id; only
        // container and the root came from tags, which is why only they are cleared.
        this(bindingComponent, view, (ImageView) bindings[5], (LinearLayout) bindings[1],
                (TextView) bindings[3]);
        // Here a child tag is cleared before the root tag, while DialogTaskCenterRulesBindingImpl
        // does the reverse. Each call clears a different view's tag, so the order between them
        // does not matter. Both still come before setRootTag.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked example: the constructor leaves the flags at 0x1, so the first pass matches 0x1 &
        // 0x1, sets the background and zeroes the flags; later passes find 0 and change nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.bindBackground(this.container, 0, 0, 0.0f, 20, 0, 0, 0, 0, -40954, -56766, GradientDrawable.Orientation.TR_BL);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
