/*
 * Binds the gift layout: construction maps the root, two buttons and an included header binding
 * into four slots, then calls invalidateAll. The page style LiveData is local field 0 and the
 * header is field 1. A change to either sets a dirty bit (0x1 or 0x2), and invalidateAll sets 0x4.
 * executeBindings turns the current PageStyle into text, fill and stroke colors for both buttons,
 * then rebinds the header.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.wiget.TextViewDrawable;
import com.melmelor.lereader.wiget.read.PageStyle;

public class ViewReadGiftBindingImpl extends ViewReadGiftBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The root, in slot 0, holds one include whose binding lands in slot 3, out of the four
        // slots mapped.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_charge_vip"},
            new int[] {3},
            new int[] { com.melmelor.lereader.R.layout.layout_header_charge_vip});
    }

    public ViewReadGiftBindingImpl(Object bindingComponent, View root, LayoutHeaderChargeVipBinding headerChargeVip,
            TextViewDrawable leftButton, TextViewDrawable rightButton) {
        super(bindingComponent, root, headerChargeVip, leftButton, rightButton);
    }

    public ViewReadGiftBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 4, sIncludes, null));
    }

    private ViewReadGiftBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 becomes leftButton and slot 1 rightButton.
        this(component, view, (LayoutHeaderChargeVipBinding) bindings[3], (TextViewDrawable) bindings[2],
                (TextViewDrawable) bindings[1]);
        // Registers this as the header's containing binding; it must come after the chained
        // constructor, which assigns headerChargeVip.
        setContainedBinding(this.headerChargeVip);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask tested in executeBindings, so a full invalidation
                // recomputes both button colors even when the style never changed.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        headerChargeVip.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included header has work queued and this
        // binding's own flags are 0.
        if (headerChargeVip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 31 is pageStyle
        if (31 == variableId) {
            setPageStyle((androidx.lifecycle.MutableLiveData<com.melmelor.lereader.wiget.read.PageStyle>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPageStyle(@Nullable androidx.lifecycle.MutableLiveData<com.melmelor.lereader.wiget.read.PageStyle> PageStyle) {
        // Observes this LiveData as local field 0 in place of any earlier one, so once a lifecycle
        // owner is set, value changes reach onChangePageStyle.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) PageStyle);
        this.mPageStyle = PageStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change arriving mid-pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor = 0;
        int fillColor = 0;
        int strokeColor = 0;
        PageStyle pageStylePageStyleValue = null;
        MutableLiveData<PageStyle> pageStyleLifiDataObjPageStyle = mPageStyle;

        // Runs when the style changed (0x1) or everything was invalidated (0x4); a change only to
        // the header (0x2) skips the button work.
        if ((dirtyFlags & 0x5L) != 0) {
                if (pageStyleLifiDataObjPageStyle != null) {
                    pageStylePageStyleValue = pageStyleLifiDataObjPageStyle.getValue();
                }
                // A null LiveData or a null value counts as not night, so the light colors apply.
                boolean night = pageStylePageStyleValue == PageStyle.NIGHT;
                if((dirtyFlags & 0x5L) != 0) {
                    if(night) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: NIGHT gives text 0xFFFFFFFF on fill 0xFF3D3D3D with stroke 0xFF666666;
                // any other style gives text 0xFF333333 on 0xFFF6F7F8 with stroke 0xFFE6E6E6.
                strokeColor = night ? 0xFF666666 : 0xFFE6E6E6;
                fillColor = night ? 0xFF3D3D3D : 0xFFF6F7F8;
                textColor = night ? 0xFFFFFFFF : 0xFF333333;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.leftButton.setTextColor(textColor);
            // Both buttons receive identical arguments, so they always match; what each argument
            // means is defined by BindingAdapters.bindBackground.
            BindingAdapters.bindBackground(this.leftButton, fillColor, strokeColor, 1.0f, 25, 0, 0, 0, 0, 0, 0, null);
            this.rightButton.setTextColor(textColor);
            BindingAdapters.bindBackground(this.rightButton, fillColor, strokeColor, 1.0f, 25, 0, 0, 0, 0, 0, 0, null);
        }
        // The header is rebound on every pass, whatever bits were set.
        executeBindingsOn(headerChargeVip);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageStyle((androidx.lifecycle.MutableLiveData<com.melmelor.lereader.wiget.read.PageStyle>) object, fieldId);
            case 1 :
                return onChangeHeaderChargeVip((com.melmelor.lereader.databinding.LayoutHeaderChargeVipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageStyle(androidx.lifecycle.MutableLiveData<com.melmelor.lereader.wiget.read.PageStyle> PageStyle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids are
        // ignored.
        if (fieldId == com.melmelor.lereader.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderChargeVip(com.melmelor.lereader.databinding.LayoutHeaderChargeVipBinding HeaderChargeVip, int fieldId) {
        if (fieldId == com.melmelor.lereader.BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0x5 mask, so a header change reruns only the
                    // header's bindings, not the button colors.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so it can observe its own LiveData.
        headerChargeVip.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags;
}
