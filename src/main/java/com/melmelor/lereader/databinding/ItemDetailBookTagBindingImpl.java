/*
 * Shows a BookSort's name in a single TextView that is also the row's root. Setting the variable
 * marks bit 0x1 and a full invalidation marks 0x2. executeBindings writes the name when either bit
 * is set, and writes the fixed background only on full invalidation.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.BookSort;

public class ItemDetailBookTagBindingImpl extends ItemDetailBookTagBinding  {

    @NonNull
    public final TextView tagView;

    public ItemDetailBookTagBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot is enough, because the root itself is the TextView kept in tagView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemDetailBookTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.tagView = (TextView) bindings[0];
        this.tagView.setTag(null);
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
        // 17 is the id of the bound tag variable
        if (17 == variableId) {
            // The tag is stored directly here, because the base declares no setter for it.
            mBookTag = (BookSort) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        BookSort bookTag = mBookTag;
        String bookTagName = null;

        // Mask 0x3 means a new tag or a full invalidation; a null tag yields null text, clearing
        // the view.
        if ((dirtyFlags & 0x3L) != 0) {



                // read bookTag.name
                bookTagName = (bookTag != null) ? bookTag.getName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tagView, bookTagName);
        }
        // All background arguments are constants, so they are applied only on full invalidation
        // (0x2), not each time the tag changes.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindBackground(this.tagView, 872415231, 0, 0.0f, 20, 0, 0, 0, 0, 0, 0, null);
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookTag
        flag 1 (0x2L): null
    flag mapping end*/
}
