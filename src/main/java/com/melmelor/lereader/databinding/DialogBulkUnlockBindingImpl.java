/*
 * Styles a dialog's backgrounds, text colors and one image's visibility from a page-style value
 * held in a MutableLiveData. setPageStyle stores that LiveData, observes it as slot 0 and sets
 * dirty bit 0x1. A later change of its value reaches onFieldChange, which sets the same bit.
 * executeBindings takes and clears the bits under the instance lock. When bit 0x1 or the
 * full-invalidation bit 0x4 is set, it chooses night or day values and writes them to all the
 * styled views in one step.
 */
package com.melmelor.lereader.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.read.PageStyle;

public class DialogBulkUnlockBindingImpl extends DialogBulkUnlockBinding  {

    /**
     * Maps layout view ids to slots 9 to 15 so that mapBindings can place the views it finds by id
     * into those slots of the 16-entry bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a page-style change and bit 0x4 a full invalidation. The -1 start value is
     * replaced with 0x4 by the invalidateAll call in the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView mboundView1;

    static {
        sViewsWithIds.put(2131362898, 9);
        sViewsWithIds.put(2131362900, 10);
        sViewsWithIds.put(2131362901, 11);
        sViewsWithIds.put(2131362132, 12);
        sViewsWithIds.put(2131361993, 13);
        sViewsWithIds.put(2131362101, 14);
        sViewsWithIds.put(2131361945, 15);
    }

    public DialogBulkUnlockBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private DialogBulkUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[2]
            , (ImageButton) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (Button) bindings[10]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // The binding tags have served their purpose once mapBindings has run, so they are reset
        // to null.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rightButton.setTag(null);
        this.infoTv.setTag(null);
        this.accentTv.setTag(null);
        this.hintTv.setTag(null);
        this.titleTv.setTag(null);
        this.secondAccentTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone already passes the 0x5 mask in
                // executeBindings, so a pending 0x1 bit is covered.
                mDirtyFlags = 0x4L;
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
    @SuppressWarnings("unchecked")
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setPageStyle((MutableLiveData<PageStyle>) variable);
        }
        else if (1 == variableId) {
            // the adapter is accepted but not bound in this layout
            BaseQuickAdapter adapter = (BaseQuickAdapter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPageStyle(@Nullable MutableLiveData<PageStyle> PageStyle) {
        // Registering before storing the field moves the slot-0 observer from the old LiveData to
        // the new one, or removes it when null is passed. Value changes are only delivered while
        // the binding has a lifecycle owner.
        updateLiveDataRegistration(0, PageStyle);
        this.mPageStyle = PageStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageStyle((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageStyle(MutableLiveData PageStyle, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true makes the base class schedule
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MutableLiveData<PageStyle> pageStyle = mPageStyle;
        long pageStyleDirty = dirtyFlags & 0x5L;
        Drawable contentBackground = null;
        PageStyle pageStyleGetValue = null;
        int imageVisibility = 0;
        int hintColor;
        Drawable closeBackground;
        int accentColor;
        int titleColor;
        int infoColor;

        if (pageStyleDirty != 0L) {
            if (pageStyle != null) {
                // A null LiveData or a null value leaves this null, which is not NIGHT, so day
                // values are used. Example: NIGHT gives title color -1, info color -3947581 and
                // image visibility 0, while any other value gives -16777216, -4868683 and 8.
                pageStyleGetValue = pageStyle.getValue();
            }
            boolean night = pageStyleGetValue == PageStyle.NIGHT;
            if (pageStyleDirty != 0L) {
                dirtyFlags |= night ? 87376L : 43688L;
            }
            hintColor = -3947581;
            infoColor = night ? -3947581 : -4868683;
            // the image is only shown in night style
            if (!night) {
                imageVisibility = 8;
            }
            contentBackground = AppCompatResources.getDrawable(contentLayout.getContext(), night ? 2131231449 : 2131231448);
            closeBackground = AppCompatResources.getDrawable(rightButton.getContext(), night ? 2131231636 : 2131231635);
            if (!night) {
                hintColor = -8947849;
            }
            accentColor = night ? -26200 : -8963796;
            titleColor = night ? -1 : -16777216;
        } else {
            // These defaults are never written to the views, because whenever this branch runs the
            // 0x5 test below is false.
            closeBackground = null;
            infoColor = 0;
            hintColor = 0;
            titleColor = 0;
            accentColor = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.contentLayout, contentBackground);
            this.mboundView1.setVisibility(imageVisibility);
            ViewBindingAdapter.setBackground(this.rightButton, closeBackground);
            this.infoTv.setTextColor(infoColor);
            this.accentTv.setTextColor(accentColor);
            this.hintTv.setTextColor(hintColor);
            this.titleTv.setTextColor(titleColor);
            this.secondAccentTv.setTextColor(accentColor);
        }
    }
}
