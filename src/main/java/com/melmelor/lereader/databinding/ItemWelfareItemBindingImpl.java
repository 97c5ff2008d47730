/*
 * Binds a welfare task row to three variables (a WelfareItem, a WelfareViewModel and a
 * WelfareSevenAdapter) and to observable values inside them. Setting a variable, or a change in a
 * registered observable, raises one dirty bit. executeBindings takes the bits under the lock and
 * recomputes only the groups their masks hit: item texts and visibilities, status text, progress,
 * the nested adapter and its data. Each pass re-registers the observables it reads, so later
 * changes come back through onFieldChange under matching local ids.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindingAdapters;
import app.binding.StatusBindingAdapters;


import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.bean.welfare.WelfareItem;
import com.melmelor.lereader.bean.welfare.WelfareSevenAdapter;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;

public class ItemWelfareItemBindingImpl extends ItemWelfareItemBinding  {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Nine slots: the root layout at 0 and the eight bound views at 1 to 8, all found through
     * binding tags.
     */
    public ItemWelfareItemBindingImpl(
        @NonNull View root,
        @Nullable DataBindingComponent bindingComponent
    ) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null)
        );
    }

    private ItemWelfareItemBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            (ImageView) bindings[3],
            (ProgressBar) bindings[6],
            (RecyclerView) bindings[8],
            (AppCompatTextView) bindings[5],
            (TextView) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[7],
            (TextView) bindings[1]
        );
        // Clears the bound views' tags; the root tag is then set to this binding.
        this.adIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.recyclerView.setTag(null);
        this.status.setTag(null);
        this.subTitle.setTag(null);
        this.subTitle2.setTag(null);
        this.timesProgress.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask in executeBindings, so this alone refreshes
                // every view group and re-registers every observable.
                mDirtyFlags = 0x100L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local ids follow the registration calls: 0 is adsStatus (raises 0x1), 1 is status (0x2),
        // 2 is speed (0x4), 3 is the view model's adapter LiveData (0x8) and 4 is interval (0x10).
        // Any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        ObservableInt itemInterval = (ObservableInt) object;
                        // Only a change reported with field id 0 marks the row dirty; other field
                        // ids return false.
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    MutableLiveData welfareAdapterLiveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                ObservableInt itemSpeed = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableInt itemStatus = (ObservableInt) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableInt itemAdsStatus = (ObservableInt) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17, 37 and 1 set the item, view model and seven-day adapter and raise 0x20, 0x40 and
        // 0x80 respectively; unknown ids return false without a rebind.
        if (17 == variableId) {
            this.mItem = (WelfareItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (37 == variableId) {
            this.mViewModel = (WelfareViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mSevenAdapter = (WelfareSevenAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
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
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a change arriving mid-pass raises a new bit
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelfareItem item = mItem;
        WelfareViewModel viewModel = mViewModel;
        WelfareSevenAdapter sevenAdapter = mSevenAdapter;
        AdapterDataEntity viewModelWelfareAdapterLiveDataGetValue = null;
        String itemName;
        int itemReachNum;
        int itemLastMargin;
        int adIconVisibility;
        int recyclerViewVisibility;
        int itemStatusValue;
        String itemRule;
        int itemIntervalValue;
        String balanceText;
        boolean reachNumPositive;
        int itemSpeedValue;
        String timesProgressText;
        int itemAdsStatusValue;
        // Mask 0x137 covers full rebind, item, speed, interval, status and adsStatus. When none of
        // these is set, every item-derived value takes its placeholder and only the view-model and
        // adapter blocks below can run.
        if ((dirtyFlags & 0x137L) != 0L) {
            // Plain item properties are re-read only when the item itself or everything changed;
            // observable-only changes skip this step.
            long itemFlags = dirtyFlags & 0x120L;
            if (itemFlags != 0L) {
                boolean itemLast;
                int itemBalance;
                int itemType;
                // A null item behaves as a non-last item of type 0 with balance 0, so the balance
                // text becomes "+0".
                if (item != null) {
                    itemBalance = item.getBalance();
                    itemRule = item.getRule();
                    itemLast = item.isLast;
                    itemName = item.getName();
                    itemType = item.getType();
                } else {
                    itemName = null;
                    itemRule = null;
                    itemType = 0;
                    itemLast = false;
                    itemBalance = 0;
                }
                if (itemFlags != 0L) {
                    dirtyFlags |= itemLast ? 0x4000L : 0x2000L;
                }
                // Example: a balance of 20 gives "+20".
                balanceText = "+" + itemBalance;
                // the last item gets a bottom margin
                if (itemLast) {
                    itemLastMargin = 16;
                } else {
                    itemLastMargin = 0;
                }
                // Type 4 hides the ad icon and the balance text and shows the nested recycler; any
                // other type does the opposite.
                boolean itemType4 = itemType == 4;
                if ((dirtyFlags & 0x120L) != 0L) {
                    dirtyFlags |= itemType4 ? 266240L : 133120L;
                }
                adIconVisibility = itemType4 ? View.GONE : View.VISIBLE;
                recyclerViewVisibility = itemType4 ? View.VISIBLE : View.GONE;
            } else {
                balanceText = null;
                itemName = null;
                itemRule = null;
                recyclerViewVisibility = 0;
                itemLastMargin = 0;
                adIconVisibility = 0;
            }
            if ((dirtyFlags & 0x133L) != 0L) {
                ObservableInt itemAdsStatus;
                ObservableInt itemStatus;
                ObservableInt itemInterval;
                if (item != null) {
                    itemAdsStatus = item.adsStatus;
                    itemStatus = item.status;
                    itemInterval = item.interval;
                } else {
                    itemInterval = null;
                    itemAdsStatus = null;
                    itemStatus = null;
                }
                // Registers the three observables under ids 0, 1 and 4 on each pass through this
                // block, so the listeners follow the current item; a null item passes null for
                // each.
                updateRegistration(0, itemAdsStatus);
                updateRegistration(1, itemStatus);
                updateRegistration(4, itemInterval);
                // A null observable reads as 0, the same as a null item.
                if (itemAdsStatus != null) {
                    itemAdsStatusValue = itemAdsStatus.get();
                } else {
                    itemAdsStatusValue = 0;
                }
                if (itemStatus != null) {
                    itemStatusValue = itemStatus.get();
                } else {
                    itemStatusValue = 0;
                }
                if (itemInterval != null) {
                    itemIntervalValue = itemInterval.get();
                } else {
                    itemIntervalValue = 0;
                }
            } else {
                itemIntervalValue = 0;
                itemAdsStatusValue = 0;
                itemStatusValue = 0;
            }
            // Progress is recomputed on a full rebind, an item change or a speed change (0x4).
            long speedFlags = dirtyFlags & 0x124L;
            if (speedFlags != 0L) {
                ObservableInt itemSpeed;
                if (item != null) {
                    itemSpeed = item.speed;
                    itemReachNum = item.getReachNum();
                } else {
                    itemSpeed = null;
                    itemReachNum = 0;
                }
                updateRegistration(2, itemSpeed);
                if (itemSpeed != null) {
                    itemSpeedValue = itemSpeed.get();
                } else {
                    itemSpeedValue = 0;
                }
                // Bit 0x10000 records that reachNum is positive, for the later comparison; it
                // lives only in this local copy of the flags.
                reachNumPositive = itemReachNum > 0;
                if (speedFlags != 0L) {
                    if (reachNumPositive) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Example: speed 3 and reachNum 5 give "3/5".
                timesProgressText = itemSpeedValue + "/" + itemReachNum;
            } else {
                timesProgressText = null;
                itemReachNum = 0;
                itemSpeedValue = 0;
                reachNumPositive = false;
            }
        } else {
            timesProgressText = null;
            balanceText = null;
            itemName = null;
            itemRule = null;
            itemReachNum = 0;
            itemSpeedValue = 0;
            reachNumPositive = false;
            recyclerViewVisibility = 0;
            adIconVisibility = 0;
            itemAdsStatusValue = 0;
            itemStatusValue = 0;
            itemIntervalValue = 0;
            itemLastMargin = 0;
        }
        // The adapter data is re-read when the view model, its LiveData value or everything
        // changed; registering the LiveData under id 3 routes later value changes to bit 0x8.
        if ((dirtyFlags & 0x148L) != 0L) {
            LiveData viewModelWelfareAdapterLiveData;
            if (viewModel != null) {
                viewModelWelfareAdapterLiveData = viewModel.welfareAdapterLiveData;
            } else {
                viewModelWelfareAdapterLiveData = null;
            }
            updateLiveDataRegistration(3, viewModelWelfareAdapterLiveData);
            if (viewModelWelfareAdapterLiveData != null) {
                viewModelWelfareAdapterLiveDataGetValue = (AdapterDataEntity) viewModelWelfareAdapterLiveData.getValue();
            }
        }
        boolean speedBelowReachNum;
        // The speed comparison runs only when reachNum was positive, so a zero or negative target
        // never shows progress.
        if ((dirtyFlags & 0x10000L) != 0L) {
            speedBelowReachNum = itemSpeedValue < itemReachNum;
        } else {
            speedBelowReachNum = false;
        }
        long speedFlags = dirtyFlags & 0x124L;
        int speedVisibility;
        if (speedFlags != 0L) {
            // progress is only shown while the target is positive and not yet reached
            if (!reachNumPositive) {
                speedBelowReachNum = false;
            }
            if (speedFlags != 0L) {
                dirtyFlags |= speedBelowReachNum ? 1024L : 512L;
            }
            // Example: reachNum 5 with speed 3 shows the bar and the text; speed 5, or reachNum 0,
            // hides both.
            speedVisibility = speedBelowReachNum ? View.VISIBLE : View.GONE;
        } else {
            speedVisibility = 0;
        }
        // setMax uses itemReachNum from the speed block. That block always runs when this mask is
        // hit, because 0x120 and 0x124 share bits 0x20 and 0x100.
        if ((dirtyFlags & 0x120L) != 0L) {
            this.adIcon.setVisibility(adIconVisibility);
            // itemLastMargin (16 for the last row, 0 otherwise) fills two of bindBackground's
            // arguments; the other arguments are fixed.
            BindingAdapters.bindBackground(this.mboundView0, -1, 0, 0.0F, 0, 0, 0, itemLastMargin, itemLastMargin, 0, 0, null);
            this.progress.setMax(itemReachNum);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            TextViewBindingAdapter.setText(this.subTitle, itemRule);
            TextViewBindingAdapter.setText(this.subTitle2, balanceText);
            // The balance text shares the ad icon's visibility, so both disappear for type 4.
            this.subTitle2.setVisibility(adIconVisibility);
            TextViewBindingAdapter.setText(this.title, itemName);
        }
        if ((dirtyFlags & 0x124L) != 0L) {
            this.progress.setProgress(itemSpeedValue);
            this.progress.setVisibility(speedVisibility);
            TextViewBindingAdapter.setText(this.timesProgress, timesProgressText);
            this.timesProgress.setVisibility(speedVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // The adapter is attached here, before the data block below, so on a full rebind the
            // adapter call comes first in the same pass.
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, sevenAdapter, 0.0F, null, false, false);
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            // A null view model, or an unset LiveData value, passes null data.
            RecyclerViewBindingAdapters.bindAdapterData(this.recyclerView, viewModelWelfareAdapterLiveDataGetValue, 0, false, null, null, false);
        }
        if ((dirtyFlags & 0x133L) != 0L) {
            // The status text depends on status, ads status and interval, each 0 when the item or
            // its observable is null.
            StatusBindingAdapters.bindStatusText(this.status, itemStatusValue, itemAdsStatusValue, itemIntervalValue);
        }
    }

    // bits 0-4: observed fields, 5-7: variables, 8: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
