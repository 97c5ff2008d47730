/*
 * Binds the reading-history layout. An unnamed RecyclerView gets a BaseQuickAdapter and the
 * historyData LiveData of a ReadingHistoryViewModel, and an included toolbar binding gets a title.
 * The toolbar is a child binding, so invalidateAll, hasPendingBindings and setLifecycleOwner
 * forward to it, and executeBindings ends by running its bindings. Setters and observers set bits
 * in mDirtyFlags under the instance lock; executeBindings takes and clears them and rebinds only
 * the parts their masks cover.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.R;
import com.melmelor.lereader.model.ReadingHistoryViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentReadingHistoryBindingImpl extends FragmentReadingHistoryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include_toolbar layout is bound into slot 2 of the binding array, inside the root at
    // slot 0.
    sIncludes.setIncludes(0, 
    new String[] {"include_toolbar"},
    new int[] {2},
    new int[] {2131558575});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_left, 3);
    // Slots 3 and 4 are views with ids; the RecyclerView at slot 1 has none and is found by its
    // tag, hence the mboundView1 field.
    sViewsWithIds.put(R.id.refresh_layout, 4);
  }

  @NonNull
  public final RecyclerView mboundView1;

  public FragmentReadingHistoryBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private  FragmentReadingHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (SmartRefreshLayout) bindings[4], (IncludeToolbarBinding) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the toolbar as a contained binding, so it is rebound as part of this one.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    // Invalidating the child as well keeps a full rebind from leaving stale toolbar content.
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
    // Pending work in the toolbar counts as pending here, since this binding runs the toolbar's
    // pass.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar needs the same owner to observe any LiveData it binds.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (37 == variableId) {
      this.mViewModel = (ReadingHistoryViewModel) variable;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Slot 0 is the toolbar binding and slot 1 is the historyData LiveData registered in
    // executeBindings; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        IncludeToolbarBinding toolbar = (IncludeToolbarBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      case 1 :
        MutableLiveData historyData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
            changed = true;
          }
        }
        return changed;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReadingHistoryViewModel viewModel = mViewModel;
    BaseQuickAdapter adapter = mAdapter;
    LiveData viewModelHistoryData = null;
    AdapterDataEntity viewModelHistoryDataGetValue = null;

    // 0x16 = historyData (0x2) | view model (0x4) | full rebind (0x10). A toolbar change (0x1)
    // falls in no mask, so it only leads to the executeBindingsOn call at the end.
    if ((dirtyFlags & 0x16L) != 0) {
      if (viewModel != null) {
        // read viewModel.historyData
        viewModelHistoryData = viewModel.historyData;
      }
      // Slot 1 matches the historyData case in onFieldChange. A null view model clears the
      // registration, and null data is bound.
      updateLiveDataRegistration(1, viewModelHistoryData);

      if (viewModelHistoryData != null) {
        // read viewModel.historyData.getValue()
        viewModelHistoryDataGetValue = (AdapterDataEntity) viewModelHistoryData.getValue();
      }
    }

    if ((dirtyFlags & 0x16L) != 0) {
      RecyclerViewBindingAdapters.bindAdapterData(this.mboundView1, viewModelHistoryDataGetValue, 0, true, null, null, false);
    }
    // 0x18 = adapter (0x8) | full rebind (0x10); in this pass it runs after bindAdapterData.
    if ((dirtyFlags & 0x18L) != 0) {
      RecyclerViewBindingAdapters.bindRecyclerAdapter(this.mboundView1, adapter, 0.0f, null, false, false);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The title depends on no variable, so it is set from a string resource only on a full
      // rebind.
      this.toolbarBinding.setTitle(getRoot().getResources().getString(2131952522));
    }
    // Runs the toolbar's pending bindings after this binding's own views are updated.
    executeBindingsOn(toolbarBinding);
  }
  // dirty flags: 0x1 toolbarBinding, 0x2 viewModel.historyData, 0x4 viewModel, 0x8 adapter, 0x10 rebind all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
