/*
 * Loads the URL held in mImageUrl into the single ImageView through a shared binding helper,
 * passing 8 and a drawable taken from app resources. setImageUrl and setVariable set bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings clears the bits under the lock and calls the helper
 * when either bit is present. Every view is found by its binding tag, so mapBindings gets null
 * instead of an id table.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemReplyImageBindingImpl extends ItemReplyImageBinding {


    @Override
    public final void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x1 records a new URL; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public ItemReplyImageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots, the root and the image, both found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemReplyImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            );
        // The tags are cleared once mapBindings has used them.
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, which the 0x3 test in executeBindings accepts.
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
            // For id 17, a value that is not a String fails this cast with ClassCastException; any
            // other id returns false.
            setImageUrl((java.lang.String) variable);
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
        // A null URL is passed on to the helper unchanged.
        java.lang.String imageUrl = mImageUrl;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is resolved on every pass through AppCompatResources, which also
            // inflates vector resources on older platforms.
            BindingAdapters.bindCoverImg(this.image, imageUrl, 8, AppCompatResources.getDrawable(image.getContext(), 2131231102));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
