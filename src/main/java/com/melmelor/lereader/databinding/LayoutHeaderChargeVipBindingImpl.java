/*
 * Binds the charge header layout. mapBindings gathers eight views, the static index places six of
 * them by id, and the constructor hands slot 1 to the base as the charge view. The only binding
 * work is a background on the charge view, applied when invalidateAll's bit 2 is pending at
 * executeBindings. setVariable reports id 17 as accepted and rejects every other id.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.ProductBean;

public class LayoutHeaderChargeVipBindingImpl extends LayoutHeaderChargeVipBinding {

    /**
     * Maps layout view ids to slots 2 through 7 of the bindings array; slots 0 and 1, the root and
     * the charge view, are resolved without this index.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.space_left, 2);
        viewIdIndex.put(R.id.originalPriceView, 3);
        viewIdIndex.put(R.id.discountPriceView, 4);
        viewIdIndex.put(R.id.exchangeView, 5);
        viewIdIndex.put(R.id.giftView, 6);
        viewIdIndex.put(R.id.monthFeeView, 7);
    }

    public LayoutHeaderChargeVipBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
    }

    // Receives the mapped views so the charge view can be handed to the superclass
    private LayoutHeaderChargeVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.chargeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag tested in executeBindings, so setting it marks the single
            // background binding as pending.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 17 returns false, telling the caller that this binding has no such
        // variable.
        if (17 != variableId) {
            return false;
        }
        ProductBean product = (ProductBean) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // This runs only after invalidateAll, so the background is set once per full refresh and
        // not on other rebinds.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.bindBackground(this.chargeView, 0, 0, 0.0f, 20, 0, 0, 0, 0, -44021, -59881, GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }
}
