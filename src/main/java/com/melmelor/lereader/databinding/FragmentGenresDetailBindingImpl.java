/*
 * Binds the genre detail layout, which nests an included toolbar binding alongside a tab layout
 * and a ViewPager2. It keeps no values of its own: executeBindings only clears its flags and runs
 * the toolbar's pending bindings. Invalidation, pending checks and the lifecycle owner are all
 * passed on to the toolbar binding. The view model variable is accepted by type but not stored.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melmelor.lereader.model.GenresDetailViewModel;

public class FragmentGenresDetailBindingImpl extends FragmentGenresDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                        new ViewDataBinding.IncludedLayouts(5);
        // Declares that the root, index 0, holds one include of the toolbar layout, and that its
        // binding goes into slot 1 of the mapped array.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {1}, new int[] {2131558575});
        sViewsWithIds = new SparseIntArray();
        // Views with these ids fill slots 2 to 4 of the mapped array; the private constructor
        // reads slot 2 as the tab layout and slot 4 as the pager.
        sViewsWithIds.put(2131363061, 2);
        sViewsWithIds.put(2131362520, 3);
        sViewsWithIds.put(2131363490, 4);
    }

    /**
     * Local field 0 is the toolbar binding itself; other ids report no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // field id 0 means that every property may have changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 only keeps hasPendingBindings true until the next pass, which
                    // clears it and runs the toolbar binding.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public FragmentGenresDetailBindingImpl(Object bindingComponent, View root, TabLayout tabLayout, IncludeToolbarBinding includeToolbar,
            ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, includeToolbar, viewPager);
    }

    public FragmentGenresDetailBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Five slots: the root, the toolbar binding and three id-listed views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentGenresDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (TabLayout) bindings[2], (IncludeToolbarBinding) bindings[1],
                (ViewPager2) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the toolbar binding as a child of this one, so its rebinds are driven from this
        // binding's passes.
        setContainedBinding(this.includeToolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh also reaches the toolbar's
        // own views.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // variable id 37 is the view model; this layout only checks its type
        if (37 == variableId) {
            GenresDetailViewModel viewModel = (GenresDetailViewModel) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass; nothing in this layout itself
        // depends on a variable.
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }

    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so LiveData observed by the toolbar binding follows the same
        // lifecycle.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
