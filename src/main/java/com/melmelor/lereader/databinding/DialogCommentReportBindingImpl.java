/*
 * Routes taps in the report dialog to its click handler: the cancel layout calls cancel, the
 * confirm layout calls confirm, and the root layout calls dismiss. Listeners are attached once, on
 * the initial pass of executeBindings. The handler is read at tap time, so a handler set or
 * replaced later works on the next tap without a rebind.
 */
package com.melmelor.lereader.databinding;

import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melmelor.lereader.ui.dialog.ReportDialog;

public class DialogCommentReportBindingImpl extends DialogCommentReportBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362464, 3);
        sViewsWithIds.put(2131363362, 4);
        sViewsWithIds.put(2131362429, 5);
        sViewsWithIds.put(2131363213, 6);
    }
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback3;

    public DialogCommentReportBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogCommentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.confirmLayout.setTag(null);
        this.cancelLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The ids 2, 3 and 1 are matched by _internalCallbackOnClick. executeBindings decides
        // which listener goes on which layout.
        mCallback1 = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-binding bit, the one executeBindings tests.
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
            this.mReportClickHandler = (ReportDialog.ClickHandler) variable;
            synchronized(this) {
                // Nothing in executeBindings tests this bit. It only makes hasPendingBindings
                // report true until the next pass clears it.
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
        // No LiveData or observable field is registered here, so this always declines.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the initial pass, since no other bit is ever tested.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelLayout.setOnClickListener(mCallback1);
            this.confirmLayout.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 2: {
                ReportDialog.ClickHandler reportClickHandler = mReportClickHandler;
                // A tap before a handler is set does nothing, and the same holds for the other two
                // cases.
                if (reportClickHandler != null) {
                    reportClickHandler.cancel();
                }
                break;
            }
            case 3: {
                ReportDialog.ClickHandler reportClickHandler = mReportClickHandler;
                if (reportClickHandler != null) {
                    reportClickHandler.confirm();
                }
                break;
            }
            case 1: {
                ReportDialog.ClickHandler reportClickHandler = mReportClickHandler;
                if (reportClickHandler != null) {
                    reportClickHandler.dismiss();
                }
                break;
            }
        }
    }

    /* dirty flags
        0x1L: reportClickHandler
        0x2L: initial binding
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
