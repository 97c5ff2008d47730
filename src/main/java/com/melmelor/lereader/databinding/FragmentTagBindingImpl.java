/*
 * Binds the tag fragment's layout by keeping a bit mask of pending changes. setVariable, the
 * LiveData and toolbar callbacks and invalidateAll set bits in that mask, and executeBindings
 * later takes and clears it so it redoes only the affected bindings. The view model's
 * tagBooksLiveData value and pageLoader command feed one adapter-data call on the RecyclerView,
 * and the fragment's adapter feeds a second call. A fixed background goes on the placeholder view
 * once per full invalidation. The included toolbar binding follows this one for invalidation,
 * lifecycle owner, pending-state checks and execution.
 */
package com.melmelor.lereader.databinding;

import rewardPriceText.BindingCommand;

import app.binding.BindingAdapters;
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

import com.melmelor.lereader.model.TagViewModel;
import com.melmelor.lereader.ui.fragment.BookTagFragment;
import com.melmelor.lereader.wiget.ChipLayout;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentTagBindingImpl extends FragmentTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit meanings: 0x1 tag books LiveData changed, 0x2 toolbar changed, 0x4 viewModel set, 0x8
     * adapter set, 0x10 full invalidation. Starting at -1 marks every bit dirty until the
     * constructor's invalidateAll replaces the mask with 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RecyclerView mboundView1;

    static {
        // Seven slots in the bindings array that mapBindings fills; the setIncludes call puts the
        // toolbar layout, included under root slot 0, into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {2131558575});
        // Views that only have ids are mapped to slots 4 to 6 so that mapBindings can find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362360, 4);
        sViewsWithIds.put(2131362561, 5);
        sViewsWithIds.put(2131362925, 6);
    }

    public FragmentTagBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (IncludeToolbarBinding) bindings[3]
            , (ChipLayout) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            , (View) bindings[1]
            );
        // Registers the toolbar as a child binding so its changes reach onFieldChange.
        setContainedBinding(this.toolbarBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[2];
        this.mboundView1.setTag(null);
        this.placeholderView.setTag(null);
        setRootTag(root);
        // Runs last because it schedules a rebind that reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced by the
                // full-invalidation bit, and every mask in executeBindings contains that bit.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar counts, because executeBindings also runs the
        // toolbar's bindings.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not know return false. A known id stores the value, sets its dirty
        // bit and schedules a rebind.
        boolean variableSet = true;
        // 37: viewModel, 5: adapter
        if (37 == variableId) {
            this.mViewModel = (TagViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (5 == variableId) {
            this.mAdapter = (BookTagFragment.BookTagAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(5);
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
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the tagBooksLiveData registered in executeBindings, and 1 is
                // the toolbar.
                return onChangeViewModel((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MutableLiveData ViewModelTagBooksLiveData, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes the next pass re-read the LiveData value; returning true asks
                    // for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(IncludeToolbarBinding ToolbarBinding, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelTagBooksLiveData = null;
        BookTagFragment.BookTagAdapter adapter = mAdapter;
        TagViewModel viewModel = mViewModel;
        BindingCommand viewModelPageLoader = null;
        AdapterDataEntity viewModelTagBooksLiveDataGetValue = null;

        // 0x15 covers full invalidation, a new viewModel and a LiveData change. For example, after
        // setVariable(37, vm) the mask is 0x4, 0x4 & 0x15 is not 0, so both values are re-read.
        if ((dirtyFlags & 0x15L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tagBooksLiveData
                    viewModelTagBooksLiveData = viewModel.tagBooksLiveData;
                    // read viewModel.pageLoader
                    viewModelPageLoader = viewModel.pageLoader;
                }
                // This runs on each pass so that the observer moves to the current view model's
                // LiveData, or is dropped when that is null.
                updateLiveDataRegistration(0, viewModelTagBooksLiveData);


                if (viewModelTagBooksLiveData != null) {
                    // read viewModel.tagBooksLiveData.getValue()
                    viewModelTagBooksLiveDataGetValue = (AdapterDataEntity) viewModelTagBooksLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // When viewModel is null, both the data and the loader passed here are null.
            RecyclerViewBindingAdapters.bindAdapterData(this.mboundView1, viewModelTagBooksLiveDataGetValue, 0, true, viewModelPageLoader, null, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 means a full invalidation or a new adapter.
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.mboundView1, adapter, 0f, null, true, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Its arguments are constants, so the background only needs setting on full
            // invalidation.
            BindingAdapters.bindBackground(this.placeholderView, 0x19000000, 0, 0f, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, null);
        }
        // The toolbar's pending bindings run after this binding's own.
        executeBindingsOn(toolbarBinding);
    }
}
