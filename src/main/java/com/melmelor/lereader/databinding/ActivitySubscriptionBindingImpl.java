/*
 * Fills the subscription screen: the adapter variable is attached to the RecyclerView, and the
 * included toolbar gets a fixed title. Bits in mDirtyFlags mean: 0x1 toolbar changed, 0x4 adapter
 * set, 0x8 full refresh. executeBindings checks them, then runs the toolbar's own bindings.
 * setVariable accepts a SubscriptionViewModel under id 37 without storing it or setting a flag, so
 * no view model data reaches the views.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.binding.RecyclerViewBindingAdapters;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.BR;
import com.melmelor.lereader.model.SubscriptionViewModel;
import com.melmelor.lereader.ui.adapter.SubscriptionHorizontalAdapter;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Slot 0 includes include_toolbar, with the layout resource of this id, into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"include_toolbar"}
            , new int[] {2}
            , new int[] {2131558575});
    }

    public long mDirtyFlags;

    public ActivitySubscriptionBindingImpl(View root, RecyclerView recyclerView, IncludeToolbarBinding toolbar, Object bindingComponent) {
        super(root, recyclerView, toolbar, bindingComponent);
    }

    public ActivitySubscriptionBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 3, sIncludes, null));
    }

    private ActivitySubscriptionBindingImpl(DataBindingComponent component, View view, Object[] views) {
        this(view, (RecyclerView) views[1], (IncludeToolbarBinding) views[2], component);
        // The toolbar is linked here before the root's tag is cleared. ActivityStoreBindingImpl does
        // the same steps in the other order, so the order of these calls does not matter.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) views[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Sets 0x8 and invalidates the toolbar, so the first pass sets both the title and the
        // adapter.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionHorizontalAdapter adapter = mAdapter;

        // 0x8 is this class's full-refresh bit, so the title, the string resource with this id, is
        // set only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            toolbar.setTitle(getRoot().getResources().getString(2131952014));
        }
        // 0xc is 0x8|0x4, so a full refresh or a new adapter reattaches it.
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 0.0f, null, false, false);
        }
        // The toolbar's bindings run last, after its title has been set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls inside both masks executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 matches neither mask in executeBindings; the toolbar's own pass still
                    // runs through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The value is only cast, so a wrong type still throws, but nothing is stored and no
            // flag is set, yet the method returns true.
            if (37 == variableId) {
                SubscriptionViewModel viewModel = (SubscriptionViewModel) variable;
            }
            else if (1 == variableId) {
                // Id 1 carries the adapter; bit 0x4 reattaches it to the RecyclerView.
                this.mAdapter = (SubscriptionHorizontalAdapter) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so its observations follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
