/*
 * Fills a header layout from a DiscoverBean: a cover image, a title, and a description shown in a
 * view the base class does not expose. setDiscover, which setVariable also reaches with id 17,
 * stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * When either bit is set, executeBindings reads the url, name and description and writes all three
 * views together.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.graphics.drawable.Drawable;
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

public class ItemLibraryHeaderBindingImpl extends ItemLibraryHeaderBinding {

    /**
     * Bit 0x1 means the bean changed and 0x2 means a full rebind. Starting at -1 makes the first
     * pass see both bits.
     */
    public long mDirtyFlags = -1L;
    /**
     * The description view is held here because the base class exposes only the cover and the
     * title.
     */
    @NonNull
    public final TextView mboundView2;

    public ItemLibraryHeaderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: root 0, title 1, description 2, cover 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemLibraryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.coverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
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
        if (17 == variableId) {
            setDiscover((DiscoverBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDiscover(@Nullable DiscoverBean discover) {
        this.mDiscover = discover;
        synchronized(this) {
            // ORed in, so a full rebind already pending is kept.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscoverBean discover = mDiscover;
        String discoverBookUrl = null;
        String discoverDescription = null;
        String discoverBookName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all three values null. The text views then get null text, and
                // the cover gets a null url along with its placeholder.
                if (discover != null) {
                    discoverBookUrl = discover.getBookUrl();
                    discoverBookName = discover.getBookName();
                    discoverDescription = discover.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder is looked up on every bind, using the cover's context.
            Drawable placeholder = AppCompatResources.getDrawable(this.coverImage.getContext(), 2131231102);
            BindingAdapters.bindCoverImg(this.coverImage, discoverBookUrl, 8, placeholder);
            TextViewBindingAdapter.setText(this.mboundView2, discoverDescription);
            TextViewBindingAdapter.setText(this.titleView, discoverBookName);
        }
    }
}
