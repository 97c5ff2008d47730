/*
 * Binds the web-view screen: it finds the root, the web view and the close image, but binds no
 * data, so setVariable keeps nothing and executeBindings only clears the pending bit.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bridge.DWebView;

public class ActivityEventBindingImpl extends ActivityEventBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The web view lands in slot 1 and the close image in slot 2 of the 3-slot array; slot 0
        // is the root layout.
        sViewsWithIds.put(R.id.original_web_view, 1);
        sViewsWithIds.put(R.id.left_back, 2);
    }
    public long mDirtyFlags;

    /**
     * Sets no root tag and schedules no bind; only the view-array constructor does those.
     */
    public ActivityEventBindingImpl(Object bindingComponent, View root, ImageView closeImage, DWebView webView) {
        super(bindingComponent, root, closeImage, webView);
    }

    public ActivityEventBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private ActivityEventBindingImpl(DataBindingComponent component, View view, Object[] views) {
        this(component, view, (ImageView) views[2], (DWebView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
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
        // Reports id 37 as handled without storing it; any other id returns false.
        if (37 != variableId) {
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
        // Only clears the bit set by invalidateAll, since no view gets a value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
