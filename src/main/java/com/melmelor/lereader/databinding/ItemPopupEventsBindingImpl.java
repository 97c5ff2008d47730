/*
 * Loads a PopupBean's icon URL into an ImageView with Glide and shows a solid colour placeholder
 * until the image arrives. setPopup and setVariable both set bit 0x1 and request a rebind, while
 * invalidateAll sets bit 0x2. executeBindings clears the bits under the lock, reads the bean once
 * and starts the load when either bit was set. Only the private three-argument constructor clears
 * tags, sets the root tag and calls invalidateAll; the public four-argument one only hands the
 * views to the base class.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ItemPopupEventsBindingImpl extends ItemPopupEventsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Puts the one view that has an id but no expression into slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362287, 2);
    }


    @Override
    public final void setPopup(@Nullable com.melmelor.lereader.bean.PopupBean Popup) {
        this.mPopup = Popup;
        synchronized(this) {
            // Bit 0x1 marks the popup as changed; the requestRebind that follows schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public ItemPopupEventsBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView icon) {
        // Passes the views straight to the base class, without clearing tags or scheduling a bind.
        super(bindingComponent, root, rootLayout, icon);
    }

    public ItemPopupEventsBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private ItemPopupEventsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // sViewsWithIds lets mapBindings find views that carry an id but no binding
        // expression. The count of 3 covers bindings[2], the Flow, which is read but not
        // passed to the constructor.
        // Only the root and boundView1 are passed, so only those two get their tags cleared
        // below.
        this(component, view, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the full rebind marker that the 0x3 test in
                // executeBindings accepts.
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
        // Routes id 17 through setPopup, so both entry points set the same bit; any other id
        // returns false.
        if (17 == variableId) {
            setPopup((com.melmelor.lereader.bean.PopupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can apply.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so updates made during binding set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String popupIcon = null;
        com.melmelor.lereader.bean.PopupBean popup = mPopup;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null popup leaves popupIcon null, and Glide is still called with that null
                // model.
                if (popup != null) {
                    // read popup.icon
                    popupIcon = popup.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // into(icon) replaces any earlier Glide request on the same view, so a rebound row
            // does not receive a late image from an older load.
            ImageView icon = this.icon;
            ((RequestBuilder) Glide.with(icon).load(popupIcon).placeholder(new ColorDrawable(-526345))).into(icon);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): popup
        flag 1 (0x2L): null
    flag mapping end*/
}
