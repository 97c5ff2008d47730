/*
 * Binds an unlock item whose coin and unlock texts take their colour from the current reading page
 * style. setPageStyle, reached through setVariable id 31, registers the MutableLiveData as local
 * field 0 so its later changes arrive in onFieldChange. It then stores the LiveData, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x8. When either bit is set,
 * executeBindings reads the LiveData value and picks one colour for PageStyle.NIGHT and another
 * for any other value, including when no LiveData is set. Ids 17 and 1 are accepted without being
 * stored.
 */
package com.melmelor.lereader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.BR;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.ReplyBean;
import com.melmelor.lereader.ui.adapter.BulkunlockAdapter;
import com.melmelor.lereader.wiget.read.PageStyle;

public class ItemUnlockBindingImpl extends ItemUnlockBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The five ids fill slots 3 to 7. Slot 0 is the root and slots 1 and 2 are the two tagged
        // text views, giving eight slots.
        sViewsWithIds.put(R.id.unlockView, 3);
        sViewsWithIds.put(R.id.readtv, 4);
        sViewsWithIds.put(R.id.store, 5);
        sViewsWithIds.put(R.id.followBook1, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }

    public ItemUnlockBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.coinText.setTag(null);
        this.unlockText.setTag(null);
        setRootTag(root);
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
        if (17 == variableId) {
            // Ids 17 and 1 only cast their values, which throws ClassCastException on a wrong
            // type. They store nothing and set no dirty bit.
            ReplyBean reply = (ReplyBean) variable;
        }
        else if (31 == variableId) {
            setPageStyle((MutableLiveData) variable);
        }
        else if (1 == variableId) {
            BulkunlockAdapter bindAdapter = (BulkunlockAdapter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPageStyle(@Nullable MutableLiveData<PageStyle> PageStyle) {
        // Registration happens before the field is stored, so the observer at local field 0 tracks
        // the new LiveData. Value changes on it then reach onChangePageStyle.
        updateLiveDataRegistration(0, PageStyle);
        this.pageStyle = PageStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 31 changed before the rebind is requested.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageStyle((androidx.lifecycle.MutableLiveData<com.melmelor.lereader.wiget.read.PageStyle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageStyle(androidx.lifecycle.MutableLiveData<com.melmelor.lereader.wiget.read.PageStyle> PageStyle, int fieldId) {
        // Only whole-object changes (BR._all) set bit 0x1 and return true. Any other field id is
        // ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PageStyle pageStyleGetValue = null;
        MutableLiveData<PageStyle> pageStyle = this.pageStyle;
        int pageStyleTextColor = 0;
        boolean pageStyleEqualsPageStyleNight = false;

        // Mask 0x9 joins the page-style bit 0x1 and the invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
                if (pageStyle != null) {
                    // read pageStyle.getValue()
                    pageStyleGetValue = pageStyle.getValue();
                }


                // The value is compared by reference with the NIGHT constant. Any other value, and
                // a null LiveData, takes the non-night colour.
                pageStyleEqualsPageStyleNight = (pageStyleGetValue) == (PageStyle.NIGHT);
            if((dirtyFlags & 0x9L) != 0) {
                if(pageStyleEqualsPageStyleNight) {
                        // Bits 0x20 and 0x10 record the branch on the local copy only. They never
                        // reach mDirtyFlags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Both text views get this one colour integer: the first literal for night and the
                // second for any other style.
                pageStyleTextColor = pageStyleEqualsPageStyleNight ? -26200 : -56766;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.coinText.setTextColor(pageStyleTextColor);
            this.unlockText.setTextColor(pageStyleTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
