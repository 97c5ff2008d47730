/*
 * Drives the pick screen: pickData from the view model fills a RecyclerView through
 * RecyclerViewBindingAdapters together with its retryHelper command, and the view model's timers
 * go into the included timer binding. countdownEvent decides whether rootLayout, which holds the
 * timer, is shown. Setters and change callbacks set bits in mDirtyFlags, and executeBindings takes
 * them and runs each step whose mask they hit. The bits are: 1 toolbar, 2 pickData value, 4 timer
 * binding, 8 countdown value, 16 view model, 32 adapter and 64 full invalidation.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.bean.TimersBean;
import com.melmelor.lereader.model.PickViewModel;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentPickBindingImpl extends FragmentPickBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts.setIncludes(0
            , new String[] {"include_toolbar"}
            , new int[] {3}
            , new int[] {2131558575});
        includedLayouts.setIncludes(1
            , new String[] {"include_timer"}
            , new int[] {4}
            , new int[] {2131558573});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout is found by id and lands in slot 5; slot 2 is the RecyclerView.
        sViewsWithIds.put(2131362925, 5);
    }
    /**
     * Replaced with 64 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentPickBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    private FragmentPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.melmelor.lereader.databinding.IncludeTimerBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.melmelor.lereader.databinding.IncludeToolbarBinding) bindings[3]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.timer);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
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
        PickViewModel viewModel = this.viewModel;
        BaseQuickAdapter adapter = this.adapter;
        AdapterDataEntity adapterData;
        BindingCommand command;
        TimersBean timers;
        int visibility;
        // 0x5a is bits 2, 8, 16 and 64, the union of the masks that read the view model below.
        // When none of these bits is set, the locals keep defaults that no later step applies.
        if ((0x5aL & dirtyFlags) != 0L) {
            // 0x52 is bits 2, 16 and 64: a new pickData value, a new view model or full
            // invalidation. The data and the retry command are read together, so both come from
            // the same view model.
            if ((dirtyFlags & 0x52L) != 0L) {
                LiveData dataLiveData;
                if (viewModel != null) {
                    dataLiveData = viewModel.pickData;
                    command = viewModel.retryHelper;
                } else {
                    dataLiveData = null;
                    command = null;
                }
                // Slot 1 follows the current pickData. With a null view model the observation is
                // dropped, and null data and a null command are bound.
                updateLiveDataRegistration(1, dataLiveData);
                if (dataLiveData != null) {
                    adapterData = (AdapterDataEntity) dataLiveData.getValue();
                } else {
                    adapterData = null;
                }
            } else {
                adapterData = null;
                command = null;
            }
            // 0x50 is bits 16 and 64, so timers are reread only when the view model changes or on
            // full invalidation, not on countdown ticks.
            if ((dirtyFlags & 0x50L) != 0L && viewModel != null) {
                timers = viewModel.timers;
            } else {
                timers = null;
            }
            long countDownDirty = dirtyFlags & 0x58L;
            if (countDownDirty != 0L) {
                LiveData countDown;
                if (viewModel != null) {
                    countDown = viewModel.countdownEvent;
                } else {
                    countDown = null;
                }
                // Slot 3 follows the current countdownEvent, so each new value sets bit 8 through
                // onFieldChange.
                updateLiveDataRegistration(3, countDown);
                int hasTimeLeft;
                // safeUnbox turns a missing value into 0, so a null view model, a null LiveData or
                // a null value hides the layout. Example: a countdown value of 30 gives visibility
                // 0 (VISIBLE), while 0 or null gives 8 (GONE).
                if (ViewDataBinding.safeUnbox(countDown != null ? (Long) countDown.getValue() : null) > 0L) {
                    hasTimeLeft = 1;
                } else {
                    hasTimeLeft = 0;
                }
                if (countDownDirty != 0L) {
                    dirtyFlags |= hasTimeLeft != 0 ? 256L : 128L;
                }
                // The layout is shown only while time remains.
                visibility = hasTimeLeft != 0 ? 0 : 8;
            } else {
                visibility = 0;
            }
        } else {
            visibility = 0;
            timers = null;
            adapterData = null;
            command = null;
        }
        // 0x60 is bits 32 and 64, meaning a new adapter or full invalidation.
        long adapterDirty = 0x60L & dirtyFlags;
        // Uses the same mask as the countdown branch, so the default visibility of 0 is never
        // applied here.
        if ((0x58L & dirtyFlags) != 0L) {
            rootLayout.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            this.timer.setTimer(timers);
        }
        // Bit 64 is set only by invalidateAll, so the timer is marked running and active once per
        // full invalidation, not on each tick.
        if ((0x40L & dirtyFlags) != 0L) {
            IncludeTimerBinding timerBinding = this.timer;
            Boolean flag = Boolean.TRUE;
            timerBinding.setRunning(flag);
            this.timer.setActive(flag);
        }
        if (adapterDirty != 0L) {
            // The adapter is attached before the data is bound below in the same pass.
            RecyclerViewBindingAdapters.bindRecyclerAdapter(recyclerView, adapter, 15.0F, null, true, false);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            RecyclerViewBindingAdapters.bindAdapterData(recyclerView, adapterData, 0, true, command, null, false);
        }
        // Child bindings run last, after this pass has given the timer its new values.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(this.timer);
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
        if (timer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        toolbar.invalidateAll();
        timer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Judging by the casts below, slot 1 is pickData, slot 3 is countdownEvent, and slots 0
        // and 2 are the included toolbar and timer bindings. fieldId 0 means a change of the whole
        // object.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    SingleLiveEvent event = (SingleLiveEvent) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                IncludeTimerBinding binding = (IncludeTimerBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bits 1 and 4, for toolbar and timer binding changes, are in no mask of
                        // executeBindings, so they only lead to a pass that runs the two child
                        // bindings.
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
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
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
        // Forwarded so LiveData observed inside the includes follows the same lifecycle owner.
        timer.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 37 sets the view model (bit 16) and id 1 sets the adapter (bit 32). Each notifies
        // listeners of its id and requests a rebind, and any other id returns false.
        if (37 == variableId) {
            viewModel = (PickViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        } else if (1 == variableId) {
            adapter = (BaseQuickAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }
}
