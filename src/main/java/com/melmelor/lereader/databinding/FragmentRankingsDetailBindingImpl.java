/*
 * Binds the rankings-detail layout's RecyclerView to a BaseQuickAdapter and to the rankingData
 * LiveData of a RankingsDetailViewmodel. The SmartRefreshLayout is passed through but not bound.
 * Variable setters and the LiveData observer each set a bit in mDirtyFlags under the instance lock
 * and ask for a rebind. executeBindings then snapshots and clears the bits. It attaches the
 * adapter when the adapter or everything changed, and passes the current AdapterDataEntity to
 * bindAdapterData when the data, the view model or everything changed.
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

import com.melmelor.lereader.R;
import com.melmelor.lereader.model.RankingsDetailViewmodel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentRankingsDetailBindingImpl extends FragmentRankingsDetailBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the refresh layout is found by id; the root (slot 0) and the RecyclerView (slot 1) are
    // located by their binding tags.
    sViewsWithIds.put(R.id.refresh_layout, 2);
  }

  public FragmentRankingsDetailBindingImpl(Object bindingComponent, View root,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(bindingComponent, root, refreshLayout, recyclerView);
  }

    public FragmentRankingsDetailBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private FragmentRankingsDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are passed out of index order because the base constructor takes the refresh
        // layout first.
        this(bindingComponent, view, (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // The initial full-rebind bit makes the first pass bind even if neither variable is set.
        invalidateAll();
    }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (37 == variableId) {
      this.mViewModel = (RankingsDetailViewmodel) variable;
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
    if (localFieldId != 0) {
      return false;
    }
    // Only slot 0 is observed, so any value change there, with fieldId 0, just sets 0x1.
    MutableLiveData viewModelRankingDataValue = (MutableLiveData) object;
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
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a change made during binding triggers a new pass rather than
      // being lost.
      mDirtyFlags = 0;
    }
    RankingsDetailViewmodel viewModel = mViewModel;
    BaseQuickAdapter adapter = mAdapter;
    LiveData viewModelRankingData = null;
    AdapterDataEntity viewModelRankingDataGetValue = null;

    // 0xb covers rankingData (0x1), the view model (0x2) and a full rebind (0x8). Example: a new
    // rankingData emission sets only 0x1, so this block and bindAdapterData run while the adapter
    // block (0xc) is skipped.
    if ((dirtyFlags & 0xbL) != 0) {
      if (viewModel != null) {
        // read viewModel.rankingData
        viewModelRankingData = viewModel.rankingData;
      }
      // Passing null when there is no view model drops the previous registration, and null data is
      // then bound.
      updateLiveDataRegistration(0, viewModelRankingData);

      if (viewModelRankingData != null) {
        // read viewModel.rankingData.getValue()
        viewModelRankingDataGetValue = (AdapterDataEntity) viewModelRankingData.getValue();
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // 0xc = adapter (0x4) | full rebind (0x8); it runs before bindAdapterData, so a full pass
      // attaches the adapter first.
      RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 0.0f, null, true, false);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      RecyclerViewBindingAdapters.bindAdapterData(this.recyclerView, viewModelRankingDataGetValue, 0, true, null, null, false);
    }
  }
  // dirty flags: 0x1 viewModel.rankingData, 0x2 viewModel, 0x4 adapter, 0x8 rebind all
  public long mDirtyFlags;
}
