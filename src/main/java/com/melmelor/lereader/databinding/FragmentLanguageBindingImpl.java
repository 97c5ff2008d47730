/*
 * Binds a language list screen. The view model's languages LiveData is submitted to the recycler
 * view, the adapter and lazyHolder are attached to it, and an included toolbar binding gets a
 * fixed title. The toolbar is kept in step with this binding: invalidating, checking for pending
 * work, setting the lifecycle owner and executing bindings are all passed on to it. setVariable
 * and onFieldChange set dirty bits, which executeBindings clears before running the matching
 * blocks.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import rewardPriceText.BindingCommand;

import app.binding.RecyclerViewBindingAdapters;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.R;
import com.melmelor.lereader.model.LanguageViewModel;
import com.melmelor.lereader.ui.fragment.LanguageFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Slot 0, the root, includes the toolbar layout, whose binding is placed in slot 2 of the
        // three mapped slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{2},
                new int[]{R.layout.include_toolbar});
    }

    public FragmentLanguageBindingImpl(View root, RecyclerView recyclerView, IncludeToolbarBinding toolbar, Object bindingComponent) {
        super(root, recyclerView, toolbar, bindingComponent);
    }

    public FragmentLanguageBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    private FragmentLanguageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the recycler view and slot 2 is the included toolbar binding built from
        // sIncludes.
        this(view, (RecyclerView) bindings[1], (IncludeToolbarBinding) bindings[2], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        // Registering the toolbar as a contained binding ties its rebind requests to this binding.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is in every mask below. The toolbar is invalidated too, so its own bindings
            // rerun.
            mDirtyFlags = 0x20L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            this.mViewModel = (LanguageViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        } else if (1 == variableId) {
            this.mAdapter = (BaseQuickAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (22 == variableId) {
            LanguageFragment.ClickHandler clickHandler = (LanguageFragment.ClickHandler) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // Local field 1 is the languages LiveData registered in executeBindings; a change
                // sets 0x2.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar's LiveData observations follow the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageViewModel viewModel = mViewModel;
        List viewModelLanguagesGetValue = null;
        BaseQuickAdapter adapter = mAdapter;
        MutableLiveData viewModelLanguages = null;
        BindingCommand viewModelLazyHolder = null;

        // 0x2e joins invalidateAll, the adapter, the view model and languages; the view model is
        // read only in these cases.
        if ((dirtyFlags & 0x2eL) != 0) {


            // Example: a languages change sets 0x2. 0x2 & 0x26 rereads and resubmits the list,
            // while 0x2 & 0x2c is 0, so the adapter is not rebound.
            if ((dirtyFlags & 0x26L) != 0) {

                if (viewModel != null) {
                    // read viewModel.languages
                    viewModelLanguages = viewModel.languages;
                }
                updateLiveDataRegistration(1, viewModelLanguages);


                if (viewModelLanguages != null) {
                    // read viewModel.languages.getValue()
                    viewModelLanguagesGetValue = (List) viewModelLanguages.getValue();
                }
            }
            // lazyHolder is also reread when only the adapter changes, because both are passed to
            // bindRecyclerAdapter together.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.lazyHolder
                    viewModelLazyHolder = viewModel.lazyHolder;
                }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Within one pass the adapter is attached before the list is submitted, as these
            // blocks run in this order.
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 0.0f, viewModelLazyHolder, false, false);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            RecyclerViewBindingAdapters.bindSubmitList(this.recyclerView, viewModelLanguagesGetValue, 0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The title comes from a string resource read through the root's resources and is set
            // only on a full invalidate.
            this.toolbar.setTitle(getRoot().getResources().getString(2131952489));
        }
        // Runs last, so the title set above is bound in the toolbar within the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.languages
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): adapter
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
