/*
 * Concrete HeaderLibraryBinding that finds two banner views by id and the root by tag, then hands
 * them to the base class. Variables are type-checked but not stored. executeBindings applies no
 * view values; it only clears mDirtyFlags so hasPendingBindings turns false. onFieldChange maps
 * local fields 0 and 1 to bits 0x1 and 0x2, and invalidateAll sets 0x8.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.ui.adapter.SimpleAdapter;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.zhpan.bannerview.BannerViewPager;

public class HeaderLibraryBindingImpl extends HeaderLibraryBinding  {

    /**
     * Maps two view ids to slots 1 and 2 of the binding array, and mapBindings stores each view
     * with one of these ids in that slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362024, 1);
        sViewsWithIds.put(2131362022, 2);
    }

    public HeaderLibraryBindingImpl(Object bindingComponent, View root, BannerViewPager firstBanner,
            BannerViewPager secondBanner, ConstraintLayout rootLayout) {
        super(bindingComponent, root, firstBanner, secondBanner, rootLayout);
    }

    public HeaderLibraryBindingImpl(View view, DataBindingComponent component) {
        // Three slots: 0 holds the root, and 1 and 2 hold the views listed in sViewsWithIds.
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private HeaderLibraryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 becomes firstBanner and slot 1 becomes secondBanner. Swapping the two arguments
        // would exchange the fields without any error.
        this(component, view, (BannerViewPager) bindings[2], (BannerViewPager) bindings[1],
                (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This value only makes hasPendingBindings true until executeBindings clears every
                // bit.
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
            // variables are only type-checked, this layout binds none of them
            if (1 == variableId) {
                SimpleAdapter topBannerAdapter = (SimpleAdapter) variable;
            }
            else if (11 == variableId) {
                MutableLiveData fiDataResult = (MutableLiveData) variable;
            }
            else if (24 == variableId) {
                SingleLiveEvent loadingEvent = (SingleLiveEvent) variable;
            }
            else {
                // Unknown ids return false, so the caller can tell that the variable does not
                // belong to this layout.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (fieldId 0) on local field 0 or 1 returns true; everything
        // else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFiDataResult((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLoadingEvent((SingleLiveEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFiDataResult(MutableLiveData FiDataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingEvent(SingleLiveEvent LoadingEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
