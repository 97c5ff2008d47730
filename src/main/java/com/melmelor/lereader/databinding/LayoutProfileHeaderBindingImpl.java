/*
 * Wires a profile header so that a tap on its inner layout calls openAccountPage on the current
 * click handler, and paints the title's gradient background once. The constructor creates a single
 * ClickListener, and the first executeBindings attaches it and draws the background. Setting the
 * handler stores it and sets bit 1, but the click path reads the field at tap time. A handler set
 * after binding therefore works without a rebind.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melmelor.lereader.model.ProfileViewModel;
import com.melmelor.lereader.ui.fragment.ProfileFragment;

public class LayoutProfileHeaderBindingImpl extends LayoutProfileHeaderBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three ids fill slots 3 to 5; slots 0 to 2 come from layout binding tags.
        sViewsWithIds.put(2131362402, 3);
        sViewsWithIds.put(2131363420, 4);
        sViewsWithIds.put(2131363174, 5);
    }
    @Nullable
    public final ClickListener mCallback1;

    public LayoutProfileHeaderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            );
        ImageView headerImage = (ImageView) bindings[3];
        TextView firstText = (TextView) bindings[5];
        TextView secondText = (TextView) bindings[4];
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This listener, built with this binding as its callback and the id 1, must exist before
        // the first pass, which attaches it.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copying the handler into a local means the null check and the call see the same object.
        // sourceId is not examined because only one listener exists.
        ProfileFragment.ProfileActions clickHandler = mClickHandler;
        if (clickHandler != null) {
            clickHandler.openAccountPage();
        }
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
        // Id 37 returns true without touching the flags, id 22 stores the click handler, and any
        // other id returns false.
        if (37 == variableId) {
            ProfileViewModel viewModel = (ProfileViewModel) variable;
        }
        else {
            if (22 != variableId) {
                return false;
            }
            this.mClickHandler = (ProfileFragment.ProfileActions) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the initial bit attaches the listener and background. Bit 1 needs no work here
        // because the listener reads the field on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            BindingAdapters.bindBackground(this.titleText, 0, 0, 0.0F, 16, 0, 0, 0, 0, -56766, -41098, GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }
    // dirty flags: bit 1 click handler, bit 2 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
