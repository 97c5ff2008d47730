/*
 * Binds the message-clear dialog. The first binding pass attaches ClickListener id 1 to
 * cancelLayout and id 2 to confirmLayout, and _internalCallbackOnClick acts on the handler's outer
 * MessagaDialog. A cancelLayout click, when the dialog has a confirm listener, treats that
 * listener as a MessageCenterFragment.ClearListener, sends a read-all request for the fragment's
 * current message type, and dismisses. A confirmLayout click only dismisses. The handler is read
 * at click time, so no binding pass depends on it.
 */
package com.melmelor.lereader.databinding;

import callback.ClickListener;

import app.observer.MessageReadObserver;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.MessageCenterViewModel;
import com.melmelor.lereader.ui.dialog.MessagaDialog;
import com.melmelor.lereader.ui.fragment.MessageCenterFragment;

public class DialogMessageCleanBindingImpl extends DialogMessageCleanBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Four views found by id take indices 3 to 6. The root and the two layouts are at 0 to 2.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362464, 3);
        sViewIds.put(2131363362, 4);
        sViewIds.put(2131362429, 5);
        sViewIds.put(2131363213, 6);
    }
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;

    public DialogMessageCleanBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots cover indices 0 to 6.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }
    private DialogMessageCleanBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            );
        this.cancelLayout.setTag(null);
        this.confirmLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Id 1 is wired to cancelLayout and id 2 to confirmLayout in executeBindings.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag executeBindings tests.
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
        // Id 22 stores the handler. Its flag 0x1 is never read, because clicks fetch the handler
        // directly.
        if (22 == variableId) {
            this.mDialogHandler = (MessagaDialog.ClickHandler) variable;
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
        // No observable fields are registered, so no change marks a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
                this.cancelLayout.setOnClickListener(mCallback1);
                this.confirmLayout.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // cancelLayout click: the read-all request is sent only when a confirm listener is
            // set, and the dialog is dismissed in either case.
            case 1: {
                // localize variables for thread safety
                MessagaDialog.ClickHandler dialogHandler = mDialogHandler;
                // dialogHandler != null
                boolean dialogHandlerJavaLangObjectNull = false;

                dialogHandlerJavaLangObjectNull = (dialogHandler) != (null);
                if (dialogHandlerJavaLangObjectNull) {
                    MessagaDialog dialog = dialogHandler.outer;
                    MessagaDialog.OnConfirmListener confirmListener = dialog.confirmListener;
                    // The listener must be a MessageCenterFragment.ClearListener, or the cast
                    // throws ClassCastException.
                    if (confirmListener != null) {
                        // mark all messages as read
                        MessageCenterFragment.ClearListener clearListener = (MessageCenterFragment.ClearListener) confirmListener;
                        MessageCenterViewModel viewModel = (MessageCenterViewModel) clearListener.fragment.viewModel;
                        // typeIndex must hold a value. The request sends that value plus one, so
                        // index 0 is sent as 1, while the observer receives the unadjusted index.
                        int intValue = viewModel.typeIndex.getValue().intValue();
                        // subscribe starts the request, and the result goes to a
                        // MessageReadObserver built from the view model and the unadjusted index.
                        // The dismiss below does not wait for it.
                        RetrofitService.getInstance().readMessage("all", 1 + intValue).subscribe(new MessageReadObserver(viewModel, intValue));
                    }
                    dialog.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MessagaDialog.ClickHandler dialogHandler = mDialogHandler;
                // dialogHandler != null
                boolean dialogHandlerJavaLangObjectNull = false;

                dialogHandlerJavaLangObjectNull = (dialogHandler) != (null);
                if (dialogHandlerJavaLangObjectNull) {
                    // confirmLayout click: only closes the dialog.
                    dialogHandler.outer.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
