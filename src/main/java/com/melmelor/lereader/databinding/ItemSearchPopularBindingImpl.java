/*
 * Binds one DiscoverBean to a popular-search row, sending its cover URL to an image view and its
 * book name to a label. setDiscover and setVariable store the item, raise bit 0x1 and request a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the
 * object lock, then writes both views whenever either bit was set.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.DiscoverBean;

public class ItemSearchPopularBindingImpl extends ItemSearchPopularBinding  {

    public ItemSearchPopularBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings gathers three views: index 0 is the root ConstraintLayout, 1 the cover and 2
        // the name text, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSearchPopularBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.cover.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first binding pass writes both views even before any item
        // arrives, with a null URL and a null name.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 alone already passes the 0x3 test in
                // executeBindings, so any earlier bits add nothing.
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
        // 17 is the only variable id this binding accepts; any other id changes nothing and
        // returns false so the caller knows it was not handled here.
        if (17 == variableId) {
            setDiscover((DiscoverBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDiscover(@Nullable DiscoverBean Discover) {
        // The field is written before the bit is raised, so the rebind requested below reads the
        // new item.
        this.mDiscover = Discover;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and resetting the flags together means a change that arrives during this
            // pass raises a fresh bit and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discoverBookName = null;
        DiscoverBean discover = mDiscover;
        java.lang.String discoverBookUrl = null;

        // 0x3 matches either the item bit or the invalidate bit; with neither set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both URL and name stay null and are still passed on below, so
                // the views do not keep the previous item's values.
                if (discover != null) {
                    // read discover.bookName
                    discoverBookName = discover.getBookName();
                    // read discover.bookUrl
                    discoverBookUrl = discover.getBookUrl();
                }

                BindingAdapters.bindCoverImg(this.cover, discoverBookUrl, 8, AppCompatResources.getDrawable(cover.getContext(), 2131231102));
            TextViewBindingAdapter.setText(this.nameText, discoverBookName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discover
        flag 1 (0x2L): null
    flag mapping end*/
}
