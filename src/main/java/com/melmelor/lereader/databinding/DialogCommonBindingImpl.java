/*
 * Applies fixed backgrounds, on the first binding pass, to the common dialog's content layout, its
 * confirm view and three tag views. The views come from mapBindings through the private
 * constructor, which clears their binding tags and requests that pass. No variable or observable
 * feeds the result, so every pass gives the same outcome.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class DialogCommonBindingImpl extends DialogCommonBinding {

    /**
     * Maps view ids to slots 6 to 12 of the thirteen-slot array. Slots 0 to 5 are the tagged views
     * handled in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362219, 6);
        sViewsWithIds.put(2131361987, 7);
        sViewsWithIds.put(2131362344, 8);
        sViewsWithIds.put(2131363173, 9);
        sViewsWithIds.put(2131363216, 10);
        sViewsWithIds.put(2131363217, 11);
        sViewsWithIds.put(2131362429, 12);
    }

    /**
     * Only passes the views up; used on its own, it neither clears tags nor requests a first bind.
     */
    public DialogCommonBindingImpl(Object bindingComponent, View root, ConstraintLayout contentLayout,
            TextView confirmView, TextView firstTagView, TextView secondTagView, TextView thirdTagView) {
        super(bindingComponent, root, contentLayout, confirmView, firstTagView, secondTagView, thirdTagView);
    }

    public DialogCommonBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 13, null, sViewsWithIds));
    }

    private DialogCommonBindingImpl(DataBindingComponent component, View view, Object[] views) {
        this(component, view, (ConstraintLayout) views[1], (TextView) views[5], (TextView) views[2],
                (TextView) views[3], (TextView) views[4]);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.confirmView.setTag(null);
        this.firstTagView.setTag(null);
        this.secondTagView.setTag(null);
        this.thirdTagView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set or tested in this class.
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
            if (20 == variableId) {
                // the value is only unboxed, nothing is bound to it
                ((Boolean) variable).booleanValue();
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
        if ((dirtyFlags & 0x2L) != 0) {
            // The three tag views get identical arguments and so share one look. The confirm view
            // alone fills the two slots before the orientation and passes
            // GradientDrawable.Orientation.TOP_BOTTOM instead of null.
            BindingAdapters.bindBackground(this.contentLayout, -3199708, 0, 0.0f, 4, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.confirmView, 0, 0, 0.0f, 50, 0, 0, 0, 0, -18109, -2687, GradientDrawable.Orientation.TOP_BOTTOM);
            BindingAdapters.bindBackground(this.firstTagView, -11466230, 0, 0.0f, 8, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.secondTagView, -11466230, 0, 0.0f, 8, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.thirdTagView, -11466230, 0, 0.0f, 8, 0, 0, 0, 0, 0, 0, null);
        }
    }

    /**
     * Has no initializer, so it starts at 0 until the private constructor's invalidateAll sets the
     * first bit.
     */
    public long mDirtyFlags;
}
