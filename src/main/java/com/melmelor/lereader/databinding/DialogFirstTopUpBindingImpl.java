/*
 * Binds the first top-up dialog layout. The constructor maps the inflated views into slots,
 * creates three ClickListener instances and marks the binding dirty. The first executeBindings
 * then attaches those listeners to the close button, skip button and toggle view, and gives the
 * three close-title views a fixed background through BindingAdapters. Clicks come back through
 * _internalCallbackOnClick, which reads mClickHandler at click time and acts on the handler's
 * outer FirstTopUpDialog: it cancels the countdown, calls the dialog's listeners, or flips its
 * checked state and restyles the toggle and skip button. The only state shared between binding
 * passes and click handling is mDirtyFlags and mClickHandler.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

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
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.ui.dialog.FirstTopUpDialog;
import com.melmelor.lereader.wiget.GradientTextView;

/**
 * Implements ClickCallback so that the ClickListener instances created with this as their first
 * argument can hand clicks to _internalCallbackOnClick.
 */
public class DialogFirstTopUpBindingImpl extends DialogFirstTopUpBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Views listed here are located by their layout id and get the array index on the right,
        // from 7 to 20. Indices 0 to 6 are taken by the root and the six views whose tags the
        // constructor clears.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131361987, 7);
        sViewIds.put(2131363132, 8);
        sViewIds.put(2131362574, 9);
        sViewIds.put(2131362575, 10);
        sViewIds.put(2131363091, 11);
        sViewIds.put(2131363088, 12);
        sViewIds.put(2131363085, 13);
        sViewIds.put(2131363086, 14);
        sViewIds.put(2131363087, 15);
        sViewIds.put(2131363090, 16);
        sViewIds.put(2131362275, 17);
        sViewIds.put(2131363089, 18);
        // Indices 19 and 20 fill the last two slots passed to the superclass constructor.
        sViewIds.put(com.melmelor.lereader.R.id.tvBonus, 19);
        sViewIds.put(com.melmelor.lereader.R.id.layoutBonus, 20);
    }
    /**
     * Each listener is created once in the constructor. The number it is created with is the case
     * that handles it in _internalCallbackOnClick: 3 for the close button, 1 for the skip button
     * and 2 for the toggle, as wired in executeBindings.
     */
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;

    /**
     * mapBindings walks the root and fills a 21-slot array, indices 0 to 20, from tagged views and
     * from sViewIds. The private constructor then casts each slot to its view type.
     */
    public DialogFirstTopUpBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewIds));
    }
    private DialogFirstTopUpBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameters. A wrong index
        // puts the wrong view in a field, or throws ClassCastException if the view types differ.
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (GradientTextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[20]
            );
        // Clears the binding tags the layout left on the views that carry binding expressions.
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.skipButton.setTag(null);
        this.tvCloseCount.setTag(null);
        this.tvCloseTitle.setTag(null);
        this.tvCloseTitleLine.setTag(null);
        this.toggleView.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // The listeners are assigned before invalidateAll, so they already exist when the
        // scheduled executeBindings attaches them.
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for the bindings that depend on no variable: the listeners and
                // the backgrounds. Assigning it, rather than OR-ing it in, also clears the
                // all-ones starting value and any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value a fresh instance holds
        // before invalidateAll runs.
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
        // 22 is the only variable id accepted here, and it stores the click handler. Any other id
        // returns false so the caller knows the variable does not belong to this layout.
        if (22 == variableId) {
            this.mClickHandler = (FirstTopUpDialog.FirstTopUpClickHandler) variable;
            synchronized(this) {
                // 0x1 records that the handler changed, but executeBindings only tests 0x2. A new
                // handler needs no view update because every click reads mClickHandler afresh.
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
        // This binding registers no observable fields or LiveData, so a field change never marks
        // anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setVariable on another thread therefore
        // either lands before this snapshot or sets bits again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing but invalidateAll sets 0x2, so this block runs on the first pass and again only
        // after a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                this.closeButton.setOnClickListener(mCallback3);
                this.skipButton.setOnClickListener(mCallback1);
                // The three close-title views get identical fixed arguments, and
                // BindingAdapters.bindBackground decides how they are drawn.
                BindingAdapters.bindBackground(this.tvCloseCount, -44413, 0, 0.0f, 7, 0, 0, 0, 0, 0, 0, null);
                BindingAdapters.bindBackground(this.tvCloseTitle, -44413, 0, 0.0f, 7, 0, 0, 0, 0, 0, 0, null);
                BindingAdapters.bindBackground(this.tvCloseTitleLine, -44413, 0, 0.0f, 7, 0, 0, 0, 0, 0, 0, null);
                this.toggleView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Close button: the countdown is cancelled and the field is nulled so a later click
            // skips the cancel. The dialog's onTimeout listener is called next, and then the
            // dialog is dismissed.
            case 3: {
                // localize variables for thread safety
                FirstTopUpDialog.FirstTopUpClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                // The handler is read once into a local. When it is null, because no setVariable
                // has run yet, the click does nothing.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    FirstTopUpDialog dialog = clickHandler.outer;
                    CountDownTimer countDownTimer = dialog.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        dialog.countDownTimer = null;
                    }
                    dialog.dismissListener2.onTimeout();
                    dialog.dismissSafely();
                }
                break;
            }
            // Skip button: the countdown is cancelled on every click, but the action callback is
            // throttled.
            case 1: {
                // localize variables for thread safety
                FirstTopUpDialog.FirstTopUpClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    FirstTopUpDialog dialog = clickHandler.outer;
                    CountDownTimer countDownTimer = dialog.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        dialog.countDownTimer = null;
                    }
                    // ignore repeated clicks within one second
                    long currentTimeMillis = System.currentTimeMillis();
                    // The gap is measured from the last accepted click only. Example: clicks at
                    // 5000 and 5600 ms give a gap of 600, so the second click is ignored. A click
                    // at 6100 ms gives a gap of 1100 and passes.
                    if (currentTimeMillis - dialog.lastClickTime >= 1000L) {
                        dialog.lastClickTime = currentTimeMillis;
                        dialog.actionCallback.onAction();
                    }
                }
                break;
            }
            // Toggle: flips the dialog's checked state, swaps the toggle background and the
            // skip-button text between two fixed resource pairs, then reports the new state.
            case 2: {
                // localize variables for thread safety
                FirstTopUpDialog.FirstTopUpClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    FirstTopUpDialog dialog = clickHandler.outer;
                    // The flip comes first so that the style branch and the reported result both
                    // see the new state.
                    dialog.checked = !dialog.checked;
                    if (dialog.checked) {
                        ((DialogFirstTopUpBinding) dialog.binding).toggleView.setBackgroundResource(2131689528);
                        ((DialogFirstTopUpBinding) dialog.binding).skipButton.setText(2131952664);
                    } else {
                        ((DialogFirstTopUpBinding) dialog.binding).toggleView.setBackgroundResource(2131689529);
                        ((DialogFirstTopUpBinding) dialog.binding).skipButton.setText(2131951896);
                    }
                    // Runs on every toggle click with the state after the flip. Example: one click
                    // on an unchecked toggle reports true.
                    dialog.resultCallback.onResult(dialog.checked);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
