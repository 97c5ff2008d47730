/*
 * Binds the purchase-history screen. A RecyclerView is fed from the view model's historyData
 * LiveData together with its load-more command, a separate adapter variable is attached to the
 * same RecyclerView, and the toolbar gets a title. setVariable and onFieldChange set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, re-reads historyData only when it, the
 * view model or a full rebind is pending, and applies the adapter on its own mask. The included
 * toolbar is invalidated, given the lifecycle owner and executed along with this binding.
 */
package com.melmelor.lereader.databinding;

import rewardPriceText.BindingCommand;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPurchaseHistoryBindingImpl extends FragmentPurchaseHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, recyclerView at 1, the toolbar include at 2, and the refresh
        // layout, found by id, at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {2131558575});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362925, 3);
    }
    /**
     * Bits: 0x1 toolbar, 0x2 historyData, 0x4 view model, 0x8 adapter and 0x10 full rebind. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentPurchaseHistoryBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.melmelor.lereader.databinding.IncludeToolbarBinding) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The RecyclerView comes from slot 1 and is the only view field declared in this subclass.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this bit alone reapplies data,
                // adapter and title.
                mDirtyFlags = 0x10L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 is the view model and id 1 is the adapter. Any other id returns false.
        if (37 == variableId) {
            this.mViewModel = (com.melmelor.lereader.model.PurchaseHistoryViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mAdapter = (com.chad.library.adapter.base.BaseQuickAdapter) variable;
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
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.melmelor.lereader.databinding.IncludeToolbarBinding) object, fieldId);
            case 1 :
                // The raw MutableLiveData's value is cast to AdapterDataEntity in executeBindings,
                // so a value of any other type would throw ClassCastException there.
                return onChangeViewModelHistoryData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.melmelor.lereader.databinding.IncludeToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId == com.melmelor.lereader.BR._all) {
            synchronized(this) {
                    // Set when the toolbar changes, but no mask below checks 0x1. The toolbar
                    // binds itself through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryData(androidx.lifecycle.MutableLiveData ViewModelHistoryData, int fieldId) {
        if (fieldId == com.melmelor.lereader.BR._all) {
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
        // Reading and clearing happen under one lock, so a change made during binding is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity viewModelHistoryDataValue = null;
        com.melmelor.lereader.model.PurchaseHistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelHistoryData = null;
        BindingCommand viewModelLoadMoreCommand = null;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;



        // 0x16 covers historyData, viewModel and full rebind. eventBinder is read only here,
        // so a replaced command is picked up only together with one of those changes.
        if ((dirtyFlags & 0x16L) != 0) {

                    // When the view model is null, both reads stay null, the registration is
                    // dropped, and bindAdapterData receives null data and a null command.
                    if (viewModel != null) {
                        // read viewModel.eventBinder
                        viewModelLoadMoreCommand = viewModel.eventBinder;
                        // read viewModel.historyData
                        viewModelHistoryData = viewModel.historyData;
                    }
                    updateLiveDataRegistration(1, viewModelHistoryData);


                    if (viewModelHistoryData != null) {
                        // read viewModel.historyData.getValue()
                        viewModelHistoryDataValue = (com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity) viewModelHistoryData.getValue();
                    }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Data and the load-more command are applied under the same mask as the read block
            // above, so they always come from this pass.
            app.binding.RecyclerViewBindingAdapters.bindAdapterData(this.recyclerView, viewModelHistoryDataValue, 0, true, viewModelLoadMoreCommand, null, false);
        }
        // For example, an adapter-only change (0x8) gives 0x8 & 0x16 = 0, so the data is not
        // rebound, but 0x8 & 0x18 = 0x8, so the adapter is.
        if ((dirtyFlags & 0x18L) != 0) {

            app.binding.RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 0.0f, null, true, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The title is set only on a full rebind, because nothing observable feeds it.
            this.includedToolbar.setTitle(getRoot().getResources().getString(2131952521));
        }

        // The toolbar's own pending bindings run last in each pass.
        executeBindingsOn(includedToolbar);
    }
}
