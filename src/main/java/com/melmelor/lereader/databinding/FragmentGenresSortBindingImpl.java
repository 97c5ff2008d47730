/*
 * Implements the genre sort binding, which only locates its tab layout and pager and has no data
 * bindings. Its single dirty bit lets invalidateAll and hasPendingBindings report one pending
 * pass, and executeBindings ends that pass by clearing the bit.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melmelor.lereader.model.GenresSortViewModel;

public class FragmentGenresSortBindingImpl extends FragmentGenresSortBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two id-listed views fill slots 1 and 2 of the mapped array, which the private
        // constructor reads as the tab layout and the pager.
        sViewsWithIds.put(2131363061, 1);
        sViewsWithIds.put(2131363490, 2);
    }

    /**
     * Nothing is observed, so no change callback ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentGenresSortBindingImpl(Object bindingComponent, View root, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, viewPager);
    }

    public FragmentGenresSortBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root ConstraintLayout, and 1 and 2 are the listed views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private FragmentGenresSortBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag; any non-zero value keeps hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x2L;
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
        boolean variableSet;
        // variable id 37 is the view model; this layout only checks its type
        if (37 == variableId) {
            // A non-null value of another type throws ClassCastException here; otherwise the view
            // model is discarded after the cast.
            GenresSortViewModel viewModel = (GenresSortViewModel) variable;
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
            // No views depend on variables, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
