/*
 * Fills a feedback list screen: the view model's feedbackData list is submitted to a RecyclerView
 * whose adapter comes from the adapter variable, and the toolbar gets a fixed title. Variable
 * setters and change callbacks set bits in mDirtyFlags, and executeBindings snapshots them and
 * runs each binding whose mask matches. The bits are: 1 for a toolbar binding change, 2 for a list
 * value change, 4 for a new view model, 8 for a new adapter and 16 for full invalidation.
 */
package com.melmelor.lereader.databinding;

import app.binding.RecyclerViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.MyFeedbackViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class FragmentMyfeedbackBindingImpl extends FragmentMyfeedbackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    static {
        includedLayouts.setIncludes(0
            , new String[] {"include_toolbar"}
            , new int[] {2}
            , new int[] {2131558575});
    }
    /**
     * Overwritten with 16 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMyfeedbackBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, null));
    }
    private FragmentMyfeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (IncludeToolbarBinding) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyFeedbackViewModel viewModel = this.viewModel;
        BaseQuickAdapter adapter = this.adapter;
        // 0x16 is bits 2, 4 and 16. Example: a new feedbackData value sets bit 2, so only the list
        // is resubmitted, because 2 & 0x18 and 2 & 0x10 are both 0 and the adapter and title stay
        // as they are.
        long listDirty = 0x16L & dirtyFlags;
        List list = null;
        if (listDirty != 0L) {
            LiveData listLiveData;
            if (viewModel != null) {
                listLiveData = viewModel.feedbackData;
            } else {
                listLiveData = null;
            }
            // Slot 1 tracks the current feedbackData. A null view model drops the observation, and
            // null list data is applied.
            updateLiveDataRegistration(1, listLiveData);
            if (listLiveData != null) {
                list = (List) listLiveData.getValue();
            }
        }
        // 0x18 is bits 8 and 16, meaning a new adapter or full invalidation. The adapter is bound
        // before the list is submitted below in the same pass.
        if ((0x18L & dirtyFlags) != 0L) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 0.0F, null, false, false);
        }
        if (listDirty != 0L) {
            RecyclerViewBindingAdapters.bindSubmitList(this.recyclerView, list, 0);
        }
        // The title is set only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0L) {
            toolbar.setTitle(getRoot().getResources().getString(2131952520));
        }
        // Runs after the title is set, so the toolbar binding applies it in this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 1 is the feedbackData LiveData and slot 0 is the toolbar binding. fieldId 0 signals
        // a change of the whole object.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData data = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        IncludeToolbarBinding binding = (IncludeToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is in none of the masks in executeBindings, so a toolbar change only leads
                // to a pass that runs the toolbar's own bindings.
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included toolbar's LiveData observations follow the same lifecycle.
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 37 is the view model and id 1 is the adapter. Each sets its bit, notifies listeners
        // of that id and requests a rebind, and any other id returns false.
        if (37 == variableId) {
            viewModel = (MyFeedbackViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        } else if (1 == variableId) {
            adapter = (BaseQuickAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }
}
