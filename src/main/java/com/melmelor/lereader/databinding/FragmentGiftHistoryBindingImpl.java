/*
 * Binds the gift history screen: a RecyclerView fed from the adapter variable and from the view
 * model's historyData LiveData and lazyHolder, a refresh layout, and an included toolbar whose
 * title is set from a string resource. Setters and change callbacks only set bits in mDirtyFlags.
 * executeBindings consumes those bits, chooses which calls to make by mask, and finishes by
 * running the toolbar binding's pending work. Invalidation, pending checks and the lifecycle owner
 * are also passed on to the toolbar.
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

import com.melmelor.lereader.model.GiftHistoryViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentGiftHistoryBindingImpl extends FragmentGiftHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                        new ViewDataBinding.IncludedLayouts(4);
        // The root's single include is the toolbar layout, and its binding is mapped to slot 2.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {2}, new int[] {2131558575});
        sViewsWithIds = new SparseIntArray();
        // The view with this id is mapped to slot 3, which is read as the refresh layout.
        sViewsWithIds.put(2131362925, 3);
    }
    /**
     * Taken from slot 1 of the mapped views in the private constructor.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Slot 0 is the linked toolbar binding and slot 1 is the LiveData registered in
     * executeBindings; other ids report no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHistoryData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // field id 0 means that every property may have changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside every mask in executeBindings, so a toolbar change leads only
                    // to the toolbar's own bindings being run at the end of the pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryData(MutableLiveData viewModelHistoryData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in 0x16, so the list data and lazyHolder are re-read while the
                    // adapter and title are left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public FragmentGiftHistoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root, 1 the RecyclerView, 2 the toolbar binding and 3 the refresh
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGiftHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SmartRefreshLayout) bindings[3]
            , (IncludeToolbarBinding) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Links the toolbar binding as a child, so its rebinds are driven from this binding's
        // passes.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x10, which every mask below includes, so the
        // first pass binds the data, the adapter and the title.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone is enough for a full pass, since 0x10 appears in all three
                // masks.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh reaches the toolbar's own
        // views.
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
        // Pending toolbar work counts as pending here, because this pass is what runs it.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 37 = view model, 1 = adapter
        if (37 == variableId) {
            this.viewModel = (GiftHistoryViewModel) variable;
            synchronized(this) {
                // 0x4 selects only the 0x16 data pass, which re-reads both fields from the new
                // view model.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.adapter = (BaseQuickAdapter) variable;
            synchronized(this) {
                // 0x8 selects only the 0x18 adapter pass; for example, flags 0x8 give 0x8 & 0x16 =
                // 0, 0x8 & 0x18 = 0x8 and 0x8 & 0x10 = 0.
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so bits set during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelHistoryData = null;
        BindingCommand viewModelLazyHolder = null;
        AdapterDataEntity viewModelHistoryDataGetValue = null;
        GiftHistoryViewModel viewModel = this.viewModel;
        BaseQuickAdapter adapter = this.adapter;

        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lazyHolder
                    viewModelLazyHolder = viewModel.lazyHolder;
                    // read viewModel.historyData
                    viewModelHistoryData = viewModel.historyData;
                }
                // Uses slot 1, which matches case 1 in onFieldChange; a null view model registers
                // null, which drops the earlier observer.
                updateLiveDataRegistration(1, viewModelHistoryData);

                if (viewModelHistoryData != null) {
                    // read viewModel.historyData.getValue()
                    viewModelHistoryDataGetValue = (AdapterDataEntity) viewModelHistoryData.getValue();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Hands the list value and lazyHolder to the RecyclerView; null reaches the call when
            // the view model or the value is absent.
            RecyclerViewBindingAdapters.bindAdapterData(this.recyclerView, viewModelHistoryDataGetValue, 0, true, viewModelLazyHolder, null, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on an adapter change or a full refresh and attaches the adapter, even when
            // null, with 0f and other fixed arguments.
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 0f, null, true, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-refresh bit sets the title, so the string is read once per
            // invalidateAll rather than on each data change.
            includeToolbar.setTitle(getRoot().getResources().getString(2131952517));
        }
        // Runs the toolbar's pending bindings on every pass, whatever the flags were, after its
        // title has been set above.
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.historyData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down too, so LiveData observed by the toolbar binding follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
