/*
 * Binds a DiscountBeans section whose header is an included title layout. mapBindings fills three
 * slots: the root ConstraintLayout, the ItemDiscoverTitleBinding for the include and
 * container_grid, which is found by id. setVariable with id 17 stores the beans and sets flag 0x2.
 * executeBindings passes the beans' sectionTitleBean to the title binding's setSectionTitle and
 * then runs that binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each cover the included binding too, so the two bindings are refreshed and reported as one.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.Nullable;

import com.melmelor.lereader.R;

public class ItemBookcoverDiscountGridContainerBindingImpl extends ItemBookcoverDiscountGridContainerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Declares that the view at index 0 contains one include, item_discover_title, whose
        // binding goes in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_discover_title"},
            new int[] {1},
            new int[] {R.layout.item_discover_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_grid, 2);
    }

    public ItemBookcoverDiscountGridContainerBindingImpl(Object bindingComponent, View root,
            com.melmelor.lereader.databinding.ItemDiscoverTitleBinding includedTitle) {
        super(bindingComponent, root, includedTitle);
    }

    public ItemBookcoverDiscountGridContainerBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemBookcoverDiscountGridContainerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // This layout includes another layout. The includes table makes mapBindings place the
        // included layout's binding, not a View, in its slot.
        // Slot 1 holds an ItemDiscoverTitleBinding for the included title layout. It is cast to
        // the binding type and is never treated as a view.
        this(component, view, (ItemDiscoverTitleBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Marks the title binding as contained in this one, so its bindings run as part of this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.includedTitle);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included title binding the same lifecycle owner as this one.
        this.includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the constant flag, and it falls inside the 0x6 mask, so the title is
                // given its section data on the first executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its own views are rebound when
        // executeBindingsOn runs.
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
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            this.mDiscountBeans = (com.melmelor.lereader.bean.DiscountBeans) variable;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.melmelor.lereader.databinding.ItemDiscoverTitleBinding includedTitleBinding = (com.melmelor.lereader.databinding.ItemDiscoverTitleBinding) object;
                // field id 0 stands for a change of all properties
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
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
        com.melmelor.lereader.bean.DiscountBeans discountBeans = mDiscountBeans;
        com.melmelor.lereader.bean.SectionTitleBean discountBeansSectionTitleBean = null;

        // 0x6 covers a new beans value (0x2) and a full invalidate (0x4); a change coming only
        // from the included title (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (discountBeans != null) {
                    // read discountBeans.sectionTitleBean
                    discountBeansSectionTitleBean = discountBeans.sectionTitleBean;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With null beans, or a null sectionTitleBean, the title binding is given null.
            this.includedTitle.setSectionTitle(discountBeansSectionTitleBean);
        }
        // This runs on every executeBindings whatever the flags, so the title binding's own
        // pending work is always done here.
        executeBindingsOn(includedTitle);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): discountBeans
        flag 2 (0x4L): null
    flag mapping end*/
}
