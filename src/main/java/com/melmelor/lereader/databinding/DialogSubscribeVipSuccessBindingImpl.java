package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Binding with nothing to bind. Its views are supplied by the caller rather than found through
 * mapBindings.
 */
public class DialogSubscribeVipSuccessBindingImpl extends DialogSubscribeVipSuccessBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363097, 1);
        sViewsWithIds.put(2131362372, 2);
        sViewsWithIds.put(2131362373, 3);
        sViewsWithIds.put(2131362374, 4);
        sViewsWithIds.put(2131362429, 5);
        sViewsWithIds.put(2131363451, 6);
        sViewsWithIds.put(2131362375, 7);
        sViewsWithIds.put(2131363396, 8);
    }

    /**
     * The constructor does not call invalidateAll and mDirtyFlags starts at 0, so
     * hasPendingBindings stays false until invalidateAll is called.
     */
    public DialogSubscribeVipSuccessBindingImpl(Object bindingComponent, View root, ImageView iconImage,
            TextView titleText, TextView subtitleText, TextView actionText) {
        super(bindingComponent, root, iconImage, titleText, subtitleText, actionText);
    }

    public DialogSubscribeVipSuccessBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private DialogSubscribeVipSuccessBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The count given to mapBindings is the array size, one more than the highest
        // slot read below. Here 9 gives slots 0 to 8, with the root at slot 0. A new
        // view that takes a higher slot needs the count raised, or reading that slot
        // throws ArrayIndexOutOfBoundsException.
        // Arguments go in the constructor's parameter order. text1, text8 and text6
        // are all TextView, so the compiler cannot catch a swap, and a swapped
        // argument would bind the wrong view.
        this(bindingComponent, view, (ImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[8],
                (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This links the binding to its root view. It comes after the mapped views'
        // tags are cleared, so only the root keeps a reference to the binding.
        setRootTag(view);
        // This runs last, after every field, tag and root link is in place, so the
        // rebind it schedules sees a fully built binding.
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
        // With no bindings to apply, a pass only clears the flags, which makes hasPendingBindings
        // false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
