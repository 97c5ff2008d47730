/*
 * Binds the top-up layout. It shows the user's balance and voucher counts as text, feeds the
 * options list and a loader into a RecyclerView, sets the toolbar title and wires the recharge
 * button's click. setVariable, the LiveData callbacks and invalidateAll set bits in mDirtyFlags,
 * and executeBindings reads and clears them, redoing only the bindings whose mask overlaps. A
 * click goes through mCallback1 to _internalCallbackOnClick, which reads the click handler at
 * click time. The included toolbar follows this binding for invalidation, lifecycle owner,
 * pending-state checks and execution.
 */
package com.melmelor.lereader.databinding;

import rewardPriceText.BindingCommand;

import app.binding.RecyclerViewBindingAdapters;


import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.model.TopupViewModel;
import com.melmelor.lereader.ui.fragment.TopupCenterFragment;
import com.melmelor.lereader.wiget.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class FragmentTopupBindingImpl extends FragmentTopupBinding implements ClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit meanings: 0x1 userLiveData changed, 0x2 toolbar changed, 0x4 optionsLiveData changed,
     * 0x8 viewModel set, 0x10 adapter set, 0x20 clickHandler set, 0x40 full invalidation.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RecyclerView mboundView4;
    @Nullable
    public final ClickListener mCallback1;

    static {
        // Eight slots; the toolbar layout, included under root slot 0, goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {2131558575});
        // Panels that only have ids get slots 6 and 7 so mapBindings can locate them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melmelor.lereader.R.id.topUpInfoPanel, 6);
        sViewsWithIds.put(com.melmelor.lereader.R.id.topUpButtonPanel, 7);
    }

    public FragmentTopupBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (IncludeToolbarBinding) bindings[5]
            , (TextView) bindings[1]
            , (RoundTextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Makes toolbar changes reach onFieldChange as local field 1.
        setContainedBinding(this.includeToolbar);
        this.balanceText.setTag(null);
        this.rechargeButton.setTag(null);
        this.voucherText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Runs last because it schedules a rebind that reads the fields and the callback set
        // above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits with 0x40, and every mask in executeBindings
                // includes 0x40.
                mDirtyFlags = 0x40L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not know return false. A known id stores the value, sets its bit
        // and schedules a rebind.
        boolean variableSet = true;
        // 37: viewModel, 1: adapter, 22: clickHandler
        if (37 == variableId) {
            this.mViewModel = (TopupViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mAdapter = (BaseQuickAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.mClickHandler = (TopupCenterFragment.EmptyItemBinder) variable;
            synchronized(this) {
                // Bit 0x20 is in no executeBindings mask, because the click callback reads
                // mClickHandler when the click happens rather than at bind time.
                mDirtyFlags |= 0x20L;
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 and 2 are the user and options LiveData registered in
                // executeBindings, and 1 is the toolbar.
                return onChangeViewModelUserLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onchangeToolbarBinding((IncludeToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOptionsLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserLiveData(MutableLiveData ViewModelUserLiveData, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onchangeToolbarBinding(IncludeToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionsLiveData(MutableLiveData ViewModelOptionsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during binding set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelOptionsLiveData = null;
        LiveData viewModelUserLiveData = null;
        String stringVariable3 = null;
        String stringVariable2 = null;
        int intVariableVoucher = 0;
        BaseQuickAdapter adapter = mAdapter;
        TopupViewModel viewModel = mViewModel;
        BindingCommand viewModelLoader = null;
        List viewModelOptionsLiveDataGetValue = null;
        User viewModelUserLiveDataGetValue = null;
        int intVariableBalance = 0;

        // 0x5d is the union of the three inner masks, so the view model is only read when some
        // binding below needs it. For example, 0x20 alone matches nothing, so only the toolbar's
        // bindings run.
        if ((dirtyFlags & 0x5dL) != 0) {


            // 0x49 means a full invalidation, a new view model or a user LiveData change.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userLiveData
                        viewModelUserLiveData = viewModel.userLiveData;
                    }
                    // Re-registering each pass moves the observer to the current view model's user
                    // LiveData, or drops it when that is null.
                    updateLiveDataRegistration(0, viewModelUserLiveData);


                    if (viewModelUserLiveData != null) {
                        // read viewModel.userLiveData.getValue()
                        viewModelUserLiveDataGetValue = (User) viewModelUserLiveData.getValue();
                    }


                    // With no view model or no user value, both counts stay 0, so each text
                    // becomes "0".
                    if (viewModelUserLiveDataGetValue != null) {
                        // read viewModel.userLiveData.getValue().getVoucher()
                        intVariableVoucher = viewModelUserLiveDataGetValue.getVoucher();
                        // read viewModel.userLiveData.getValue().getBalance()
                        intVariableBalance = viewModelUserLiveDataGetValue.getBalance();
                    }


                    // read viewModel.userLiveData.getValue().getVoucher() + ""
                    stringVariable3 = intVariableVoucher + "";
                    // read viewModel.userLiveData.getValue().getBalance() + ""
                    stringVariable2 = intVariableBalance + "";
            }
            // 0x4c means a full invalidation, a new view model or an options LiveData change.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionsLiveData
                        viewModelOptionsLiveData = viewModel.optionsLiveData;
                    }
                    // Slot 2 matches the options case in onFieldChange.
                    updateLiveDataRegistration(2, viewModelOptionsLiveData);


                    if (viewModelOptionsLiveData != null) {
                        // read viewModel.optionsLiveData.getValue()
                        viewModelOptionsLiveDataGetValue = (List) viewModelOptionsLiveData.getValue();
                    }
            }
            // 0x58 also includes the adapter bit, because the loader and the adapter are passed
            // together in one call.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loader
                        viewModelLoader = viewModel.loader;
                    }
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // If either the adapter or the loader changes, both are rebound in this single call.
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.mboundView4, adapter, 0f, viewModelLoader, false, false);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // A null view model or an unset LiveData passes a null list.
            RecyclerViewBindingAdapters.bindSubmitList(this.mboundView4, viewModelOptionsLiveDataGetValue, 0);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The title and the listener do not depend on any variable, so they are set only on
            // full invalidation.
            this.includeToolbar.setTitle(getRoot().getResources().getString(2131952462));
            this.rechargeButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Both texts come from the same User value, so they share mask 0x49 and always update
            // together.
            TextViewBindingAdapter.setText(this.balanceText, stringVariable2);
            TextViewBindingAdapter.setText(this.voucherText, stringVariable3);
        }
        executeBindingsOn(includeToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        TopupCenterFragment.EmptyItemBinder clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // If no click handler is set, the click is ignored.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.topUpCenter();
        }
    }
}
