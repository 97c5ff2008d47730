/*
 * Binds a genre list screen: a SmartRefreshLayout and a RecyclerView whose adapter and item data
 * come from the bound adapter variable and from the view model's bookTypeData LiveData.
 * setVariable and onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then pushes values to the RecyclerView through
 * RecyclerViewBindingAdapters. The LiveData is re-registered on every data pass, so later value
 * changes come back through onFieldChange as local field 0.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.binding.RecyclerViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.GenresViewmodel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentGenresBindingImpl extends FragmentGenresBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id is stored in slot 2 of the array that mapBindings fills, and the
        // private constructor casts that slot to the SmartRefreshLayout.
        sViewsWithIds.put(2131362925, 2);
    }

    /**
     * Only local field 0, the LiveData registered in executeBindings, is known here; any other id
     * returns false and causes no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookTypeData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookTypeData(MutableLiveData viewModelBookTypeData, int fieldId) {
        // field id 0 means that every property may have changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 lies only inside the 0xb mask, so the next executeBindings re-reads
                    // the LiveData value and rebinds the list data but leaves the adapter alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public FragmentGenresBindingImpl(Object bindingComponent, View root, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, refreshLayout, recyclerView);
    }

    public FragmentGenresBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Maps the inflated tree into three slots: 0 is the root ConstraintLayout, 1 is the
        // RecyclerView and 2 is the id-listed view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private FragmentGenresBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags the layout used to locate these views, now that they are held in fields.
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Marks everything dirty, so the first executeBindings binds the adapter and the data
        // together.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and appears in both the 0xb and 0xc masks, so one
                // pass runs every binding; assigning instead of OR-ing is enough because it
                // already covers the other bits.
                mDirtyFlags = 0x8L;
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
        // variable ids: 37 = view model, 1 = adapter
        if (37 == variableId) {
            this.viewModel = (GenresViewmodel) variable;
            synchronized(this) {
                // 0x2 falls only in the 0xb mask: a new view model makes the pass re-read
                // bookTypeData, while the adapter binding is skipped.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.adapter = (BaseQuickAdapter) variable;
            synchronized(this) {
                // 0x4 falls only in the 0xc mask, so a new adapter is attached without re-reading
                // the view model; for example, flags 0x4 give 0x4 & 0xb = 0 and 0x4 & 0xc = 0x4.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the same lock, so bits set by another thread while
            // the pass runs stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelBookTypeData = null;
        AdapterDataEntity viewModelBookTypeDataGetValue = null;
        GenresViewmodel viewModel = this.viewModel;
        BaseQuickAdapter adapter = this.adapter;

        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bookTypeData
                    viewModelBookTypeData = viewModel.bookTypeData;
                }
                // Runs even when the view model is null, moving the observer from any earlier
                // LiveData to the new one, or dropping it when null is passed.
                updateLiveDataRegistration(0, viewModelBookTypeData);

                if (viewModelBookTypeData != null) {
                    // read viewModel.bookTypeData.getValue()
                    viewModelBookTypeDataGetValue = (AdapterDataEntity) viewModelBookTypeData.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on an adapter change or a full refresh, and passes the adapter even when it is
            // null, together with fixed layout arguments.
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 15f, null, true, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives the LiveData's current value, which stays null when the view model, its
            // LiveData or the value itself is absent.
            RecyclerViewBindingAdapters.bindAdapterData(this.recyclerView, viewModelBookTypeDataGetValue, 0, true, null, null, true);
        }
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.bookTypeData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
