/*
 * Binds the home screen: a RecyclerView fed from the view model's items LiveData through
 * bindDiscoverAdapter, and a top image whose click scrolls the list back to the start. Setting the
 * view model, adapter or fragment handler sets a bit in mDirtyFlags and requests a rebind, and a
 * change of the items LiveData arrives in onFieldChange as local field 0. executeBindings takes
 * and clears the bits, re-registers the items observer and rebinds the list when the data, the
 * view model, the adapter or a full rebind calls for it.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.BR;
import com.melmelor.lereader.R;
import com.melmelor.lereader.model.DiscoverViewModel;
import com.melmelor.lereader.ui.adapter.DiscoverAdapter;
import com.melmelor.lereader.ui.fragment.HomeFragment;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.wiget.banner.listener.OnBannerListener;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickListener mCallback2;
    /**
     * Pending-update bits per the mapping below; -1 until the constructor's invalidateAll sets
     * just 0x20.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is found by id. It goes to slot 3 and is handed to the base
        // class, but nothing here binds it.
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }

    public FragmentHomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root, 1 the recycler view, 2 the top image and 3 the refresh
        // layout; this layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.topImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
            if (37 == variableId) {
                this.mViewModel = (DiscoverViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(37);
                super.requestRebind();
            }
            else if (1 == variableId) {
                this.mAdapter = (DiscoverAdapter) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
            }
            else if (3 == variableId) {
                // The banner listener is only stored: no bit is set, no rebind is requested and
                // executeBindings never reads it, yet the call still returns true.
                this.mBannerListener = (OnBannerListener) variable;
            }
            else if (22 == variableId) {
                // No mask in executeBindings includes 0x10; the handler is read only when the top
                // image is clicked.
                this.mFragmentHandler = (HomeFragment.HomeClickProxy) variable;
                synchronized(this) {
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
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelDiscoverDatas((SingleLiveEvent<Object>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelDiscoverDatas(SingleLiveEvent<Object> ViewModelDiscoverDatas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscoverViewModel viewModel = mViewModel;
        DiscoverAdapter adapter = mAdapter;
        // 0x27 is items (0x1), view model (0x2), adapter (0x4) and full rebind (0x20). Example:
        // setting only the adapter gives 0x4 & 0x27 = 0x4, so the observer is re-registered and
        // the list is rebound with the new adapter.
        long listDirtyFlags = dirtyFlags & 0x27L;
        // Stays null when there is no view model or the LiveData holds no value, and
        // bindDiscoverAdapter is still called with that null.
        AdapterDataEntity viewModelDiscoverDatasValue = null;
        BindingCommand viewModelLoadMore;
        BindingCommand viewModelRefresh;

        if (listDirtyFlags != 0) {
            LiveData viewModelDiscoverDatas;
            if (viewModel != null) {
                // endCommand is passed as the list's load-more command and startCommand as its
                // refresh command.
                viewModelLoadMore = viewModel.endCommand;
                viewModelRefresh = viewModel.startCommand;
                viewModelDiscoverDatas = viewModel.items;
            } else {
                viewModelDiscoverDatas = null;
                viewModelLoadMore = null;
                viewModelRefresh = null;
            }
            updateLiveDataRegistration(0, viewModelDiscoverDatas);
            if (viewModelDiscoverDatas != null) {
                viewModelDiscoverDatasValue = (AdapterDataEntity) viewModelDiscoverDatas.getValue();
            }
        } else {
            viewModelLoadMore = null;
            viewModelRefresh = null;
        }
        // The click listener depends on no variable, so it is set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.topImage.setOnClickListener(mCallback2);
        }

        if (listDirtyFlags != 0) {
            RecyclerViewBindingAdapters.bindDiscoverAdapter(this.recyclerView, adapter, viewModelDiscoverDatasValue, viewModelLoadMore, viewModelRefresh);
        }
    }

    // hides the top button and scrolls the list back to the start
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The handler is read at click time; with none set, the click does nothing.
        HomeFragment.HomeClickProxy fragmentHandler = mFragmentHandler;
        if (fragmentHandler != null) {
            ((FragmentHomeBinding) fragmentHandler.outer.binding).topImage.setVisibility(4);
            this.recyclerView.scrollToPosition(0);
        }
    }
    /* flag mapping
        0x1L: viewModel.discoverDatas
        0x2L: viewModel
        0x4L: adapter
        0x10L: fragmentHandler
        0x20L: all bindings
    flag mapping end*/
}
