/*
 * Shows one share option, taking an icon resource id and a name from a ShareTypeBean. setShareType
 * and setVariable store the item, raise bit 0x1 and request a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock, then writes the icon and the
 * label whenever either bit was set.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.ShareTypeBean;

public class ItemShareTypeBindingImpl extends ItemShareTypeBinding  {

    public ItemShareTypeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root ConstraintLayout at 0, the icon at 1 and the name text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemShareTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The first pass then runs with no item, writing resource id 0 and a null name.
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
        // 17 is the only variable id handled; other ids return false and leave the item unchanged.
        if (17 == variableId) {
            setShareType((ShareTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShareType(@Nullable ShareTypeBean ShareType) {
        this.mShareType = ShareType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new item before the rebind is requested.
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
            // The snapshot and the reset happen under one lock, so a concurrent setter raises a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        ShareTypeBean shareType = mShareType;
        int shareTypeImgResource = 0;
        java.lang.String shareTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item keeps the defaults, resource id 0 and a null name, and both are
                // still written below.
                if (shareType != null) {
                    // read shareType.img_resource
                    shareTypeImgResource = shareType.getImg_resource();
                    // read shareType.name
                    shareTypeName = shareType.getName();
                }
        }
        // Uses the same 0x3 mask as the read step, so the values computed above are always the
        // ones written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setImageResource(shareTypeImgResource);
            TextViewBindingAdapter.setText(this.nameText, shareTypeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareType
        flag 1 (0x2L): null
    flag mapping end*/
}
