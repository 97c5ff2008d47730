/*
 * Concrete binding for the expiry dialog: it captures the upgrade layout and the close image,
 * attaches a listener to each on full invalidation, and forwards clicks to the handler in data.
 * Bit 0x2 marks a full invalidation and is the only bit executeBindings acts on; 0x1 just records
 * a handler change. Tapping the upgrade layout dismisses the dialog and opens VipActivity through
 * the dialog's launcher, while the close image only dismisses.
 */
package com.melmelor.lereader.databinding;

import callback.ClickListener;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.activity.VipActivity;
import com.melmelor.lereader.ui.dialog.ReadVipExpireDialog;

public class DialogVipExpireBindingImpl extends DialogVipExpireBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with these ids fill slots 3 to 6; the constructor keeps only slot 6, as
        // messageText.
        sViewsWithIds.put(2131362417, 3);
        sViewsWithIds.put(2131363362, 4);
        sViewsWithIds.put(2131363241, 5);
        sViewsWithIds.put(2131363504, 6);
    }
    // listeners
    @Nullable
    public final ClickListener mCallback14;
    @Nullable
    public final ClickListener mCallback13;

    public DialogVipExpireBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogVipExpireBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , bindingComponent
            );
        this.upgradeLayout.setTag(null);
        this.closeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ClickListener(this, 1);
        // upgradeLayout is bound to source id 1 and closeView to id 2; the click switch below
        // depends on this pairing.
        mCallback13 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Starting from 0x2 makes the next executeBindings attach both listeners.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 stores a handler; other ids return false and change nothing.
        if (22 == variableId) {
            this.data = (ReadVipExpireDialog.ClickHandler) variable;
            synchronized(this) {
                // executeBindings never tests 0x1, so a new handler is picked up at click time
                // rather than by rebinding.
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.upgradeLayout.setOnClickListener(mCallback14);
            this.closeView.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 2, the close image, only dismisses; unknown ids are ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ReadVipExpireDialog.ClickHandler data = this.data;
                if (data != null) {
                    data.outer.dismissAllowingStateLoss();
                }
            }
        } else {
            ReadVipExpireDialog.ClickHandler data = this.data;
            if (data != null) {
                ReadVipExpireDialog dialog = data.outer;
                // The dialog is dismissed before the Intent is built, and getActivity() is still
                // read afterwards to build it.
                dialog.dismissAllowingStateLoss();
                Intent intent = new Intent(dialog.getActivity(), VipActivity.class);
                // Launched through launcher rather than startActivity, so any result goes to
                // that launcher.
                dialog.launcher.launch(intent);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
