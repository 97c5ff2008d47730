/*
 * Binds a dialog layout to four variables: a BookInfoBean, a share list, a ShareHandler and a
 * BaseQuickAdapter. setVariable stores each one, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits and updates only the views those bits
 * cover: the four book fields go into text and cover views, the adapter and list go into a
 * RecyclerView, and fixed backgrounds plus a click listener are applied on a full invalidation. A
 * click reaches _internalCallbackOnClick, which dismisses the handler's dialog.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindingAdapters;

import callback.ClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.ui.dialog.BookShareDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class DialogShareBookBindingImpl extends DialogShareBookBinding implements ClickListener.ClickCallback {

    // views
    @NonNull
    public final View mboundView3;
    // listeners
    @Nullable
    public final ClickListener mboundView81;

    /**
     * Nine slots, indexes 0 to 8, with no id map, so each view read below must carry a binding tag
     * for mapBindings to find it.
     */
    public DialogShareBookBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private DialogShareBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is not passed up but kept here as mboundView3, and bindings[0], the root
        // ConstraintLayout, only has its tag cleared.
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (View) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            );
        this.mboundView11.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView31.setTag(null);
        this.mboundView71.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7.setTag(null);
        // Tags are cleared once mapping is done; setRootTag then links the root view to this
        // binding.
        setRootTag(root);
        // listeners
        mboundView81 = new ClickListener(this, 1);
        // mboundView81 must exist before this call, because the 0x10 pass it schedules attaches it
        // to mboundView31.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no variable, and every mask in executeBindings includes it, so a
                // full invalidation rebinds every view this class touches in one pass.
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
        // Each known id stores its variable, sets one bit, notifies observers of that id and
        // requests a rebind. A value of the wrong type throws ClassCastException at the cast, and
        // an unknown id returns false with nothing changed.
        if (6 == variableId) {
            this.mBookInfo = (BookInfoBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (26 == variableId) {
            this.mShareList = (ArrayList) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(26);
            super.requestRebind();
        }
        else if (8 == variableId) {
            // Bit 0x4 is in no mask in executeBindings: the handler is read only when a click
            // arrives, so setting it gives a pass that changes no view.
            this.mDialogHandler = (BookShareDialog.ShareHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mShareAdapter = (BaseQuickAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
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
        // Flags are swapped to 0 under the lock, so a setVariable during this pass sets a fresh
        // bit and gets another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookInfoBean bookInfo = mBookInfo;
        String bookInfoBookName = null;
        String bookInfoBookUrl = null;
        String bookInfoDescription = null;
        String bookInfoAuthor = null;
        ArrayList shareList = mShareList;
        BaseQuickAdapter shareAdapter = mShareAdapter;

        if ((dirtyFlags & 0x11L) != 0) {
                // A null bean leaves all four strings null, and the views are still bound with
                // those nulls rather than skipped.
                if (bookInfo != null) {
                    // read bookInfo.bookName
                    bookInfoBookName = bookInfo.getBookName();
                    // read bookInfo.bookUrl
                    bookInfoBookUrl = bookInfo.getBookUrl();
                    // read bookInfo.description
                    bookInfoDescription = bookInfo.getDescription();
                    // read bookInfo.author
                    bookInfoAuthor = bookInfo.getAuthor();
                }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, bookInfoAuthor);
            BindingAdapters.bindCoverImg(this.mboundView4, bookInfoBookUrl, 8, AppCompatResources.getDrawable(mboundView4.getContext(), 2131231102));
            TextViewBindingAdapter.setText(this.mboundView5, bookInfoBookName);
            TextViewBindingAdapter.setText(this.mboundView71, bookInfoDescription);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.bindBackground(this.mboundView2, 0xFFFFFFFF, 0, 0.0f, 0, 18, 18, 0, 0, 0, 0, null);
            this.mboundView31.setOnClickListener(mboundView81);
            BindingAdapters.bindBackground(this.mboundView3, 0x33000000, 0, 0.0f, 20, 0, 0, 0, 0, 0, 0, null);
        }
        // Worked example: after setVariable(1, adapter) the flags are 0x8; 0x8 & 0x18 is nonzero,
        // so the adapter is rebound, but 0x8 & 0x12 is zero, so the list is not resubmitted until
        // shareList is set or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.mboundView7, shareAdapter, 0.0f, null, false, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            RecyclerViewBindingAdapters.bindSubmitList(this.mboundView7, shareList, 0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // dialogHandler
        BookShareDialog.ShareHandler dialogHandler = mDialogHandler;
        // dialogHandler != null
        boolean dialogHandlerJavaLangObjectNull = false;

        // sourceId is not checked because this class builds only listener id 1; with no handler
        // set, the click does nothing.
        dialogHandlerJavaLangObjectNull = (dialogHandler) != (null);
        if (dialogHandlerJavaLangObjectNull) {
            dialogHandler.dialog.dismissAllowingStateLoss();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookInfo
        flag 1 (0x2L): shareList
        flag 2 (0x4L): dialogHandler
        flag 3 (0x8L): shareAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
