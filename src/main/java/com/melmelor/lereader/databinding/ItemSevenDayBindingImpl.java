/*
 * Shows one WelfareItem as a row whose balance label reads "+" followed by the item's balance.
 * setWelfareItem and setVariable store the item, raise bit 0x1 and request a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock and
 * rewrites only the balance text; the icon, container and title are mapped, but no value is
 * written to them here.
 */
package com.melmelor.lereader.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.welfare.WelfareItem;

public class ItemSevenDayBindingImpl extends ItemSevenDayBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps three layout view ids to binding slots 2, 3 and 4, so mapBindings can place views
        // that are found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362542, 2);
        sViewsWithIds.put(2131362427, 3);
        sViewsWithIds.put(2131363240, 4);
    }

    public ItemSevenDayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root at 0, the balance text at 1 and the three id-mapped views at 2 to
        // 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemSevenDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        // Starting with bit 0x2 makes the first pass write "+0" before any item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 17 is the only id accepted; other ids leave the item unchanged and return false.
        if (17 == variableId) {
            setWelfareItem((WelfareItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWelfareItem(@Nullable WelfareItem WelfareItem) {
        this.mWelfareItem = WelfareItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the new item first, then a rebind is requested to refresh the
        // view.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the bits under one lock means a setter that runs during binding
            // raises a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        WelfareItem welfareItem = mWelfareItem;
        java.lang.String stringPlusBalance = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item gives balance 0. The text is then still set, to
                // "+" + 0, rather than cleared.
                int welfareItemBalance = 0;

                if (welfareItem != null) {
                    // read welfareItem.balance
                    welfareItemBalance = welfareItem.getBalance();
                }

                // read "+" + welfareItem.balance
                stringPlusBalance = "+" + welfareItemBalance;
        }
        // Uses the same mask as above, so the text is written on exactly the passes that computed
        // it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, stringPlusBalance);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): welfareItem
        flag 1 (0x2L): null
    flag mapping end*/
}
