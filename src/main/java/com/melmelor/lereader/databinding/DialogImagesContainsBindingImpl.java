/*
 * Binds the image viewer dialog. tvCount shows a "position+1/index" counter built from two
 * LiveData on the view model, and a click anywhere on the root LinearLayout dismisses the dialog.
 * setVariable stores the view model or the dialog handler and sets a dirty bit. The LiveData
 * registered in executeBindings call back into onFieldChange, which sets their own bits so the
 * next executeBindings recomputes the counter. Clicks read mDialogHandler when they happen, not
 * through a binding pass.
 */
package com.melmelor.lereader.databinding;


import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.melmelor.lereader.model.BigImageViewModel;
import com.melmelor.lereader.ui.dialog.BigImageDialog;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

public class DialogImagesContainsBindingImpl extends DialogImagesContainsBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Only the ViewPager2 is found by id, at index 2. The root and tvCount, at 0 and 1, are
        // found by their binding tags.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363490, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final ClickListener mCallback1;

    public DialogImagesContainsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root, tvCount and the ViewPager2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }
    private DialogImagesContainsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (ViewPager2) bindings[2]
            );
        // The root is kept in a field because executeBindings attaches the click listener to it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // This is the only listener, so _internalCallbackOnClick does not look at its id.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the no-variable flag that attaches the root click listener. It also
                // falls inside the 0x17 mask, so the counter is computed on the same pass.
                mDirtyFlags = 0x10L;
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
        // Id 22 sets the dialog handler and flag 0x8. Id 37 sets the view model and flag 0x4. Any
        // other id returns false.
        if (22 == variableId) {
            this.mDialogHandler = (BigImageDialog.ImageViewerBinding) variable;
            synchronized(this) {
                // 0x8 lies outside the 0x17 mask, so a new handler causes a rebind pass that
                // changes no view.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else if (37 == variableId) {
            this.mViewModel = (BigImageViewModel) variable;
            synchronized(this) {
                // 0x4 lies inside the mask, so a new view model re-registers both LiveData and
                // recomputes the text.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for positionEvent and 1
        // for indexEvent. Returning true asks the library to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPositionEvent((SingleLiveEvent) object, fieldId);
            case 1 :
                return onChangeViewModelIndexEvent((SingleLiveEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPositionEvent(SingleLiveEvent ViewModelPositionEvent, int fieldId) {
        // Only fieldId 0, a whole-value change, is acted on. That is how a LiveData update arrives
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the position handler, but for slot 1 and flag 0x2.
     */
    private boolean onChangeViewModelIndexEvent(SingleLiveEvent ViewModelIndexEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model field is read after the flags are snapshotted, so it reflects the latest
        // setVariable.
        BigImageViewModel viewModel = mViewModel;
        String tvCountText = null;
        // 0x17 combines 0x1, 0x2, 0x4 and 0x10: both LiveData, the view model and full
        // invalidation. A change to the handler alone (0x8) skips this block.
        if ((dirtyFlags & 0x17L) != 0) {
            LiveData<Integer> viewModelPositionEvent = null;
            LiveData<Integer> viewModelIndexEvent = null;
            if (viewModel != null) {
                // read viewModel.positionEvent and viewModel.indexEvent
                viewModelPositionEvent = viewModel.positionEvent;
                viewModelIndexEvent = viewModel.indexEvent;
            }
            // Registration runs even when the view model is null, so replacing or clearing it
            // stops updates from the previous LiveData.
            updateLiveDataRegistration(0, viewModelPositionEvent);
            updateLiveDataRegistration(1, viewModelIndexEvent);

            Integer viewModelPositionEventGetValue = null;
            Integer viewModelIndexEventGetValue = null;
            if (viewModelPositionEvent != null) {
                viewModelPositionEventGetValue = viewModelPositionEvent.getValue();
            }
            if (viewModelIndexEvent != null) {
                viewModelIndexEventGetValue = viewModelIndexEvent.getValue();
            }
            // Example: position 0 and index 12 give "1/12". A null position unboxes to 0 and shows
            // as 1. A null index is concatenated as the text "null".
            tvCountText = (ViewDataBinding.safeUnbox(viewModelPositionEventGetValue) + 1) + "/" + viewModelIndexEventGetValue;
        }
        // The root click listener is only attached on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Uses the same mask as the computation above, so tvCountText is never the initial
            // null when it is applied.
            TextViewBindingAdapter.setText(this.tvCount, tvCountText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BigImageDialog.ImageViewerBinding dialogHandler = mDialogHandler;
        // dialogHandler != null
        boolean dialogHandlerJavaLangObjectNull = false;

        // With no handler set, the click is ignored. Otherwise the outer dialog is dismissed
        // allowing state loss, which also works after the host has saved its state.
        dialogHandlerJavaLangObjectNull = (dialogHandler) != (null);
        if (dialogHandlerJavaLangObjectNull) {
            dialogHandler.outer.dismissAllowingStateLoss();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.positionEvent
        flag 1 (0x2L): viewModel.indexEvent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): dialogHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
