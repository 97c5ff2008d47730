/*
 * Concrete binding for the adult-content dialog. The constructor maps eight view slots, wires two
 * click listeners and forces a first binding pass. executeBindings does work only when bit 0x2 is
 * set, installing the listeners and background styles. Setting the dialog variable only records it
 * for the click handler. Clicks arrive in _internalCallbackOnClick by source id: confirm records
 * consent through SPUtils and dismisses, while reject closes the reading screen.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.dialog.AdultDialog;
import com.melmelor.lereader.util.SPUtils;

public class DialogAdultBindingImpl extends DialogAdultBinding implements ClickListener.ClickCallback  {

    /**
     * Keys are view ids handed to mapBindings, and values are their slots in the bindings array.
     * These cover views that carry ids but no expressions, in slots 4 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362402, 4);
        sViewsWithIds.put(2131363174, 5);
        sViewsWithIds.put(2131363175, 6);
        sViewsWithIds.put(2131363173, 7);
    }
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback1;

    public DialogAdultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: 0 is the root FrameLayout, 1 to 3 are the views with expressions found by
        // tag, and 4 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogAdultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[3]
            );
        ImageView imageView = (ImageView) bindings[4];
        TextView textView7 = (TextView) bindings[7];
        TextView textView5 = (TextView) bindings[5];
        TextView textView6 = (TextView) bindings[6];
        // Clears the marker tags that mapBindings used to locate these views.
        this.confirmButton.setTag(null);
        this.contentView.setTag(null);
        this.rejectButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (22 == variableId) {
            this.mDialog = (AdultDialog.AdultBinding) variable;
            synchronized(this) {
                // Bit 0x1 is never tested in executeBindings, so a new dialog changes no views.
                // The value is read only when a click arrives.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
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
            // Flags are copied and cleared under the lock, so bits set while views are being
            // updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mCallback1);
            BindingAdapters.bindBackground(this.confirmButton, 0, 0, 0.0F, 4, 0, 0, 0, 0, 0xfffbd930, 0xffffce3d, null);
            BindingAdapters.bindBackground(this.contentView, 0xffffffff, 0, 0.0F, 8, 0, 0, 0, 0, 0, 0, null);
            this.rejectButton.setOnClickListener(mCallback2);
            BindingAdapters.bindBackground(this.rejectButton, 0xffe5e5e5, 0, 0.0F, 4, 0, 0, 0, 0, 0, 0, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                AdultDialog.AdultBinding dialog = mDialog;
                if (dialog != null) {
                    AdultDialog adultDialog = dialog.outer;
                    Activity activity = adultDialog.activity;
                    // Rejecting acts only when the host is a ReadActivity. In any other activity,
                    // or with a null one, the dialog stays open.
                    if (activity != null && activity instanceof ReadActivity) {
                        activity.finish();
                        adultDialog.dismissAllowingStateLoss();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                AdultDialog.AdultBinding dialog = mDialog;
                if (dialog != null) {
                    SPUtils.getInstance().put("show_adult", true);
                    dialog.outer.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
