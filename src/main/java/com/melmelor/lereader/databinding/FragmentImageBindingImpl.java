/*
 * Keeps one image view in step with the image URL held by an image view model, and closes the
 * surrounding dialog when the image is tapped. setVariable stores the view model or dialog
 * callback, sets a dirty bit and asks for a rebind. executeBindings later takes and clears those
 * bits, and reloads the image only when the URL, the view model or a full invalidate is pending.
 * The URL LiveData is observed as local field 0, so its changes come in through onFieldChange.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the image view to the view model's image URL and sends its click to the dialog callback.
 * Click ids come back through ClickListener.Listener to _internalCallbackOnClick.
 */
public class FragmentImageBindingImpl extends FragmentImageBinding implements ClickListener.Listener {

    @NonNull
    public final ImageView imageView;
    @Nullable
    public final ClickListener mCallback1;

    public FragmentImageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 of the mapped bindings is the root ConstraintLayout and slot 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which matches the single LiveData
        // registration at index 0 in executeBindings.
        super(bindingComponent, root, 1
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x8. That bit is in both masks in executeBindings,
                // so a full pass reads the URL and reattaches the click listener.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means setVariable, onFieldChange or invalidateAll has asked for work that
            // executeBindings has not done yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            this.mViewModel = (com.melmelor.lereader.model.ImageViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (22 == variableId) {
            // The callback's bit 0x4 is not in any mask in executeBindings, because the click
            // handler reads mDialogCallback at click time and so needs no rebind.
            this.mDialogCallback = (com.melmelor.lereader.ui.dialog.BigImageDialog.ImageViewerBinding) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the imageUrl LiveData registered in executeBindings. Returning
                // true tells the base class that a rebind is needed.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so bits set while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmelor.lereader.model.ImageViewModel viewModel = mViewModel;
        java.lang.String viewModelImageUrlGetValue = null;
        com.melmelor.lereader.util.bus.SingleLiveEvent<java.lang.String> viewModelImageUrl = null;

        // Mask 0xb covers the URL, the view model and invalidateAll. Example: a new URL alone
        // gives dirty 0x1, so this block and the image load run, while 0x1 & 0x8 is 0 and the
        // listener is left as is.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                // Runs even when the view model is null, so an earlier registration is replaced by
                // null and stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.getValue()
                    viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null URL still reaches bindImgUrl, for example when no view model has been set.
            BindingAdapters.bindImgUrl(this.imageView, viewModelImageUrlGetValue, 1, AppCompatResources.getDrawable(this.imageView.getContext(), 2131231435));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialogCallback != null
        boolean dialogCallbackJavaLangObjectNull = false;
        // dialogCallback
        com.melmelor.lereader.ui.dialog.BigImageDialog.ImageViewerBinding dialogCallback = mDialogCallback;



        // sourceId is not checked because 1 is the only callback id created here. With no dialog
        // callback set, a click does nothing.
        dialogCallbackJavaLangObjectNull = (dialogCallback) != (null);
        if (dialogCallbackJavaLangObjectNull) {


            // dismissAllowingStateLoss closes the dialog even after its state has been saved,
            // where a plain dismiss would throw.
            dialogCallback.outer.dismissAllowingStateLoss();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): dialogCallback
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
