/*
 * Binds the custom discover tab by passing a DiscoverViewModel's items, startCommand and
 * endCommand together with a DiscoverAdapter to one bindDiscoverAdapter call on the RecyclerView.
 * A click on the image view hides that image and scrolls the list to the top. The bits in
 * mDirtyFlags are 0x1 items, 0x2 view model, 0x4 adapter, 0x8 listener and 0x10 full refresh, and
 * executeBindings takes and clears them under the lock before acting on masks 0x17 and 0x10.
 */
package com.melmelor.lereader.databinding;

import rewardPriceText.BindingCommand;

import app.binding.RecyclerViewBindingAdapters;

import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.DiscoverViewModel;
import com.melmelor.lereader.ui.adapter.DiscoverAdapter;
import com.melmelor.lereader.ui.fragment.CustomTabFragment;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentTabCustomBindingImpl extends FragmentTabCustomBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this ID fills slot 3, the SmartRefreshLayout.
        sViewsWithIds.put(2131362925, 3);
    }

    public long mDirtyFlags = -1L;
    /**
     * This is the only click listener, with source ID 1; it is set on imageView in the
     * full-refresh pass.
     */
    @Nullable
    public final ClickListener mboundView2;

    public FragmentTabCustomBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Uses four slots: 0 is the root, 1 the RecyclerView, 2 the ImageView and 3 the refresh
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public FragmentTabCustomBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (SmartRefreshLayout) bindings[3]
                , (RecyclerView) bindings[1]
        );
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        this.mboundView2 = new ClickListener(this, 1);
        // 0x10 makes the first pass attach the click listener and bind the list.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 37, 1 and 22 carry the view model, the adapter and the placeholder listener; any
        // other ID returns false.
        if (37 == variableId) {
            this.mViewModel = (DiscoverViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mAdapter = (DiscoverAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.mListener = (CustomTabFragment.PlaceholderProvider) variable;
            synchronized (this) {
                // 0x8 is in neither mask because the listener is read when a click arrives, so
                // setting it needs no view update.
                mDirtyFlags |= 0x8L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((SingleLiveEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(SingleLiveEvent ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterDataEntity viewModelItemsValue = null;
        DiscoverViewModel viewModel = mViewModel;
        DiscoverAdapter adapter = mAdapter;
        LiveData viewModelItems = null;
        BindingCommand viewModelEndCommand = null;
        BindingCommand viewModelStartCommand = null;

        // 0x17 is 0x10, 0x4, 0x2 and 0x1 together; all four values go into one call, so a change
        // to any of them re-runs it with the others.
        if ((dirtyFlags & 0x17L) != 0) {


                // With a null view model, both commands and the items LiveData stay null, and null
                // is registered in slot 0.
                if (viewModel != null) {
                    // read viewModel.startCommand
                    viewModelStartCommand = viewModel.startCommand;
                    // read viewModel.endCommand
                    viewModelEndCommand = viewModel.endCommand;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Slot 0 follows the current items LiveData, so its changes arrive at
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsValue = (AdapterDataEntity) viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageView.setOnClickListener(mboundView2);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Example: a new items value sets 0x1, which hits 0x17 but not 0x10, so the list is
            // rebound and the click listener is left as it is.
            RecyclerViewBindingAdapters.bindDiscoverAdapter(this.recyclerView, adapter, viewModelItemsValue, viewModelStartCommand, viewModelEndCommand);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        // localize variables for thread safety
        CustomTabFragment.PlaceholderProvider listener = mListener;
        // sourceId is not checked because the constructor builds only one ClickListener; nothing
        // happens until a listener is set.
        if (listener != null) {
            // hide the button and scroll the list back to the top
            int DEFAULT_TAB = CustomTabFragment.DEFAULT_TAB;
            ((FragmentTabCustomBinding) listener.outer.binding).imageView.setVisibility(4);
            // Visibility 4 is View.INVISIBLE, so the image keeps its space in the layout; after
            // that, the list jumps to its first item.
            this.recyclerView.scrollToPosition(0);
        }
    }
}
