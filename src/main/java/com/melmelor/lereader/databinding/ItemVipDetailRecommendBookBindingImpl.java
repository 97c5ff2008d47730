/*
 * Binds one VipSubsBook to a recommendation row: the cover URL goes to the cover image and the
 * name goes to a text view. setVipBook stores the book, sets dirty bit 0 and asks for a rebind,
 * and invalidateAll sets bit 1. executeBindings takes and clears the bits under the object lock
 * and, if either bit is set, writes both values to the views.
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

import com.melmelor.lereader.bean.VipSubsBook;

public class ItemVipDetailRecommendBookBindingImpl extends ItemVipDetailRecommendBookBinding  {

    // views
    @NonNull
    public final TextView mboundView2;

    /**
     * Finds the three views of the inflated layout and stores them in an array at indices 0 to 2:
     * the root layout, the cover image and the title text view.
     */
    public ItemVipDetailRecommendBookBindingImpl(
        @NonNull View root,
        @Nullable DataBindingComponent bindingComponent
    ) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
        );
    }

    private ItemVipDetailRecommendBookBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            (ImageView) bindings[1]
        );
        // Clears each bound view's tag once the views have been found, and then points the root's
        // tag at this binding.
        this.coverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests a full rebind at once, so the views are bound even if no book is ever set; in
        // that case both views get null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which replaces the all-ones start value; bit 1 alone is
            // enough because executeBindings treats bits 0 and 1 alike through mask 0x3.
            mDirtyFlags = 0x2;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (17 == variableId) {
            setVipBook((VipSubsBook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVipBook(@Nullable VipSubsBook VipBook) {
        // The book is stored before bit 0 is raised, so the pass that bit triggers reads the new
        // value.
        this.mVipBook = VipBook;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setter running during the pass
        // raises a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipSubsBook vipBook = mVipBook;
        // Example: right after construction the flags are 0x2, so changedFlags is 2 and both views
        // are written; with flags 0 nothing is touched.
        long changedFlags = dirtyFlags & 0x3L;
        String vipBookBookUrl;
        String vipBookBookName;
        if (changedFlags != 0L && vipBook != null) {
            vipBookBookUrl = vipBook.getBookUrl();
            vipBookBookName = vipBook.getBookName();
        } else {
            vipBookBookUrl = null;
            vipBookBookName = null;
        }
        if (changedFlags != 0L) {
            ImageView coverImage = this.coverImage;
            // The URL, the value 8 and a drawable loaded from a fixed resource id go to
            // bindCoverImg; a null book gives a null URL and a null title.
            BindingAdapters.bindCoverImg(coverImage, vipBookBookUrl, 8, AppCompatResources.getDrawable(coverImage.getContext(), 2131231102));
            TextViewBindingAdapter.setText(this.mboundView2, vipBookBookName);
        }
    }

    // bit 0: vipBook changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
