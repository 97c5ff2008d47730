/*
 * Binds the comment dialog: the view model's comment list LiveData feeds the recycler view's data,
 * the adapter variable is attached to the same recycler view, and taps on the bottom bar and close
 * button go to the click handler. setVariable stores a variable and sets its dirty bit, and
 * onFieldChange sets the list bit when the observed LiveData changes; both lead to
 * executeBindings. executeBindings takes and clears the bits under the lock and reapplies only the
 * parts whose masks they touch. The click handler is read at tap time, so replacing it needs no
 * rebind.
 */
package com.melmelor.lereader.databinding;

import app.binding.RecyclerViewBindingAdapters;

import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.BookCommentViewModel;
import com.melmelor.lereader.ui.dialog.CommentsDialog;
import com.melmelor.lereader.util.input.DialogFloatInputView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DialogCommentBindingImpl extends DialogCommentBinding implements ClickListener.ClickCallback {

    /**
     * Maps layout view ids to slots 4 to 11 of the array built by mapBindings. Slots 0 to 3 hold
     * the views carrying binding tags, and the constructor clears those tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362071, 4);
        sViewsWithIds.put(2131362125, 5);
        sViewsWithIds.put(2131363362, 6);
        sViewsWithIds.put(2131362925, 7);
        sViewsWithIds.put(2131362085, 8);
        sViewsWithIds.put(2131363247, 9);
        sViewsWithIds.put(2131362999, 10);
        sViewsWithIds.put(2131362277, 11);
    }
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;

    public DialogCommentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (DialogFloatInputView) bindings[11]
            , (ImageView) bindings[1]
            , (SmartRefreshLayout) bindings[7]
            );
        this.bottomLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The numbers 2 and 1 are the source ids that _internalCallbackOnClick switches on.
        // mCallback1 goes on the bottom bar and hides the input, and mCallback2 goes on the close
        // button and dismisses.
        mCallback1 = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit is set. Every mask tested in executeBindings
                // includes it, so the first pass applies everything.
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
        // Ids 37, 1 and 22 select the view model, the adapter and the click handler. Any other id
        // is left alone and reported as not set.
        if (37 == variableId) {
            this.mViewModel = (BookCommentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mAdapter = (BaseQuickAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.mClickHandler = (CommentsDialog.CommentsClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        // Slot 0 is the only observed field, the comment list LiveData. Returning true makes the
        // superclass schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        // field id 0 stands for a change of the whole observed comment list
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change that arrives during
        // this pass sets them again for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookCommentViewModel viewModel = mViewModel;
        BaseQuickAdapter adapter = mAdapter;
        LiveData<? extends AdapterDataEntity> viewModelCommentList = null;
        AdapterDataEntity viewModelCommentListGetValue = null;

        // 0x13 covers the initial bind, a new view model and a list change. Setting only the view
        // model gives 0x2: 0x2 & 0x13 is nonzero, so the list is re-read, while 0x2 & 0x14 is
        // zero, so the adapter is left alone.
        if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    viewModelCommentList = viewModel.commentList;
                }
                // Re-registers slot 0 on the current list. With a null view model it passes null,
                // which drops the observer on the old list. LiveData updates arrive only once the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelCommentList);

                if (viewModelCommentList != null) {
                    viewModelCommentListGetValue = viewModelCommentList.getValue();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.bottomLayout.setOnClickListener(mCallback1);
            this.closeButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // viewModelCommentListGetValue is null when there is no view model, no LiveData or no
            // value yet, and it is passed on as null.
            RecyclerViewBindingAdapters.bindAdapterData(recyclerView, viewModelCommentListGetValue, 0, true, null, recyclerView.getResources().getString(2131951764), false);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 0.0f, null, false, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 2: {
                CommentsDialog.CommentsClickHandler clickHandler = mClickHandler;
                // A tap before any handler is set does nothing.
                if (clickHandler != null) {
                    clickHandler.hideInput();
                }
                break;
            }
            case 1: {
                CommentsDialog.CommentsClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.dismiss();
                }
                break;
            }
        }
    }

    /* dirty flags
        0x1L: viewModel.commentList
        0x2L: viewModel
        0x4L: adapter
        0x8L: clickHandler
        0x10L: initial binding
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
