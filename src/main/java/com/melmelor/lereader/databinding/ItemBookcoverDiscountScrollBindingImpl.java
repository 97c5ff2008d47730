/*
 * Renders one DiscoverBean as a cover card in a horizontal discount row, with a cover image, a
 * book name, a subscript badge and a discount label. setVariable with id 17 stores the bean and
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings recomputes and applies every view when
 * either bit is set. The label's text, background and visibility all come from discountRate in
 * that one pass. Extra branch bits decide whether the percentage string is built.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.SubscriptType;
import com.melmelor.lereader.wiget.LibraryTextView;

public class ItemBookcoverDiscountScrollBindingImpl extends ItemBookcoverDiscountScrollBinding {

    /**
     * discountView is held here rather than in the base class and comes from slot 4.
     */
    @NonNull
    public final TextView discountView;

    public ItemBookcoverDiscountScrollBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots, with no includes and no id-only views: 0 root, 1 cover, 2 subscript, 3 name
        // and 4 discount.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemBookcoverDiscountScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (LibraryTextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.coverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.discountView = (TextView) bindings[4];
        this.discountView.setTag(null);
        this.subscriptView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2 and schedules the first bind.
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
            this.discoverBean = (DiscoverBean) variable;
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
        // No observables are registered, so every field change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscoverBean discoverBean = this.discoverBean;
        String discoverBeanBookUrl = null;
        int discoverBeanDiscountRate = 0;
        String discountPercentText = null;
        String discountText = null;
        boolean discoverBeanDiscountRate1Over = false;
        SubscriptType discoverBeanSubscribeType = null;
        boolean discoverBeanDiscountRate100 = false;
        Drawable discountBackground = null;
        String discoverBeanBookName = null;
        int discountVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the rate stays 0 and the texts, URL and subscript type stay
                // null. The label is then hidden and the subscript view is not touched.
                if (discoverBean != null) {
                    discoverBeanDiscountRate = discoverBean.discountRate;
                    discoverBeanBookName = discoverBean.getBookName();
                    discoverBeanBookUrl = discoverBean.getBookUrl();
                    discoverBeanSubscribeType = discoverBean.mSubscriptType;
                }

                // For example, rate 100 makes both flags true, rate 30 makes only rate1Over true,
                // and rate 1 or 0 makes both false.
                discoverBeanDiscountRate100 = (discoverBeanDiscountRate) == (100);
                discoverBeanDiscountRate1Over = (discoverBeanDiscountRate) > (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(discoverBeanDiscountRate100) {
                        // 0xa0 (0x20|0x80) marks the rate-100 branch and 0x50 (0x10|0x40) marks
                        // the other branch. 0x40 is what later enables the percentage string.
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(discoverBeanDiscountRate1Over) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Rate 100 picks one background drawable and every other rate picks the other. The
                // label is visible only when the rate is above 1.
                discountBackground = AppCompatResources.getDrawable(discountView.getContext(), discoverBeanDiscountRate100 ? 2131231479 : 2131231478);
                discountVisibility = ((discoverBeanDiscountRate1Over) ? (View.VISIBLE) : (View.GONE));
        }
        // the percentage text is only needed when the book is not free
        if ((dirtyFlags & 0x40L) != 0) {
                // For example, rate 30 formats the string resource with 30. At rate 100 this step
                // is skipped and discountPercentText stays null.
                discountPercentText = discountView.getResources().getString(2131952387, Integer.valueOf(discoverBeanDiscountRate));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // At rate 100 a fixed string resource replaces the percentage. Otherwise the
                // formatted percentage is used.
                discountText = ((discoverBeanDiscountRate100) ? (discountView.getResources().getString(2131951734)) : (discountPercentText));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageView coverImage = this.coverImage;
            // Loads the cover from the book URL with a resource drawable as fallback; 8 is passed
            // through to the adapter.
            BindingAdapters.bindCoverImg(coverImage, discoverBeanBookUrl, 8, AppCompatResources.getDrawable(coverImage.getContext(), 2131231102));
            ViewBindingAdapter.setBackground(this.discountView, discountBackground);
            TextViewBindingAdapter.setText(this.discountView, discountText);
            this.discountView.setVisibility(discountVisibility);
            // A null subscript type skips setStatus, so the view keeps whatever status it showed
            // before.
            if (discoverBeanSubscribeType != null) {
                this.subscriptView.setStatus(discoverBeanSubscribeType);
            }
            TextViewBindingAdapter.setText(this.nameView, discoverBeanBookName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
