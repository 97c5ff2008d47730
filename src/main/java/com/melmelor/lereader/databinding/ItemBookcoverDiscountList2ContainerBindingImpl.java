/*
 * Binds a section container whose root ConstraintLayout holds an included item_discover_title
 * layout and a grid_recycler_view. setVariable with id 17 stores a DiscountBeans, sets bit 0x2 and
 * requests a rebind. executeBindings then hands that bean's sectionTitleBean to the included title
 * binding and runs the title binding's own pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the included binding, so parent and child refresh in one
 * cycle. The dirty bits are 0x1 when the title binding changes, 0x2 when the variable is set and
 * 0x4 for a full invalidate.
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

public class ItemBookcoverDiscountList2ContainerBindingImpl extends ItemBookcoverDiscountList2ContainerBinding {

    /**
     * Include table for mapBindings. The view at index 0 holds one include of item_discover_title,
     * which is stored in bindings slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"item_discover_title"},
            new int[] {1},
            new int[] {com.melmelor.lereader.R.layout.item_discover_title});
        // grid_recycler_view is located by id into slot 2, but this class keeps no field for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melmelor.lereader.R.id.grid_recycler_view, 2);
    }

    public ItemBookcoverDiscountList2ContainerBindingImpl(Object bindingComponent, View root, ItemDiscoverTitleBinding includedTitle) {
        super(bindingComponent, root, includedTitle);
    }

    public ItemBookcoverDiscountList2ContainerBindingImpl(View view, DataBindingComponent component) {
        // Maps three slots: slot 0 is the root, slot 1 is the included title binding and slot 2 is
        // the recycler view.
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemBookcoverDiscountList2ContainerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (ItemDiscoverTitleBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Same include wiring as item_bookcover_discount_grid_container. The title binding must be linked before invalidateAll.
        setContainedBinding(this.includedTitle);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full invalidate replaces all bits with 0x4 alone, which the 0x6 mask in
                // executeBindings treats like a variable change.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are recomputed in the same pass.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending work for this binding.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted. Any other id returns false and changes nothing.
        if (17 == variableId) {
            this.mDiscountBeans = (DiscountBeans) variable;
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
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding. A change reported with field id 0 sets bit
        // 0x1 and is reported as handled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((ItemDiscoverTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(ItemDiscoverTitleBinding title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 lies outside the 0x6 mask, so a title-binding change does not push
                        // the section title again. That pass only flushes the child.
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
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscountBeans discountBeans = mDiscountBeans;
        SectionTitleBean discountBeansSectionTitle = null;

        // The 0x6 mask covers a variable set (0x2) or a full invalidate (0x4). A null
        // DiscountBeans leaves the section title null, and that null is still pushed to the child.
        if ((dirtyFlags & 0x6L) != 0) {
                if (discountBeans != null) {
                    discountBeansSectionTitle = discountBeans.sectionTitleBean;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedTitle.setSectionTitle(discountBeansSectionTitle);
        }
        // The child's bindings run on every pass, including passes where only 0x1 was dirty.
        executeBindingsOn(includedTitle);
    }
    // dirty flag
    public long mDirtyFlags;
}
