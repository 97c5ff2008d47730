/*
 * Binds a dialog layout that has one variable, a SignSurpriseBindingHandler, and two click
 * listeners. Seventeen views are found by tag or by id and handed to the superclass, and
 * executeBindings only attaches the two listeners, on a full invalidation. Clicks come back
 * through _internalCallbackOnClick: id 2 stops the dialog's countdown timer and dismisses the
 * dialog, and id 1 passes the click to the dialog's dismiss listener. The handler itself is read
 * only at click time.
 */
package com.melmelor.lereader.databinding;

import callback.ClickListener;

import android.os.CountDownTimer;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melmelor.lereader.ui.dialog.SignSurpriseDialog;

public class DialogSignSurpriseBindingImpl extends DialogSignSurpriseBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps layout view ids to binding slots, so views without binding tags land in bindings[3]
        // to bindings[16]. Each slot number must match its position in the layout.
        sViewsWithIds.put(2131361987, 3);
        sViewsWithIds.put(2131363085, 4);
        sViewsWithIds.put(2131362471, 5);
        sViewsWithIds.put(2131363086, 6);
        sViewsWithIds.put(2131363087, 7);
        sViewsWithIds.put(2131362275, 8);
        sViewsWithIds.put(2131362378, 9);
        sViewsWithIds.put(2131362937, 10);
        sViewsWithIds.put(2131362517, 11);
        sViewsWithIds.put(com.melmelor.lereader.R.id.supplyText, 12);
        sViewsWithIds.put(com.melmelor.lereader.R.id.coinText, 13);
        sViewsWithIds.put(com.melmelor.lereader.R.id.givingText, 14);
        sViewsWithIds.put(com.melmelor.lereader.R.id.priceText, 15);
        sViewsWithIds.put(com.melmelor.lereader.R.id.titleText, 16);
    }
    // listeners
    @Nullable
    public final ClickListener mboundView21;
    @Nullable
    public final ClickListener mboundView22;

    public DialogSignSurpriseBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seventeen slots. Slots 0 to 2 are found by tag and slots 3 to 16 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private DialogSignSurpriseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the one ImageView and the other twelve are cast to TextView, so a layout
        // change that swaps a view's type throws ClassCastException here.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        // Tags are cleared on the tag-found views and the root before setRootTag links the root to
        // this binding.
        this.cancelButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mboundView21 = new ClickListener(this, 2);
        // Ids 2 and 1 are the cases _internalCallbackOnClick switches on; executeBindings puts the
        // listener for 2 on cancelButton and the one for 1 on mboundView2.
        mboundView22 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one executeBindings tests, so listeners are attached only
                // after a full invalidation.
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
        // Setting the handler sets bit 0x1 and requests a rebind, but no binding reads that bit;
        // clicks read mHandler when they happen, so a handler set later still takes effect.
        if (22 == variableId) {
            this.mHandler = (SignSurpriseDialog.SignSurpriseBindingHandler) variable;
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mboundView21);
            this.mboundView2.setOnClickListener(mboundView22);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        switch(sourceId) {
            // Case 2: the timer is cancelled and the field set to null before dismissSafely, so a
            // second click finds no timer and goes straight to dismissal. handler.dialog is read
            // without a null check, so a handler set here must carry its dialog.
            case 2: {
                // handler
                SignSurpriseDialog.SignSurpriseBindingHandler handler = mHandler;
                if (handler != null) {
                    // handler.dialog
                    SignSurpriseDialog handlerDialog = handler.dialog;
                    // handler.dialog.countDownTimer
                    CountDownTimer countDownTimer = handlerDialog.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        handlerDialog.countDownTimer = null;
                    }
                    handlerDialog.dismissSafely();
                }
                break;
            }
            // Case 1 does not dismiss the dialog itself; it only calls onSurpriseDismissed when
            // the dialog has a listener, and with no handler or no listener the click does
            // nothing.
            case 1: {
                // handler
                SignSurpriseDialog.SignSurpriseBindingHandler handler = mHandler;
                if (handler != null) {
                    // handler.dialog.listener
                    SignSurpriseDialog.DismissListener handlerDialogListener = handler.dialog.listener;
                    if (handlerDialogListener != null) {
                        handlerDialogListener.onSurpriseDismissed();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
