/*
 * Binds the third popup dialog: the popup bean's book URL fills the cover image, and its
 * description fills the description text. Three clickable views forward to the action handler.
 * setVariable records which input changed as a dirty bit and requests a rebind; executeBindings
 * consumes the bits and updates only what they cover. Two click paths call onPopupClick and the
 * third dismisses the dialog; each reads dialogHandler at click time and does nothing while it is
 * null.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.model.HostViewModel;
import com.melmelor.lereader.ui.dialog.ActivityThreeDialog;

public class DialogModelThreeBindingImpl extends DialogModelThreeBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: 0x1 for the popup, 0x4 for the handler and 0x8 for a full refresh; the
     * constructor's invalidateAll replaces the initial -1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView4;
    // listeners
    @Nullable
    public final ClickListener mCallback12;
    @Nullable
    public final ClickListener mCallback10;
    @Nullable
    public final ClickListener mCallback11;

    static {
        sViewsWithIds.put(2131362071, 6);
        sViewsWithIds.put(2131362417, 7);
        sViewsWithIds.put(2131363152, 8);
        sViewsWithIds.put(2131363151, 9);
    }

    public DialogModelThreeBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots: 0 to 5 hold views carrying binding tags, and 6 to 9 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private DialogModelThreeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots in base-constructor order: imageTop 7, imageClose 3, imageAction 5, imageCover 1,
        // textTitle 8, textDescription 2.
        super(bindingComponent, view, (ImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[5],
                (ImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
        ImageView imageView = (ImageView) bindings[9];
        // Only views that carry binding tags have them cleared; imageTop and textTitle were found
        // by id.
        imageClose.setTag(null);
        imageAction.setTag(null);
        imageCover.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView4 = (LinearLayout) bindings[4];
        mboundView4.setTag(null);
        textDescription.setTag(null);
        setRootTag(view);
        // listeners
        mCallback12 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 3);
        mCallback11 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            // Cases 1 and 2 take the same action, so imageAction and mboundView4 behave alike.
            case 1: {
                ActivityThreeDialog.PopupActionHandler dialogHandler = this.dialogHandler;
                if (dialogHandler != null) {
                    dialogHandler.onPopupClick();
                }
                break;
            }
            case 2: {
                ActivityThreeDialog.PopupActionHandler dialogHandler = this.dialogHandler;
                if (dialogHandler != null) {
                    dialogHandler.onPopupClick();
                }
                break;
            }
            // imageClose closes the handler's outer dialog without calling onPopupClick.
            case 3: {
                ActivityThreeDialog.PopupActionHandler dialogHandler = this.dialogHandler;
                if (dialogHandler != null) {
                    dialogHandler.outer.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Take and reset the bits under the lock, so changes made mid-bind stay queued for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PopupBean popup = this.popup;
        // 0x9 is the popup bit 0x1 plus the refresh bit 0x8. Setting only the handler (0x4) gives
        // 0x9 & 0x4 = 0, so no view changes.
        long popupDirty = 0x9L & dirtyFlags;
        String popupImageUrl;
        String description;
        // A null popup leaves both values null, and they are passed on below as null.
        if (popupDirty != 0L && popup != null) {
            popupImageUrl = popup.getBookUrl();
            description = popup.getDescription();
        } else {
            description = null;
            popupImageUrl = null;
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            imageClose.setOnClickListener(mCallback10);
            imageAction.setOnClickListener(mCallback11);
            mboundView4.setOnClickListener(mCallback12);
        }
        if (popupDirty != 0L) {
            BindingAdapters.bindCoverImg(imageCover, popupImageUrl, 0, null);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(textDescription, description);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigns instead of ORing, so any earlier popup or handler bit is replaced, but 0x8 alone
        // still runs every block.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so outside changes never dirty this binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 17 and 22 store their value, id 37 is only cast to HostViewModel, and any other id
        // returns false.
        if (17 == variableId) {
            popup = (PopupBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (37 == variableId) {
            // the view model is accepted but not bound by this layout
            HostViewModel vm = (HostViewModel) variable;
        } else {
            if (22 != variableId) {
                return false;
            }
            dialogHandler = (ActivityThreeDialog.PopupActionHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        return true;
    }
}
