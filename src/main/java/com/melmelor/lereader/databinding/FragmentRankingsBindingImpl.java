/*
 * Binds a fragment layout that holds a RecyclerView and a ViewPager2 to a RankingsViewmodel and a
 * BaseQuickAdapter. setVariable stores either variable and sets a dirty bit, and onFieldChange
 * sets bit 0x1 when the observed sortList LiveData emits. executeBindings later takes and clears
 * all bits in one step and pushes onto the RecyclerView only what those bits cover. mDirtyFlags is
 * the state every method shares, and it is read and written only inside synchronized(this), so a
 * setter and a binding pass never see a half-updated mask.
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
import androidx.viewpager2.widget.ViewPager2;

import com.melmelor.lereader.R;
import com.melmelor.lereader.model.RankingsViewmodel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class FragmentRankingsBindingImpl extends FragmentRankingsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the ViewPager2 is found by id; the root at slot 0 and the RecyclerView at slot 1
        // are located by their binding tags, which is why mapBindings is given 3 slots.
        sViewsWithIds.put(R.id.view_pager2, 2);
    }

    public FragmentRankingsBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView, ViewPager2 viewPager) {
        super(bindingComponent, root, recyclerView, viewPager);
    }

    public FragmentRankingsBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private FragmentRankingsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (RecyclerView) bindings[1], (ViewPager2) bindings[2]);
        // Clears the tags that mapBindings used to find these views; setRootTag then ties the root
        // view to this binding.
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Starts from the full-rebind bit, so the first pass binds the adapter and the list even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is in both masks of executeBindings and the
                // bits it drops add nothing.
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
        // 37 and 1 are the only variable ids this layout accepts; any other id leaves the state
        // untouched and returns false.
        if (37 == variableId) {
            this.mViewModel = (RankingsViewmodel) variable;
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only observed field, registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData viewModelSortListData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a change arriving mid-pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankingsViewmodel viewModel = mViewModel;
        BaseQuickAdapter adapter = mAdapter;
        LiveData viewModelSortList = null;
        List viewModelSortListGetValue = null;

        // 0xb = 0x1 | 0x2 | 0x8: a new sortList value, a new view model, or a full rebind. With a
        // null view model, sortList stays null, the slot 0 registration is dropped and a null list
        // is submitted.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.sortList
                    viewModelSortList = viewModel.sortList;
                }
                // Re-registering on each such pass moves the observer to the current view model's
                // LiveData and stops observing a replaced one.
                updateLiveDataRegistration(0, viewModelSortList);

                if (viewModelSortList != null) {
                    // read viewModel.sortList.getValue()
                    viewModelSortListGetValue = (List) viewModelSortList.getValue();
                }
        }
        // 0xc = adapter (0x4) | full rebind (0x8). This runs before bindSubmitList, so on a full
        // pass the adapter is attached before the list is handed over.
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 0.0f, null, false, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            RecyclerViewBindingAdapters.bindSubmitList(this.recyclerView, viewModelSortListGetValue, 0);
        }
    }
    // dirty flags: 0x1 viewModel.sortList, 0x2 viewModel, 0x4 adapter, 0x8 rebind all
    public long mDirtyFlags;
}
