/*
 * Binds the voucher screen, with an included toolbar, to a VoucherViewModel, a BaseQuickAdapter
 * and a VoucherFragment.ClickProxy. Setters and change handlers set bits in mDirtyFlags.
 * executeBindings reads the voucher list, red-envelope text and codes LiveData and registers them
 * as slots 1-3, then updates the views those bits affect. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the included toolbar binding, so the two
 * stay in step. A click on roundTextView goes through mCallback to _internalCallbackOnClick, which
 * asks the handler's outer object to navigate.
 */
package com.melmelor.lereader.databinding;

import rewardPriceText.BindingCommand;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.VoucherTabItem;

import callback.ClickListener;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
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

import com.melmelor.lereader.model.VoucherViewModel;
import com.melmelor.lereader.ui.fragment.VoucherFragment;
import com.melmelor.lereader.util.ShapeUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.wiget.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;

import indicator.IndicatorState;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FragmentVoucherBindingImpl extends FragmentVoucherBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The array holds 6 slots. The toolbar layout is included under the root in slot 0 and its
        // binding is stored in slot 5, which the constructor casts to IncludeToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {com.melmelor.lereader.R.layout.include_toolbar});
    }
    /**
     * A single listener instance, attached once on full rebind. It reports source id 1 to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final ClickListener mCallback;

    public FragmentVoucherBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private FragmentVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1-4 are the views with expressions and slot 5 is the toolbar binding built from
        // sIncludes.
        super(bindingComponent, root
            , (MagicIndicator) bindings[3]
            , (RecyclerView) bindings[4]
            , (IncludeToolbarBinding) bindings[5]
            , (RoundTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.magicIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        // setContainedBinding links the toolbar binding to this one, so its lifecycle and rebinds
        // are managed from here.
        setContainedBinding(this.includeToolbar);
        this.roundTextView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings already has a listener to
        // attach to roundTextView.
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included toolbar is invalidated too, so a full rebind also refreshes its title and
        // bindings.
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
        // Pending work in the toolbar counts as pending here, because this binding runs it from
        // executeBindings.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 37, 1 and 22 map to the view model, adapter and click handler. Any other id returns
        // false and leaves the state unchanged.
        boolean variableSet = true;
        if (37 == variableId) {
            this.mVoucherViewModel = (VoucherViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mVoucherAdapter = (BaseQuickAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.mVoucherFragmentHandler = (VoucherFragment.ClickProxy) variable;
            synchronized(this) {
                // Bit 0x40 appears in no mask in executeBindings. The handler is read only when a
                // click arrives, so a new handler takes effect without a rebind.
                mDirtyFlags |= 0x40L;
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
        // Forwards the owner so the toolbar's own LiveData is observed with the same lifecycle as
        // this screen.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar binding and slots 1-3 are the LiveData fields registered in
        // executeBindings. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVoucherViewModelVoucherListLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeVoucherViewModelRedEnvelopeLiveData((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeVoucherViewModelCodesLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * As in the three handlers below, fieldId 0 means the whole observed object changed. Returning
     * true schedules a rebind, and other ids are ignored.
     */
    private boolean onChangeIncludeToolbar(IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoucherViewModelVoucherListLiveData(MutableLiveData VoucherViewModelVoucherListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoucherViewModelRedEnvelopeLiveData(MutableLiveData VoucherViewModelRedEnvelopeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoucherViewModelCodesLiveData(MutableLiveData VoucherViewModelCodesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock. Values are then read only for the dirty groups,
     * the affected views are updated, and the toolbar's bindings run last.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoucherViewModel voucherViewModel = mVoucherViewModel;
        BaseQuickAdapter voucherAdapter = mVoucherAdapter;
        String voucherViewModelRedEnvelopeLiveDataGetValue;
        VoucherViewModel.VoucherListener voucherViewModelCallback;
        AdapterDataEntity voucherViewModelVoucherListLiveDataGetValue;
        BindingCommand voucherViewModelLoader;
        List voucherViewModelCodesLiveDataGetValue;

        // 0x9e covers the three LiveData bits, the view-model bit 0x10 and the full-rebind bit
        // 0x80. An adapter-only change (0x20) skips the view-model reads.
        if ((dirtyFlags & 0x9eL) != 0) {
            if ((dirtyFlags & 0x92L) != 0) {
                LiveData voucherViewModelVoucherListLiveData;
                if (voucherViewModel != null) {
                    voucherViewModelVoucherListLiveData = voucherViewModel.voucherListLiveData;
                    // The loader is read together with the voucher list, so it is refreshed under
                    // the same 0x92 bits and passed to bindAdapterData alongside the list.
                    voucherViewModelLoader = voucherViewModel.loader;
                } else {
                    voucherViewModelVoucherListLiveData = null;
                    voucherViewModelLoader = null;
                }
                updateLiveDataRegistration(1, voucherViewModelVoucherListLiveData);
                voucherViewModelVoucherListLiveDataGetValue = voucherViewModelVoucherListLiveData != null ? (AdapterDataEntity) voucherViewModelVoucherListLiveData.getValue() : null;
            } else {
                voucherViewModelVoucherListLiveDataGetValue = null;
                voucherViewModelLoader = null;
            }
            if ((dirtyFlags & 0x94L) != 0) {
                LiveData voucherViewModelRedEnvelopeLiveData;
                if (voucherViewModel != null) {
                    voucherViewModelRedEnvelopeLiveData = voucherViewModel.redEnvelopeLiveData;
                } else {
                    voucherViewModelRedEnvelopeLiveData = null;
                }
                updateLiveDataRegistration(2, voucherViewModelRedEnvelopeLiveData);
                voucherViewModelRedEnvelopeLiveDataGetValue = voucherViewModelRedEnvelopeLiveData != null ? (String) voucherViewModelRedEnvelopeLiveData.getValue() : null;
            } else {
                voucherViewModelRedEnvelopeLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                LiveData voucherViewModelCodesLiveData;
                if (voucherViewModel != null) {
                    voucherViewModelCodesLiveData = voucherViewModel.codesLiveData;
                    // The callback is read with the codes because both go into the VoucherTabItem
                    // built below.
                    voucherViewModelCallback = voucherViewModel.callback;
                } else {
                    voucherViewModelCallback = null;
                    voucherViewModelCodesLiveData = null;
                }
                updateLiveDataRegistration(3, voucherViewModelCodesLiveData);
                voucherViewModelCodesLiveDataGetValue = voucherViewModelCodesLiveData != null ? (List) voucherViewModelCodesLiveData.getValue() : null;
            } else {
                voucherViewModelCallback = null;
                voucherViewModelCodesLiveDataGetValue = null;
            }
        } else {
            voucherViewModelCallback = null;
            voucherViewModelCodesLiveDataGetValue = null;
            voucherViewModelRedEnvelopeLiveDataGetValue = null;
            voucherViewModelVoucherListLiveDataGetValue = null;
            voucherViewModelLoader = null;
        }
        // Under 0x98 the navigator, indicator state and tab adapter are all rebuilt from scratch
        // on each codes change. The indicator list therefore holds only this one indicator.
        if ((dirtyFlags & 0x98L) != 0) {
            // Set up the tab indicator with a navigator over the voucher codes
            MagicIndicator indicator = this.magicIndicator;
            IndicatorState indicatorState = new IndicatorState();
            ArrayList indicators = new ArrayList<>();
            indicatorState.magicIndicators = indicators;
            indicatorState.duration = 150;
            // The state gets a 150 ms duration, an accelerate-decelerate interpolator and
            // listeners that point back at the same state object.
            indicatorState.interpolator = new AccelerateDecelerateInterpolator();
            indicatorState.animatorListener = new IndicatorState.AnimatorListener(indicatorState);
            indicatorState.updateListener = new IndicatorState.UpdateListener(indicatorState);
            CommonNavigator navigator = new CommonNavigator(indicator.getContext());
            // Adjust mode is enabled before the adapter and navigator are set, so it applies when
            // the tabs are first laid out.
            navigator.setAdjustMode(true);
            // The indicator background is a rounded rectangle with a 25 dp radius, converted to
            // pixels for the current display.
            indicator.setBackground(ShapeUtils.getRoundRectDrawable(SizeUtils.dp2px(25.0F), ColorStateList.valueOf(-1)));
            navigator.setAdapter(new VoucherTabItem(voucherViewModelCodesLiveDataGetValue, indicatorState, voucherViewModelCallback));
            indicator.setNavigator(navigator);
            indicators.add(indicator);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // The voucher list and the loader are passed together, so both come from the same
            // view-model snapshot.
            RecyclerViewBindingAdapters.bindAdapterData(this.recyclerView, voucherViewModelVoucherListLiveDataGetValue, 0, true, voucherViewModelLoader, null, false);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // An adapter change or full rebind reattaches the adapter. This runs after
            // bindAdapterData when both fire in the same pass.
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, voucherAdapter, 0.0f, null, false, false);
        }
        // The toolbar title and click listener are fixed values, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.includeToolbar.setTitle(getRoot().getResources().getString(2131952693));
            this.roundTextView.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, voucherViewModelRedEnvelopeLiveDataGetValue);
        }
        // Runs last, so the toolbar's pending bindings, including the title just set, are applied
        // in the same pass.
        executeBindingsOn(includeToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        VoucherFragment.ClickProxy voucherFragmentHandler = mVoucherFragmentHandler;
        // With no handler set, the click is ignored instead of failing.
        if (voucherFragmentHandler != null) {
            voucherFragmentHandler.outer.navigateTo(com.melmelor.lereader.R.id.fragment_billing_details);
        }
    }

    // Bits 0x1-0x8: toolbar and observed LiveData fields, 0x10-0x40: variables, 0x80: full rebind
    public long mDirtyFlags = -1L;
}
