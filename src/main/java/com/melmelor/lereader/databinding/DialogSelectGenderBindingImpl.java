/*
 * Binds the gender picker dialog's rows and close areas to click listeners that forward to a
 * SelectGenderDialog presenter. The constructor casts the mapped views, creates five listeners
 * with source ids 1 to 5 and schedules a full rebind. During that rebind, executeBindings attaches
 * the listeners and sets two backgrounds. Each click reads the presenter at that moment and does
 * nothing while it is null. The three gender rows pass a fixed value to onGenderSelected; the
 * other two only dismiss the dialog.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.R;
import com.melmelor.lereader.model.ProfileSettingViewModel;
import com.melmelor.lereader.ui.dialog.SelectGenderDialog;

public class DialogSelectGenderBindingImpl extends DialogSelectGenderBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids of views with no binding expression, placed in slots 6 to 8 of the nine-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_non_binary, 6);
        sViewsWithIds.put(R.id.text_female, 7);
        sViewsWithIds.put(R.id.text_cancel, 8);
    }
    // listeners
    @Nullable
    public final ClickListener maleClickListener;
    /**
     * Source ids: cancel 1, unknown 2, female 3, male 4, dismiss 5. The number passed to
     * ClickListener, not the field name, picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    public final ClickListener dismissClickListener;
    @Nullable
    public final ClickListener unknownClickListener;
    @Nullable
    public final ClickListener femaleClickListener;
    @Nullable
    public final ClickListener cancelClickListener;

    public DialogSelectGenderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Maps the inflated view tree into nine slots before the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogSelectGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 5 are the tagged views; slot 0 is passed as layoutCancel and slot 5 as
        // layoutDismiss.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[2]
            );
        this.layoutDismiss.setTag(null);
        this.layoutMale.setTag(null);
        this.layoutHeader.setTag(null);
        this.layoutCancel.setTag(null);
        this.layoutFemale.setTag(null);
        this.layoutUnknown.setTag(null);
        setRootTag(root);
        // listeners
        maleClickListener = new ClickListener(this, 4);
        dismissClickListener = new ClickListener(this, 5);
        unknownClickListener = new ClickListener(this, 2);
        femaleClickListener = new ClickListener(this, 3);
        cancelClickListener = new ClickListener(this, 1);
        // Runs after all five listeners exist, so the full rebind can attach them.
        invalidateAll();
    }

    /**
     * Bit 0x4 is the full rebind and bit 0x2 marks the presenter.
     */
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

    /**
     * Returns true for ids 37 and 22 and false for any other. Id 22 stores the presenter and sets
     * bit 0x2, which executeBindings never tests because clicks read the presenter directly.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        if (37 == variableId) {
            // the view model variable is not used by this layout
            ProfileSettingViewModel userModel = (ProfileSettingViewModel) variable;
        }
        else {
            if (22 != variableId) {
                return false;
            }
            this.presenter = (SelectGenderDialog.ClickHandler) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners and the two backgrounds, on layoutDismiss and layoutHeader, are applied on
        // a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutDismiss.setOnClickListener(dismissClickListener);
            BindingAdapters.bindBackground(this.layoutDismiss, -1, 0, 0.0f, 8, 0, 0, 0, 0, 0, 0, null);
            this.layoutMale.setOnClickListener(maleClickListener);
            BindingAdapters.bindBackground(this.layoutHeader, -1, 0, 0.0f, 10, 0, 0, 0, 0, 0, 0, null);
            this.layoutCancel.setOnClickListener(cancelClickListener);
            this.layoutFemale.setOnClickListener(femaleClickListener);
            this.layoutUnknown.setOnClickListener(unknownClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Example: tapping layoutMale fires listener 4, which calls onGenderSelected(-1);
        // layoutFemale passes 1 and layoutUnknown passes 0.
        switch(sourceId) {
            // Cancel (1) and dismiss (5) both just close the dialog, even if its state was already
            // saved.
            case 1: {
                SelectGenderDialog.ClickHandler presenter = this.presenter;
                if (presenter != null) {
                    presenter.outer.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                SelectGenderDialog.ClickHandler presenter = this.presenter;
                if (presenter != null) {
                    presenter.onGenderSelected(0);
                }
                break;
            }
            case 3: {
                SelectGenderDialog.ClickHandler presenter = this.presenter;
                if (presenter != null) {
                    presenter.onGenderSelected(1);
                }
                break;
            }
            case 4: {
                SelectGenderDialog.ClickHandler presenter = this.presenter;
                if (presenter != null) {
                    presenter.onGenderSelected(-1);
                }
                break;
            }
            case 5: {
                SelectGenderDialog.ClickHandler presenter = this.presenter;
                if (presenter != null) {
                    presenter.outer.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
