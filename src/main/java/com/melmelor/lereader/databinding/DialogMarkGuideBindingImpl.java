/*
 * Binds the rating guide dialog. The first binding pass gives the root layout, the guide image and
 * the question text each their own ClickListener, and every click goes through
 * _internalCallbackOnClick to the handler's outer MarkGuideDialog. Each click logs a tracker event
 * with a click location (1 for the root layout, 2 for the image, 3 for the question text), reports
 * the same location through MarkViewModel.uploadRatingPopup with the dialog's book type, and then
 * dismisses the dialog. The root layout click also tries to open this app's store page, and the
 * question text click calls the dialog's confirm listener. mDialogHandler is read only at click
 * time, so no binding pass depends on it.
 */
package com.melmelor.lereader.databinding;

import callback.ClickListener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.model.MarkViewModel;
import com.melmelor.lereader.ui.dialog.MarkGuideDialog;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;

public class DialogMarkGuideBindingImpl extends DialogMarkGuideBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Four views found by id take indices 4 to 7. Indices 0 to 3 hold the tagged root and the
        // three clickable views.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362071, 4);
        sViewIds.put(2131363362, 5);
        sViewIds.put(2131363241, 6);
        sViewIds.put(2131362473, 7);
    }
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;


    public DialogMarkGuideBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots cover indices 0 to 7.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }
    private DialogMarkGuideBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes the root first and the binding component last, the reverse of this
        // constructor's parameter order.
        super(root
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , bindingComponent
            );
        this.rootLayout.setTag(null);
        this.guideImg.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        // Ids 3, 1 and 2 select the guide image, root layout and question text cases in
        // _internalCallbackOnClick, matching the wiring in executeBindings.
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag executeBindings tests, and it attaches the three listeners.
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
        // Id 22 stores the handler and sets 0x1, which no binding pass reads, because clicks fetch
        // the handler themselves.
        if (22 == variableId) {
            this.mDialogHandler = (MarkGuideDialog.ClickHandler) variable;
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
        // No observable fields are registered, so nothing here marks a rebind.
        return false;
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
                this.rootLayout.setOnClickListener(mCallback1);
                this.guideImg.setOnClickListener(mCallback3);
                this.questionText.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Guide image: logs location 2, reports it, and dismisses without opening anything.
            case 3: {
                // localize variables for thread safety
                MarkGuideDialog.ClickHandler dialogHandler = mDialogHandler;
                // dialogHandler != null
                boolean dialogHandlerJavaLangObjectNull = false;

                dialogHandlerJavaLangObjectNull = (dialogHandler) != (null);
                if (dialogHandlerJavaLangObjectNull) {
                    // A fresh map is built on every click, holding is_click and click_location.
                    // The handler class is passed as the tracker's source.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("is_click", 1);
                    MarkGuideDialog dialog = dialogHandler.outer;
                    map.put("click_location", 2);
                    TrackerServices.getInstance().click(MarkGuideDialog.ClickHandler.class, map);
                    // Called with 1 and the same location number the tracker received.
                    MarkViewModel.uploadRatingPopup(dialog.bookType, 1, 2);
                    dialog.dismissAllowingStateLoss();
                }
                break;
            }
            // Root layout: logs and reports location 1, then tries to open the store page before
            // dismissing.
            case 1: {
                // localize variables for thread safety
                MarkGuideDialog.ClickHandler dialogHandler = mDialogHandler;
                // dialogHandler != null
                boolean dialogHandlerJavaLangObjectNull = false;

                dialogHandlerJavaLangObjectNull = (dialogHandler) != (null);
                if (dialogHandlerJavaLangObjectNull) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("is_click", 1);
                    MarkGuideDialog dialog = dialogHandler.outer;
                    map.put("click_location", 1);
                    TrackerServices.getInstance().click(MarkGuideDialog.ClickHandler.class, map);
                    MarkViewModel.uploadRatingPopup(dialog.bookType, 1, 1);
                    // The store intent is pinned to the store app's package and started only if it
                    // resolves. Otherwise a web intent for the same listing is tried, and if
                    // neither resolves nothing opens. ActivityNotFoundException is caught so a
                    // failed start still reaches the dismiss below.
                    try {
                        // open the store page, falling back to the web page
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // Built from the host activity's own package name, so the page shown is
                        // this app's listing.
                        intent.setData(Uri.parse("market://details?id=" + dialog.activity.getPackageName()));
                        intent.setPackage("com.android.vending");
                        // resolveActivity returns null when no installed app handles the intent.
                        if (intent.resolveActivity(dialog.activity.getPackageManager()) != null) {
                            dialog.activity.startActivity(intent);
                        } else {
                            Intent webIntent = new Intent("android.intent.action.VIEW");
                            webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                    + dialog.activity.getPackageName()));
                            if (webIntent.resolveActivity(dialog.activity.getPackageManager()) != null) {
                                dialog.activity.startActivity(webIntent);
                            }
                        }
                    } catch (ActivityNotFoundException e) {}
                    // The dismiss runs whether or not a page was opened.
                    dialog.dismissAllowingStateLoss();
                }
                break;
            }
            // Question text: logs and reports location 3, calls the confirm listener if one is
            // set, then dismisses.
            case 2: {
                // localize variables for thread safety
                MarkGuideDialog.ClickHandler dialogHandler = mDialogHandler;
                // dialogHandler != null
                boolean dialogHandlerJavaLangObjectNull = false;

                dialogHandlerJavaLangObjectNull = (dialogHandler) != (null);
                if (dialogHandlerJavaLangObjectNull) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("is_click", 1);
                    MarkGuideDialog dialog = dialogHandler.outer;
                    map.put("click_location", 3);
                    TrackerServices.getInstance().click(MarkGuideDialog.ClickHandler.class, map);
                    MarkViewModel.uploadRatingPopup(dialog.bookType, 1, 3);
                    // When the listener is null, the click still logs and dismisses.
                    MarkGuideDialog.Callback listener = dialog.listener;
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    dialog.dismissAllowingStateLoss();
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
