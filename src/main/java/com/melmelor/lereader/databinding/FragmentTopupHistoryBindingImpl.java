/*
 * Binds the top-up history layout. The view model's historyLiveData value and loadTrigger command
 * go to one adapter-data call on the RecyclerView, the adapter goes to another, and the toolbar
 * title is set once per full invalidation. setVariable, the field-change callbacks and
 * invalidateAll record changes as bits in mDirtyFlags. executeBindings takes and clears those bits
 * and redoes only the matching bindings. The included toolbar is invalidated, given the lifecycle
 * owner, checked for pending work and executed along with this binding.
 */
package com.melmelor.lereader.databinding;

import rewardPriceText.BindingCommand;

import app.binding.RecyclerViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.TopupHistoryViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentTopupHistoryBindingImpl extends FragmentTopupHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit meanings: 0x1 toolbar changed, 0x2 history LiveData changed, 0x4 viewModel set, 0x8
     * adapter set, 0x10 full invalidation.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RecyclerView mboundView1;

    static {
        // Four slots: root 0, RecyclerView 1, toolbar 2 (included under the root) and the refresh
        // layout 3, which is found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {2131558575});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melmelor.lereader.R.id.refreshLayout, 3);
    }

    public FragmentTopupHistoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTopupHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SmartRefreshLayout) bindings[3]
            , (IncludeToolbarBinding) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a child binding so its changes reach onFieldChange.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Runs last because the rebind it schedules reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces earlier bits with 0x10, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x10L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not know return false. A known id stores the value, sets its bit
        // and schedules a rebind.
        boolean variableSet = true;
        // 37: viewModel, 1: adapter
        if (37 == variableId) {
            this.mViewModel = (TopupHistoryViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mAdapter = (BaseQuickAdapter) variable;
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Here local id 0 is the toolbar and 1 is the historyLiveData registered in
                // executeBindings, so bit 0x1 means toolbar and 0x2 means history.
                return onChangeToolbarBinding((IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHistoryLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(IncludeToolbarBinding ToolbarBinding, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryLiveData(MutableLiveData ViewModelHistoryLiveData, int fieldId) {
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
            // Copying and clearing under the lock lets changes made during binding set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelHistoryLiveData = null;
        BaseQuickAdapter adapter = mAdapter;
        TopupHistoryViewModel viewModel = mViewModel;
        BindingCommand viewModelLoadTrigger = null;
        AdapterDataEntity viewModelHistoryLiveDataGetValue = null;

        // 0x16 means a full invalidation, a new view model or a history change. For example, a
        // history update sets 0x2, and 0x2 & 0x16 is 0x2, so the value is re-read and rebound
        // while the adapter call (mask 0x18) is skipped.
        if ((dirtyFlags & 0x16L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadTrigger
                    viewModelLoadTrigger = viewModel.loadTrigger;
                    // read viewModel.historyLiveData
                    viewModelHistoryLiveData = viewModel.historyLiveData;
                }
                // Re-registering slot 1 each pass keeps the observer on the current view model's
                // LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(1, viewModelHistoryLiveData);


                if (viewModelHistoryLiveData != null) {
                    // read viewModel.historyLiveData.getValue()
                    viewModelHistoryLiveDataGetValue = (AdapterDataEntity) viewModelHistoryLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A null view model passes null data and a null trigger.
            RecyclerViewBindingAdapters.bindAdapterData(this.mboundView1, viewModelHistoryLiveDataGetValue, 0, true, viewModelLoadTrigger, null, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 means a full invalidation or a new adapter.
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.mboundView1, adapter, 0f, null, true, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The title is a constant string, so it is set only on full invalidation.
            this.includeToolbar.setTitle(getRoot().getResources().getString(2131952528));
        }
        // The toolbar's pending bindings run after this binding's own.
        executeBindingsOn(includeToolbar);
    }
}
