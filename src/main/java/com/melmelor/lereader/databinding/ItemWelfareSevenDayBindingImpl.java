/*
 * Binds a WelfareItem to one cell of a seven-day row. The day text view shows a status text built
 * from the item's status, ads status and interval, and the root layout's background call gets a
 * margin value of 16 for the last item and 0 otherwise. Changes to the three observables raise
 * bits 0x1, 0x2 and 0x4 through onFieldChange, setting the item raises 0x8, and invalidateAll
 * raises 0x10. executeBindings takes the bits under the lock, re-registers the observables, writes
 * the background only for item or full changes, and writes the status text for any bit.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;
import app.binding.StatusBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.welfare.WelfareItem;

public class ItemWelfareSevenDayBindingImpl extends ItemWelfareSevenDayBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The status and subTitle2 views have no bindings and are found by id at indices 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.subTitle2, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemWelfareSevenDayBindingImpl(
        @NonNull View root,
        @Nullable DataBindingComponent bindingComponent
    ) {
        // Four slots: the root at 0, the day text at 1, and the two id-only views at 2 and 3.
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
        );
    }

    private ItemWelfareSevenDayBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            (AppCompatTextView) bindings[1]
        );
        TextView subTitle2 = (TextView) bindings[3];
        TextView status = (TextView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.day.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in both masks of executeBindings, so this rebinds everything.
                mDirtyFlags = 0x10L;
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
        // Local ids match the registrations: 0 is adsStatus (raises 0x1), 1 is status (0x2) and 2
        // is interval (0x4); other ids return false, and only field id 0 counts.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableInt itemInterval = (ObservableInt) object;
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
        // Only variable id 17 is handled; setting the item raises 0x8 and requests a rebind.
        if (17 == variableId) {
            this.mItem = (WelfareItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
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
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change during the pass raises a new bit
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelfareItem item = mItem;
        // Starts at 0, so the margin stays 0 unless this pass sees the item as last.
        int itemLastMargin = 0;
        int itemAdsStatusValue;
        int itemStatusValue;
        int itemIntervalValue;

        // Mask 0x1f covers every bit, so any change re-registers the three observables and
        // re-reads their values, using 0 for a null item or observable.
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.databinding.ObservableInt itemAdsStatus;
            androidx.databinding.ObservableInt itemStatus;
            androidx.databinding.ObservableInt itemInterval;
            if (item != null) {
                itemAdsStatus = item.adsStatus;
                itemStatus = item.status;
                itemInterval = item.interval;
            } else {
                itemAdsStatus = null;
                itemStatus = null;
                itemInterval = null;
            }
            // Registering under ids 0 to 2 is what routes later changes into onFieldChange;
            // repeating it each pass lets the listeners follow a newly set item.
            updateRegistration(0, itemAdsStatus);
            updateRegistration(1, itemStatus);
            updateRegistration(2, itemInterval);
            itemAdsStatusValue = itemAdsStatus != null ? itemAdsStatus.get() : 0;
            itemStatusValue = itemStatus != null ? itemStatus.get() : 0;
            itemIntervalValue = itemInterval != null ? itemInterval.get() : 0;
            // isLast is a plain field, read only when the item or everything changed.
            long itemFlags = dirtyFlags & 0x18L;
            if (itemFlags != 0L) {
                boolean itemLast;
                if (item != null) {
                    itemLast = item.isLast;
                } else {
                    itemLast = false;
                }
                if (itemFlags != 0L) {
                    if(itemLast) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // the last day gets a bottom margin
                if (itemLast) {
                    itemLastMargin = 16;
                }
            }
        } else {
            itemStatusValue = 0;
            itemAdsStatusValue = 0;
            itemIntervalValue = 0;
            itemLastMargin = 0;
        }
        // Example: an interval change gives flags 0x4, which skips this write, so the background
        // from the earlier pass stays in place.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindBackground(this.mboundView0, -1, 0, 0.0F, 0, 0, 0, itemLastMargin, itemLastMargin, 0, 0, null);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Any dirty bit rewrites the day text from the three values.
            StatusBindingAdapters.bindStatusText(this.day, itemStatusValue, itemAdsStatusValue, itemIntervalValue);
        }
    }

    // bits 0-2: observed fields, 3: item, 4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
