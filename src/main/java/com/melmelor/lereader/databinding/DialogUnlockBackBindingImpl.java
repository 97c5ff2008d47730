/*
 * Concrete binding for the unlock-back dialog: it picks views out of the inflated layout by slot,
 * attaches confirm and cancel listeners and paints the background view once. mDirtyFlags is the
 * shared state: invalidateAll sets 0x2, setVariable ORs in 0x1, and executeBindings clears the
 * mask but acts on 0x2 alone. Clicks go through _internalCallbackOnClick, which reads data afresh
 * each time, so a confirm click dismisses the dialog and starts a reward-ad unlock in the owning
 * ReadActivity.
 */
package com.melmelor.lereader.databinding;

import listener.ReaderHost;

import app.binding.BindingAdapters;

import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.dialog.LibraryUnlockBackDialog;

public class DialogUnlockBackBindingImpl extends DialogUnlockBackBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings puts the views with these resource ids into slots 4 to 7 of its array; the
        // constructor keeps only slot 5, as messageText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362417, 4);
        sViewsWithIds.put(2131363146, 5);
        sViewsWithIds.put(2131362179, 6);
        sViewsWithIds.put(2131363403, 7);
    }
    // listeners
    @Nullable
    public final ClickListener mCallback7;
    @Nullable
    public final ClickListener mCallback6;

    public DialogUnlockBackBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUnlockBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            );
        this.backgroundView.setTag(null);
        this.confirmView.setTag(null);
        this.cancelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickListener(this, 1);
        // confirmView gets source id 1 and cancelView id 2 in executeBindings;
        // _internalCallbackOnClick branches on the same ids, so the pairing must change in both
        // places together.
        mCallback6 = new ClickListener(this, 2);
        // Leaves only 0x2 set, so the first executeBindings attaches the listeners and the
        // background.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is accepted; any other id leaves data unchanged and makes the method return
        // false.
        if (22 == variableId) {
            this.data = (LibraryUnlockBackDialog.ClickHandler) variable;
            synchronized(this) {
                // Bit 0x1 is never tested in executeBindings, so a new handler rebinds nothing; it
                // still takes effect because click handling reads data on each click.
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
        // Example: after construction the mask is 0x2, so this branch runs; after only a
        // setVariable it is 0x1, and 0x1 & 0x2 is 0, so the branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindBackground(this.backgroundView, 0, 0, 0.0F, 10, 0, 0, 0, 0, -137523, -17719, null);
            this.confirmView.setOnClickListener(mCallback7);
            this.cancelView.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids other than 1 and 2 match neither branch and are ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                LibraryUnlockBackDialog.ClickHandler data = this.data;
                if (data != null) {
                    data.outer.dismissAllowingStateLoss();
                }
            }
        } else {
            LibraryUnlockBackDialog.ClickHandler data = this.data;
            if (data != null) {
                LibraryUnlockBackDialog dialog = data.outer;
                // Dismissal happens before the listener check, so with a handler set a confirm
                // click always closes the dialog, even when no unlock listener exists.
                dialog.dismissAllowingStateLoss();
                ReaderHost unlockListener = dialog.unlockListener;
                if (unlockListener != null) {
                    // Confirm: unlock by a reward ad, as the paywall's watch-ad button does
                    ReadActivity activity = (ReadActivity) unlockListener.owner;
                    // owner is cast to ReadActivity, so a listener owned by any other type throws
                    // ClassCastException here.
                    View nextChapterView = activity.purchaseView;
                    // 0 is View.VISIBLE, so nextChapterTime is written only while the purchase
                    // view is shown.
                    if (nextChapterView != null && nextChapterView.getVisibility() == 0) {
                        activity.purchaseView.nextChapterTime = 15000L;
                    }
                    ReadViewModel viewModel = activity.viewModel;
                    // The ad retry count and page source are reset before the ad is requested.
                    viewModel.chapterIndex = 0;
                    viewModel.pageSource = 1;
                    viewModel.showRewardAd();
                    ReadActivity.trackAdEvent(activity, true);
                    activity.showLoadingDialog();
                }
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
