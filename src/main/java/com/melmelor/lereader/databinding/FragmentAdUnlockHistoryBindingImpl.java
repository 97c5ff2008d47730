/*
 * Binds the ad-unlock history screen. It fills one RecyclerView from a view model and an adapter,
 * and it sets the title of an included toolbar binding. setVariable, onFieldChange and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock, then reapplies only the views whose masks match. The
 * view model's adUnlockData LiveData is observed through slot 1, so a new value re-runs the list
 * data binding; the toolbar binding shares this binding's invalidation, pending state and
 * lifecycle owner.
 */
package com.melmelor.lereader.databinding;

import app.binding.RecyclerViewBindingAdapters;

import rewardPriceText.BindingCommand;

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

import com.melmelor.lereader.model.AdUnlockHistoryViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentAdUnlockHistoryBindingImpl extends FragmentAdUnlockHistoryBinding {

    /**
     * Describes the one included layout: the toolbar layout nested under view slot 0 and stored in
     * binding slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {2131558575});
        // Views found by id rather than by binding tag; the single entry fills slot 3, which the
        // constructor hands to the base class as the refresh layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362925, 3);
    }
    @NonNull
    public final RecyclerView mboundView1;

    /**
     * mapBindings walks the inflated tree once and returns a 4-entry array indexed by the slots
     * above; the private constructor only casts entries out of it.
     */
    public FragmentAdUnlockHistoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAdUnlockHistoryBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (SmartRefreshLayout) bindings[3]
            , (IncludeToolbarBinding) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        // The tag only served mapBindings to locate this view, so it is cleared once the view is
        // held in a field.
        this.mboundView1.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is driven
        // from this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x10 before any pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the static bit 0x10 is left, and because the masks
                // 0x16, 0x18 and 0x10 all contain it, the next pass reapplies every binding.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id stores the variable, sets its dirty bit, notifies observers and
        // schedules a rebind; an unknown id returns false and changes nothing.
        if (37 == variableId) {
            // A non-null object of another type throws ClassCastException here; null is stored as
            // is.
            this.viewModel = (AdUnlockHistoryViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.adapter = (BaseQuickAdapter) variable;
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
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAdUnlockData((MutableLiveData<AdapterDataEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) counts. Bit 0x1 appears in no mask of
        // executeBindings, so the pass it triggers reaches only executeBindingsOn(toolbar).
        if (fieldId == com.melmelor.lereader.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdUnlockData(MutableLiveData<AdapterDataEntity> ViewModelAdUnlockData, int fieldId) {
        // A new LiveData value sets 0x2, which lies inside mask 0x16, so the next pass reads the
        // value again and rebinds the list data.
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
        // Copying and clearing under the lock means a change made during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdUnlockHistoryViewModel viewModel = this.viewModel;
        BaseQuickAdapter adapter = this.adapter;
        AdapterDataEntity viewModelAdUnlockDataGetValue = null;
        BindingCommand viewModelRefreshCommand = null;

        // 0x16 is 0x10 | 0x4 | 0x2. Example: setVariable with id 37 leaves flags 0x4, and 0x4 &
        // 0x16 = 0x4 runs this block, while 0x4 & 0x18 = 0 skips the adapter block.
        if ((dirtyFlags & 0x16L) != 0) {
            LiveData viewModelAdUnlockData = null;
            if (viewModel != null) {
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelAdUnlockData = viewModel.adUnlockData;
            }
            // Slot 1 always follows the current view model's LiveData; with a null view model this
            // passes null, which drops the observer on any earlier LiveData.
            updateLiveDataRegistration(1, viewModelAdUnlockData);
            if (viewModelAdUnlockData != null) {
                viewModelAdUnlockDataGetValue = (AdapterDataEntity) viewModelAdUnlockData.getValue();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            RecyclerViewBindingAdapters.bindAdapterData(this.mboundView1, viewModelAdUnlockDataGetValue, 0, true, viewModelRefreshCommand, null, false);
        }
        // 0x18 is 0x10 | 0x8, so the adapter is rebound only in the static pass or after a new
        // adapter is set; a data change alone leaves it in place.
        if ((dirtyFlags & 0x18L) != 0) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.mboundView1, adapter, 0.0F, null, true, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                this.toolbar.setTitle(getRoot().getResources().getString(2131951945));
        }
        // Runs the toolbar's pending bindings last, so the title set above reaches its views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty bits: 0x1 toolbar, 0x2 ad unlock data, 0x4 view model, 0x8 adapter, 0x10 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
