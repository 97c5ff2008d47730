/*
 * Binds a WelfareTitle to a row of three views: an image, a text and a root container whose
 * background is styled. Setting the title marks bit 1 dirty and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock. It applies
 * the title text and icon when either bit is set, and the background only when bit 2 is set.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.welfare.WelfareTitle;

public class ItemWelfareTopBindingImpl extends ItemWelfareTopBinding {

    /**
     * Dirty bits: 1 means the title changed and 2 means a full refresh. The field starts at -1,
     * with every bit set, until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    public ItemWelfareTopBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects 3 views into an array: slot 0 is the root, 1 the image and 2 the
        // text. The private constructor reads them back by these indices.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Receives the mapped views so the image view can be handed to the superclass
    private ItemWelfareTopBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1]);
        // Each mapped view's tag is cleared, and then the root receives the binding's own tag
        // through setRootTag.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because bit 2 alone makes executeBindings redo every
            // view: its title test uses mask 3, which includes bit 2.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the only variable id accepted here; any other id returns false, so the caller
        // learns that the variable was not set on this binding.
        if (17 == variableId) {
            this.mTitle = (WelfareTitle) variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(17);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        WelfareTitle title = this.mTitle;
        String titleTitle = null;
        int titleIcon = 0;
        // With a null title the defaults remain, icon 0 and null text, so the row is cleared
        // instead of keeping stale content.
        if ((dirtyFlags & 3L) != 0L && title != null) {
            titleTitle = title.title;
            titleIcon = title.icon;
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.imageView.setImageResource(titleIcon);
            TextViewBindingAdapter.setText(this.mboundView2, titleTitle);
        }

        // This runs only for bit 2, which only invalidateAll sets, so a title update alone never
        // reapplies the background.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.bindBackground(this.mboundView0, -1, 0, 0.0F, 0, 16, 16, 0, 0, 0, 0, null);
        }

    }
}
