/*
 * Binds the system notification screen by putting a SystemNotificationViewModel's messageListLive
 * data and a multi-item adapter onto one RecyclerView. setVariable and onFieldChange set bits in
 * mDirtyFlags: 0x1 list data, 0x2 view model, 0x4 adapter and 0x8 full refresh. executeBindings
 * takes and clears those bits and calls the RecyclerViewBindingAdapters methods only for the masks
 * they hit.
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

import com.melmelor.lereader.model.SystemNotificationViewModel;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSystemNotificationBindingImpl extends FragmentSystemNotificationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this ID fills slot 2, the SmartRefreshLayout, which is found by ID rather
        // than by tag.
        sViewsWithIds.put(2131362925, 2);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentSystemNotificationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Uses three slots: 0 is the root ConstraintLayout, 1 the RecyclerView and 2 the refresh
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public FragmentSystemNotificationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (SmartRefreshLayout) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starting with 0x8 makes the first pass bind both the list data and the adapter.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 37 carries the view model and ID 1 the adapter; any other ID returns false.
        if (37 == variableId) {
            this.mViewModel = (SystemNotificationViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mAdapter = (BaseMultiItemQuickAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageListLive((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageListLive(MutableLiveData ViewModelMessageListLive, int fieldId) {
        // Only fieldId 0 sets 0x1, the list data bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterDataEntity viewModelMessageListLiveGetValue = null;
        LiveData viewModelMessageListLive = null;
        SystemNotificationViewModel viewModel = mViewModel;
        BaseMultiItemQuickAdapter adapter = mAdapter;

        // 0xb is 0x8, 0x2 and 0x1 together, so the list is read again on a full refresh, a new
        // view model or a messageListLive change.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.messageListLive
                    viewModelMessageListLive = viewModel.messageListLive;
                }
                // Points slot 0 at the current messageListLive so that its updates come back
                // through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelMessageListLive);


                if (viewModelMessageListLive != null) {
                    // read viewModel.messageListLive.getValue()
                    viewModelMessageListLiveGetValue = (AdapterDataEntity) viewModelMessageListLive.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the current list data, which is null when the view model, its LiveData or
            // that LiveData's value is null.
            RecyclerViewBindingAdapters.bindAdapterData(this.recyclerView, viewModelMessageListLiveGetValue, 0, true, null, null, false);
        }
        // Example: setting only the adapter gives 0x4, which misses 0xb but hits 0xc, so only
        // bindRecyclerAdapter runs.
        if ((dirtyFlags & 0xcL) != 0) {

            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 0.0f, null, false, false);
        }
    }
}
