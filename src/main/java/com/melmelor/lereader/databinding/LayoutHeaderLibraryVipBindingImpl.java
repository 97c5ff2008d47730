/*
 * Binds a library header layout that has no expressions. The constructor maps four views, hands
 * slot 1 to the base as the divider, clears the root's tag and requests one rebind. Bit 1 marks
 * that rebind as pending, and executeBindings only clears the bit, so running the bindings changes
 * no view.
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

public class LayoutHeaderLibraryVipBindingImpl extends LayoutHeaderLibraryVipBinding {

    /**
     * Slot 1, keyed here by space_left, is the view the constructor passes to the base as the
     * divider; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.space_left, 1);
        viewIdIndex.put(R.id.originalPriceView, 2);
        viewIdIndex.put(R.id.discountPriceView, 3);
    }

    public LayoutHeaderLibraryVipBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    // Receives the mapped views so the divider can be handed to the superclass
    private LayoutHeaderLibraryVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since this layout has no variables to
        // hold.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
