/*
 * Fills the store screen: the adapter variable is attached to the RecyclerView, and the value of
 * the view model's adapterDataLive is handed to RecyclerViewBindingAdapters as its data. The
 * included toolbar gets a fixed title. Bits in mDirtyFlags mean: 0x1 toolbar changed, 0x2 adapter
 * data changed, 0x4 view model set, 0x8 adapter set, 0x10 full refresh. executeBindings updates
 * only the parts whose masks those bits hit, then runs the toolbar's own bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner also pass through to the toolbar.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.binding.RecyclerViewBindingAdapters;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.BR;
import com.melmelor.lereader.model.StoreViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;

public class ActivityStoreBindingImpl extends ActivityStoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three slots; slot 0 includes the include_toolbar layout, with the layout resource of
        // this id, into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"include_toolbar"}
            , new int[] {2}
            , new int[] {2131558575});
    }

    public long mDirtyFlags;

    /**
     * Only hands the views to the superclass; clearing the tags, linking the toolbar and the first
     * invalidate happen in the private constructor that calls this one.
     */
    public ActivityStoreBindingImpl(View root, RecyclerView recyclerView, IncludeToolbarBinding toolbar, Object bindingComponent) {
        super(root, recyclerView, toolbar, bindingComponent);
    }

    public ActivityStoreBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 3, sIncludes, null));
    }

    private ActivityStoreBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // The included toolbar is found through sIncludes. No id list is passed, so only tagged
        // views and the include fill slots 1 and 2.
        // This constructor takes the root view first and the component last, unlike the
        // (component, view, ...) constructors of most other bindings.
        this(view, (RecyclerView) views[1], (IncludeToolbarBinding) views[2], component);
        ((ConstraintLayout) views[0]).setTag(null);
        this.recyclerView.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        // Sets 0x10 and also invalidates the toolbar, so the first pass sets the title, the
        // adapter and the data.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreViewModel viewModel = mViewModel;
        BaseQuickAdapter adapter = mAdapter;
        AdapterDataEntity entity = null;

        // 0x16 is 0x10|0x4|0x2, so a full refresh, a new view model or an adapterDataLive change
        // fetches the current AdapterDataEntity; a null view model or LiveData leaves it null.
        if ((dirtyFlags & 0x16L) != 0) {
                LiveData storeViewModelAdapterDataLive = null;
                if (viewModel != null) {
                    storeViewModelAdapterDataLive = viewModel.adapterDataLive;
                }
                // Local field 1 follows whichever LiveData the current view model holds, so
                // replacing the view model moves the observation too.
                updateLiveDataRegistration(1, storeViewModelAdapterDataLive);
                if (storeViewModelAdapterDataLive != null) {
                    entity = (AdapterDataEntity) storeViewModelAdapterDataLive.getValue();
                }
        }

        // 0x18 is 0x10|0x8, so the adapter is reattached only on a full refresh or a new adapter,
        // not when the data changes.
        if ((dirtyFlags & 0x18L) != 0) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 0.0f, null, false, false);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            RecyclerViewBindingAdapters.bindAdapterData(this.recyclerView, entity, 0, false, null, null, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The title is the string resource with this id, set only on a full refresh (0x10).
            toolbar.setTitle(getRoot().getResources().getString(2131952526));
        }
        // Runs the toolbar's pending bindings in the same pass, after its title has been set.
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
                mDirtyFlags = 0x10L;
        }
        // Invalidating the toolbar as well makes it redo all of its own bindings on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAdapterDataLive((MutableLiveData<AdapterDataEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change sets 0x1. No mask in executeBindings includes 0x1, but the toolbar's
     * own bindings still run through executeBindingsOn.
     */
    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapterDataLive(MutableLiveData<AdapterDataEntity> ViewModelAdapterDataLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 37 carries the StoreViewModel; bit 0x4 reloads the adapter data.
            if (37 == variableId) {
                this.mViewModel = (StoreViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(37);
                super.requestRebind();
            }
            else if (1 == variableId) {
                this.mAdapter = (BaseQuickAdapter) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // The toolbar gets the same owner, so its LiveData observations follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
