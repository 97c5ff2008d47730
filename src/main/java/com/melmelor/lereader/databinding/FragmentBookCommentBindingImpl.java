/*
 * Binds the book comment screen: a RecyclerView filled from the view model's commentList LiveData
 * and an adapter, a toolbar title, and a click on the container that hides the floating input.
 * Variable setters and observed-field changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and updates only the views whose masks match. The
 * handler is not read while binding but when the container is clicked, so a new handler needs no
 * view update.
 */
package com.melmelor.lereader.databinding;

import app.binding.RecyclerViewBindingAdapters;

import callback.ClickListener;

import android.util.SparseIntArray;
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

import com.melmelor.lereader.model.BookCommentViewModel;
import com.melmelor.lereader.ui.fragment.BookCommentFragment;
import com.melmelor.lereader.util.input.FloatInputView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentBookCommentBindingImpl extends FragmentBookCommentBinding implements ClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the toolbar layout included under slot 0 lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {2131558575});
        // Views reached by id fill slots 4 to 8; the constructor takes slot 4 as the refresh
        // layout, slot 5 as the bottom layout and slot 8 as the input view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362925, 4);
        sViewsWithIds.put(2131362085, 5);
        sViewsWithIds.put(2131362079, 6);
        sViewsWithIds.put(2131362486, 7);
        sViewsWithIds.put(2131362277, 8);
    }
    @NonNull
    public final RecyclerView mboundView1;
    /**
     * Made once in the constructor and attached in the static pass; it routes container clicks to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final ClickListener mCallback4;

    public FragmentBookCommentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBookCommentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (FloatInputView) bindings[8]
            , (SmartRefreshLayout) bindings[4]
            , (IncludeToolbarBinding) bindings[3]
            );
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first pass attaches it.
        mCallback4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which every mask in executeBindings (0x20, 0x26, 0x28) contains,
                // so the next pass redoes all bindings.
                mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 37, 1 and 22 select the view model, adapter and handler with bits 0x4, 0x8 and 0x10;
        // any other id returns false.
        if (37 == variableId) {
            this.viewModel = (BookCommentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.adapter = (BaseQuickAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.handler = (BookCommentFragment.ClickHandler) variable;
            synchronized(this) {
                // Bit 0x10 is in no mask of executeBindings: the new handler takes effect on the
                // next click without touching any view.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the commentList LiveData registered in executeBindings; any slot other than 0
        // or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCommentList((MutableLiveData<AdapterDataEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == com.melmelor.lereader.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentList(MutableLiveData<AdapterDataEntity> ViewModelCommentList, int fieldId) {
        // A LiveData update sets 0x2, inside mask 0x26, so only the list data is rebound; the
        // adapter mask 0x28 stays clear.
        if (fieldId == com.melmelor.lereader.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock so that changes made mid-pass set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookCommentViewModel viewModel = this.viewModel;
        BaseQuickAdapter adapter = this.adapter;
        AdapterDataEntity viewModelCommentListGetValue = null;

        // 0x26 is 0x20 | 0x4 | 0x2. Example: a new comment list value leaves flags 0x2; 0x2 & 0x26
        // = 0x2 runs this block, while 0x2 & 0x20 = 0 skips the listener and title.
        if ((dirtyFlags & 0x26L) != 0) {
            LiveData viewModelCommentList = null;
            if (viewModel != null) {
                viewModelCommentList = viewModel.commentList;
            }
            // With a null view model this passes null, which drops the observer on any earlier
            // commentList.
            updateLiveDataRegistration(1, viewModelCommentList);
            if (viewModelCommentList != null) {
                viewModelCommentListGetValue = (AdapterDataEntity) viewModelCommentList.getValue();
            }
        }
        // Static pass only: the click listener and the toolbar title depend on no variable.
        if ((dirtyFlags & 0x20L) != 0) {
            this.container.setOnClickListener(mCallback4);
                this.toolbarBinding.setTitle(getRoot().getResources().getString(2131952513));
        }
        if ((dirtyFlags & 0x26L) != 0) {
            RecyclerView recyclerView = this.mboundView1;
            // Passes null where the other list screen passes a refresh command, plus a string
            // looked up from the RecyclerView's own resources.
            RecyclerViewBindingAdapters.bindAdapterData(recyclerView, viewModelCommentListGetValue, 0, true, null, recyclerView.getResources().getString(2131951765), false);
        }
        // 0x28 is 0x20 | 0x8: the adapter is rebound only in the static pass or after setVariable
        // with id 1.
        if ((dirtyFlags & 0x28L) != 0) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.mboundView1, adapter, 0.0F, null, false, false);
        }
        // The toolbar's pending bindings run last, so the title set above applies in this pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read at click time; with a null handler the click does nothing. sourceId is ignored
        // because mCallback4 is the only callback.
        BookCommentFragment.ClickHandler handler = this.handler;
        // The fragment's binding is reached through handler.outer and cast to this binding type to
        // get at inputView.
        if (handler != null) {
            ((FragmentBookCommentBinding) handler.outer.binding).inputView.hideInput();
        }
    }
    // dirty bits: 0x1 toolbar, 0x2 comment list, 0x4 view model, 0x8 adapter, 0x10 handler, 0x20 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
