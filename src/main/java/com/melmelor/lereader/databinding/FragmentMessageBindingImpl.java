/*
 * Binds a message list screen: the view model's messageData LiveData and a multi-item adapter are
 * pushed into one RecyclerView through RecyclerViewBindingAdapters. Setting a variable or a change
 * in the LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and applies only the bindings whose mask they hit. The bits are: 1 for a
 * LiveData value change, 2 for a new view model, 4 for a new adapter and 8 for full invalidation.
 */
package com.melmelor.lereader.databinding;

import app.binding.RecyclerViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.MessageViewmodel;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps one view id to slot 2 of the mapped views, which the constructor hands to the
        // superclass as its SmartRefreshLayout.
        sViewsWithIds.put(2131362925, 2);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 8 before any binding pass
     * runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMessageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the RecyclerView and 2 is the refresh
        // layout found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SmartRefreshLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together under the lock means a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MessageViewmodel viewModel = this.viewModel;
        BaseMultiItemQuickAdapter adapter = this.adapter;
        // 0xb is bits 1, 2 and 8, so new data, a new view model or full invalidation rebinds the
        // list data. Example: setting only the adapter gives flags 4, which misses this mask and
        // hits 0xc (bits 4 and 8) below.
        long dataDirty = 0xbL & dirtyFlags;
        AdapterDataEntity adapterData = null;
        if (dataDirty != 0L) {
            LiveData dataLiveData;
            if (viewModel != null) {
                dataLiveData = viewModel.messageData;
            } else {
                dataLiveData = null;
            }
            // Slot 0 follows the current messageData, so a replaced view model stops updates from
            // the old LiveData. With a null view model the observation is dropped and null data is
            // then bound.
            updateLiveDataRegistration(0, dataLiveData);
            if (dataLiveData != null) {
                adapterData = (AdapterDataEntity) dataLiveData.getValue();
            }
        }
        long adapterDirty = dirtyFlags & 0xcL;
        if (dataDirty != 0L) {
            RecyclerViewBindingAdapters.bindAdapterData(recyclerView, adapterData, 0, true, null, null, false);
        }
        if (adapterDirty != 0L) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(recyclerView, adapter, 0.0F, null, false, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is registered, so any other id returns false. fieldId 0 is a value change of
        // the observed LiveData.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any id other than 37 or 1 leaves the state untouched and returns false.
        if (37 == variableId) {
            viewModel = (MessageViewmodel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        } else if (1 == variableId) {
            adapter = (BaseMultiItemQuickAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }
}
