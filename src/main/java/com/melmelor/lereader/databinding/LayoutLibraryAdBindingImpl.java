/*
 * Binds the ad layout. mapBindings fills two slots, the container at 0 and the id-indexed ad view
 * at 1, and both go through the public four-argument constructor to the base. With no expressions,
 * setVariable accepts every id and executeBindings only clears the pending bit set by
 * invalidateAll.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melmelor.lereader.wiget.read.ReadInterAdView;

public class LayoutLibraryAdBindingImpl extends LayoutLibraryAdBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Defaults to zero. The mapping constructor sets bit 1 through invalidateAll, while the
     * four-argument constructor alone leaves the field at zero.
     */
    public long mDirtyFlags;

    static {
        // Places the view with this id at slot 1, the slot that the private constructor casts to
        // ReadInterAdView.
        viewIdIndex.put(2131362281, 1);
    }

    public LayoutLibraryAdBindingImpl(Object bindingComponent, View root, ConstraintLayout container, ReadInterAdView adView) {
        super(bindingComponent, root, container, adView);
    }

    public LayoutLibraryAdBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 2, null, viewIdIndex));
    }

    private LayoutLibraryAdBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (ConstraintLayout) bindings[0], (ReadInterAdView) bindings[1]);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the single flag; hasPendingBindings reports true until executeBindings
            // resets the field to zero.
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
