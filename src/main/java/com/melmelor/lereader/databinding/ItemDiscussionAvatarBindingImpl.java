/*
 * Loads the avatar URL into the avatar ImageView through BindingAdapters.bindCircleUrl2, using a
 * two-bit dirty mask: 0x1 from setAvatarUrl and 0x2 from invalidateAll. The view-and-component
 * constructor maps the two views from the inflated layout, clears their tags, tags the root and
 * queues the first bind.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class ItemDiscussionAvatarBindingImpl extends ItemDiscussionAvatarBinding {

    public long mDirtyFlags;

    /**
     * Only stores the given views; unlike the mapping constructor, it neither tags them nor
     * invalidates.
     */
    public ItemDiscussionAvatarBindingImpl(Object bindingComponent, View root, LinearLayout layout, ImageView view) {
        super(bindingComponent, root, layout, view);
    }

    public ItemDiscussionAvatarBindingImpl(View view, DataBindingComponent component) {
        // Two slots: 0 the LinearLayout container, 1 the avatar image.
        this(component, view, mapBindings(component, view, 2, null, null));
    }

    private ItemDiscussionAvatarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (LinearLayout) bindings[0], (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ImageView) bindings[1]).setTag(null);
        setRootTag(view);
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
        // Id 17 is the only one accepted; the value is cast to String, so another type throws
        // ClassCastException.
        if (17 == variableId) {
            setAvatarUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String avatarUrl = mAvatarUrl;
        // 0x3 matches either bit, so the adapter also runs after a full refresh, with a null URL
        // if none was set.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindCircleUrl2(this.avatarView, avatarUrl);
        }
    }
}
