/*
 * Binds a genre cell list: a refresh layout and a RecyclerView fed from the adapter variable and
 * from the view model's bookListData LiveData and lazyHolder command. Variable setters and
 * LiveData callbacks only mark bits in mDirtyFlags and request a rebind. executeBindings then
 * consumes those bits and calls RecyclerViewBindingAdapters. The RecyclerView field is declared
 * here rather than in the base class, so it can only be assigned after the base constructor has
 * returned.
 */
package com.melmelor.lereader.databinding;

import rewardPriceText.BindingCommand;

import app.binding.RecyclerViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.model.GenresCellViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentGenresCellBindingImpl extends FragmentGenresCellBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id is mapped to slot 2, which the private constructor passes on as
        // the SmartRefreshLayout.
        sViewsWithIds.put(2131362925, 2);
    }
    /**
     * Assigned from slot 1 of the mapped views in the private constructor; the other public fields
     * sit in the base class.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Local field 0 is the LiveData registered in executeBindings; any other id reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookListData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookListData(MutableLiveData viewModelBookListData, int fieldId) {
        // field id 0 means that every property may have changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in the 0xb mask, so a new list value rebinds the data with the
                    // current lazyHolder but does not reattach the adapter.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public FragmentGenresCellBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Maps the tree into three slots: 0 is the root, 1 is the RecyclerView and 2 is the
        // id-listed refresh layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentGenresCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SmartRefreshLayout) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Although mDirtyFlags starts with every bit set, this call narrows it to 0x8, which both
        // masks include, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // variable ids: 37 = view model, 1 = adapter
        if (37 == variableId) {
            this.viewModel = (GenresCellViewModel) variable;
            synchronized(this) {
                // 0x2 triggers only the 0xb data pass, which re-reads both lazyHolder and
                // bookListData from the new view model.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.adapter = (BaseQuickAdapter) variable;
            synchronized(this) {
                // 0x4 triggers only the 0xc adapter pass.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            // Unknown ids return false, so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so bits set during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelBookListData = null;
        BindingCommand viewModelLazyHolder = null;
        GenresCellViewModel viewModel = this.viewModel;
        BaseQuickAdapter adapter = this.adapter;
        AdapterDataEntity viewModelBookListDataGetValue = null;

        if ((dirtyFlags & 0xbL) != 0) {

                // With a null view model, both lazyHolder and the LiveData stay null, and those
                // nulls still flow into the registration and the data binding below.
                if (viewModel != null) {
                    // read viewModel.lazyHolder
                    viewModelLazyHolder = viewModel.lazyHolder;
                    // read viewModel.bookListData
                    viewModelBookListData = viewModel.bookListData;
                }
                // Swaps the observer in slot 0 to the current LiveData, or drops it when null, so
                // onFieldChange hears only the list that is bound now.
                updateLiveDataRegistration(0, viewModelBookListData);

                if (viewModelBookListData != null) {
                    // read viewModel.bookListData.getValue()
                    viewModelBookListDataGetValue = (AdapterDataEntity) viewModelBookListData.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Hands the list value and lazyHolder to the RecyclerView; in a full pass this data
            // call runs before the adapter call below.
            RecyclerViewBindingAdapters.bindAdapterData(this.recyclerView, viewModelBookListDataGetValue, 0, true, viewModelLazyHolder, null, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on an adapter change or a full refresh and passes the adapter, even when null,
            // with fixed arguments.
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 15f, null, true, false);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bookListData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
