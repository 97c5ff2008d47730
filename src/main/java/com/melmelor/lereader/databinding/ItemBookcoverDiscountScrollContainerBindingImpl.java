/*
 * Binds the discount scroll section container: a ConstraintLayout root with an included
 * item_discover_title and a grid_recycler_view. setVariable with id 17 stores a DiscountBeans,
 * sets bit 0x2 and requests a rebind. executeBindings then passes its sectionTitleBean into
 * titleBinding and flushes titleBinding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * forward to titleBinding, so the parent and the included binding share one refresh cycle.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melmelor.lereader.bean.DiscountBeans;
import com.melmelor.lereader.bean.SectionTitleBean;

public class ItemBookcoverDiscountScrollContainerBindingImpl extends ItemBookcoverDiscountScrollContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. The include sits inside the root at index 0 and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"item_discover_title"},
            new int[] {1},
            new int[] {com.melmelor.lereader.R.layout.item_discover_title});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is mapped into slot 2 only so mapBindings can find it; no field keeps
        // it.
        sViewsWithIds.put(com.melmelor.lereader.R.id.grid_recycler_view, 2);
    }

    public ItemBookcoverDiscountScrollContainerBindingImpl(Object bindingComponent, View root, ItemDiscoverTitleBinding titleBinding) {
        super(bindingComponent, root, titleBinding);
    }

    public ItemBookcoverDiscountScrollContainerBindingImpl(View view, DataBindingComponent component) {
        // Inflation entry point: maps the views, then the private constructor wires them together.
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemBookcoverDiscountScrollContainerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 must be a MyRecycleView here, unlike the grid and list2 containers where a plain
        // RecyclerView is enough. A layout holding a plain RecyclerView would fail this cast.
        this(component, view, (ItemDiscoverTitleBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Same include wiring as item_bookcover_discount_grid_container. Without it the title binding would not follow this
        // binding's rebinds.
        setContainedBinding(this.titleBinding);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x4, which falls inside the 0x6 mask, so the section
                // title is pushed again.
                mDirtyFlags = 0x4L;
        }
        // Invalidates titleBinding too, so its own views are rebuilt in the same pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 17 returns false, which tells the caller the variable was not taken.
        if (17 == variableId) {
            this.discountBeans = (DiscountBeans) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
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
        // Forwards the owner so the included title observes with the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is titleBinding. A change with field id 0 sets 0x1 and is reported as handled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((ItemDiscoverTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(ItemDiscoverTitleBinding title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock; later changes set fresh bits and trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscountBeans discountBeans = this.discountBeans;
        SectionTitleBean discountBeansSectionTitle = null;

        // After setVariable the bits are 0x2, and 0x2 & 0x6 is non-zero, so the title gets
        // sectionTitleBean, or null when the beans are null. With only 0x1 set, 0x1 & 0x6 is 0 and
        // the title is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                if (discountBeans != null) {
                    discountBeansSectionTitle = discountBeans.sectionTitleBean;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBinding.setSectionTitle(discountBeansSectionTitle);
        }
        // Flushes titleBinding's own pending bindings in the same pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags;
}
