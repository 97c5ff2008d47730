/*
 * Concrete binding for a small bottom dialog whose only binding work is styling two views. The
 * constructor resolves seven slots, keeps the inner ConstraintLayout and clears the marker tags.
 * The first pass, bit 0x2, applies two background styles through BindingAdapters.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melmelor.lereader.bean.EventBean;

public class DialogBottomSmallBindingImpl extends DialogBottomSmallBinding {

    /**
     * Id keys fill slots 3 to 6. Slots 0 to 2 are located by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362429, 3);
        sViewsWithIds.put(2131362447, 4);
        sViewsWithIds.put(2131363362, 5);
        sViewsWithIds.put(2131363346, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView1;

    public DialogBottomSmallBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogBottomSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 6 and slot 2 go to the superclass in its own parameter order, with the
        // binding component last.
        super(root
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 1 is kept so that executeBindings can set its background.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFeaturedTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets exactly the static bit, which is the only bit executeBindings tests.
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
        if (4 == variableId) {
            EventBean data = (EventBean) variable;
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
        // Runs on the first pass and after every invalidateAll. No variable setter ever sets this
        // bit.
        if ((dirtyFlags & 0x2L) != 0) {

            // Unlike the tip below, this call supplies a pair of colours and a GradientDrawable
            // orientation.
            BindingAdapters.bindBackground(this.mboundView1, 0, 0, 0.0F, 5, 0, 0, 0, 0, 0xfff5ebe1, 0xffffffff, GradientDrawable.Orientation.TOP_BOTTOM);
            BindingAdapters.bindBackground(this.tvFeaturedTip, 0xffff2242, 0, 0.0F, 25, 0, 0, 0, 0, 0, 0, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
