/*
 * Binds a layout that has no variables or expressions. The constructor only locates its views, and
 * each rebind just clears the dirty bit set by invalidateAll.
 */
package com.melmelor.lereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.R;

public class ViewAdapterLoadingBindingImpl extends ViewAdapterLoadingBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier, 1);
    sViewsWithIds.put(R.id.f_loading_loading, 2);
    sViewsWithIds.put(R.id.f_loading_text, 3);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ViewAdapterLoadingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Four slots: the root at 0 and three id-only views at 1 to 3. None of them is kept as a
    // field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ViewAdapterLoadingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // This queues a rebind that only clears the flag, since executeBindings sets no view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Accepts every variable id without storing anything, so true is returned for any id.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is the only work, so hasPendingBindings turns false after the first pass.
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
}
