/*
 * Binds a DiscoverBean to a cover image, a name and a discount label whose visibility depends on
 * the isAI value. setDiscover sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears
 * them and, if either was set, recomputes and writes all outputs together, since no observable
 * field is watched.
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

import com.melmelor.lereader.bean.DiscoverBean;

public class ItemDetailGuessBindingImpl extends ItemDetailGuessBinding  {

    @NonNull
    public final TextView discountView;

    public ItemDetailGuessBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns 4 slots: 0 is the root ConstraintLayout, 1 the cover, 2 the discount
        // label and 3 the name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemDetailGuessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class owns cover and nameView, so they are passed up; discountView is held only
        // by this class.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.cover.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.discountView = (TextView) bindings[2];
        this.discountView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full invalidation rewrites every view.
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
        // 17 is the id of the bound book variable
        if (17 == variableId) {
            // Delegates to setDiscover, so both routes mark the same bit and request the same
            // rebind.
            setDiscover((DiscoverBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDiscover(@Nullable DiscoverBean Discover) {
        this.mDiscover = Discover;
        synchronized(this) {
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
        String discoverCoverUrl = null;
        DiscoverBean discover = mDiscover;
        int discoverDiscountRate = 0;
        String discoverDiscountText = null;
        int discoverISAIEqual1Visible = 0;
        String discoverName = null;
        int discoverIsAI = 0;
        boolean discoverISAIEqual1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null discover, the rate and isAI stay 0 and the url and name stay null,
                // so the label is hidden and the texts are cleared; the discount string is still
                // formatted, with 0 as its argument.
                if (discover != null) {
                    // read discover.bookUrl
                    discoverCoverUrl = discover.getBookUrl();
                    // read discover.discountRate
                    discoverDiscountRate = discover.discountRate;
                    // read discover.isAI
                    discoverIsAI = discover.getIsAI();
                    // read discover.bookName
                    discoverName = discover.getBookName();
                }


                // format the discount rate
                discoverDiscountText = discountView.getResources().getString(2131952387, Integer.valueOf(discoverDiscountRate));


                // read discover.getIsAI() == 1
                discoverISAIEqual1 = (discoverIsAI) == (1);
            // Only an isAI of exactly 1 shows the label; 0 or any other value gives GONE, removing
            // it from the layout. Example: discountRate 30 with isAI 1 shows the formatted string
            // with 30 filled in.
            if((dirtyFlags & 0x3L) != 0) {
                if(discoverISAIEqual1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read discover.getIsAI() == 1 ? View.VISIBLE : View.GONE
                discoverISAIEqual1Visible = ((discoverISAIEqual1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover url, possibly null, goes to the app's bindCoverImg adapter along with the
            // fixed arguments 8 and null.
            BindingAdapters.bindCoverImg(this.cover, discoverCoverUrl, 8, null);
            TextViewBindingAdapter.setText(this.discountView, discoverDiscountText);
            this.discountView.setVisibility(discoverISAIEqual1Visible);
            TextViewBindingAdapter.setText(this.nameView, discoverName);
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discover
        flag 1 (0x2L): null
        flag 2 (0x4L): discover.getIsAI() == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): discover.getIsAI() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
