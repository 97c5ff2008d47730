/*
 * Wires ViewTabNavigationBinding to an inflated layout whose root LinearLayout is the container.
 * mapBindings fills a five-slot array, the four tab slots are handed up in a fixed order, the
 * root's tag is cleared and a full rebind is queued. There are no variables, so the binding state
 * is one dirty bit.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.melmelor.lereader.wiget.TabView;

public class ViewTabNavigationBindingImpl extends ViewTabNavigationBinding  {

    /**
     * Four view ids map to slots 1 to 4, and slot 0 is the root, which gives the count of five
     * below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363405, 1);
        sViewsWithIds.put(2131363395, 2);
        sViewsWithIds.put(2131363454, 3);
        sViewsWithIds.put(2131363425, 4);
    }
    public long dirtyFlags;

    public ViewTabNavigationBindingImpl(Object bindingComponent, View root
                                        , LinearLayout container, TabView tabOne, TabView tabTwo, TabView tabThree, TabView tabFour) {
        super(bindingComponent, root, container, tabOne, tabTwo, tabThree, tabFour);
    }

    public ViewTabNavigationBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private ViewTabNavigationBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots do not follow tab order: tabOne is slot 2, tabTwo slot 1, tabThree slot 4 and
        // tabFour slot 3. Reordering the map above therefore requires reordering these casts.
        this(component, view, (LinearLayout) bindings[0], (TabView) bindings[2], (TabView) bindings[1],
                (TabView) bindings[4], (TabView) bindings[3]);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bit is set under the lock that hasPendingBindings and executeBindings also
                // take.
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
        // The only work is clearing the flag, because the layout has no expressions.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
