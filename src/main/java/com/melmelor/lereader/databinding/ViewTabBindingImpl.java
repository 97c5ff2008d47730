/*
 * Builds ViewTabBinding from an inflated tab layout: mapBindings fills a three-slot array, slot 0
 * (the root LinearLayout) becomes the container, and slots 1 and 2 become the icon and label.
 * After clearing the container's tag it queues a full rebind. There are no variables, so a bind
 * only resets a one-bit dirty flag.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class ViewTabBindingImpl extends ViewTabBinding  {

    /**
     * Two view ids map to slots 1 and 2, and the root fills slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362492, 1);
        sViewsWithIds.put(2131363446, 2);
    }
    public long dirtyFlags;

    public ViewTabBindingImpl(Object bindingComponent, View root
                              , ImageView icon, LinearLayout container, TextView label) {
        super(bindingComponent, root, icon, container, label);
    }

    public ViewTabBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private ViewTabBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // container is bindings[0], which is the root itself, so the tag cleared next belongs to
        // the root.
        this(component, view, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bit is set under the lock that hasPendingBindings and executeBindings share.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
