/*
 * Binds a LanguageBean to a language row: its realName and name fill two text views, and its
 * observable isSelect flag shows or hides the selection icon. setLanguage and invalidateAll set
 * dirty bits and request a rebind. executeBindings registers isSelect as local field 0, so
 * toggling it comes back through onFieldChange and refreshes only the icon.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.LanguageBean;

/**
 * mDirtyFlags bit 1 marks an isSelect change, bit 2 a new bean and bit 4 a full refresh; the
 * constructor's invalidateAll replaces the all-ones start value with 4.
 */
public class ItemLanguageBindingImpl extends ItemLanguageBinding {



    // Bit flags marking which bindings have to be re-evaluated.
    public long mDirtyFlags = -1L;

    public ItemLanguageBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 is the root, 1 the real-name text, 2 the name text and 3 the selection icon.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null));
    }

    private ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] ins) {
        super(bindingComponent, rootView, (ImageView) ins[3], (TextView) ins[1], (TextView) ins[2]);

        this.selectIcon.setTag((Object) null);

        ((ConstraintLayout) ins[0]).setTag((Object) null);

        this.realNameText.setTag((Object) null);
        this.nameText.setTag((Object) null);

        this.setRootTag(rootView);

        this.invalidateAll();
    }

    @Override
    public final void setLanguage(@Nullable LanguageBean language) {

        this.language = language;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        int isSelectSwitchInt1 = 0;
        String realName = null;
        String name = null;

        boolean isSelectSwitch = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LanguageBean language = this.language;

        ObservableBoolean select;
        // Registers the current bean's isSelect again on any low bit, so the listener follows the
        // bean; a null bean or a null flag counts as unselected.
        if ((dirtyFlags & 7L) != 0L) {


            select = null;
            if ((dirtyFlags & 6L) != 0L && language != null) {
                realName = language.realName;
                name = language.name;
            }

            if (language != null) {
                select = language.isSelect;
            }

            updateRegistration(0, select);

            isSelectSwitch = select != null ? select.get() : false;
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags = isSelectSwitch ? (dirtyFlags | 16L) : (dirtyFlags | 8L);
            }

            // 8 is View.GONE, so an unselected row hides the icon, while a selected row keeps 0,
            // which is View.VISIBLE.
            if (!isSelectSwitch) {
                isSelectSwitchInt1 = 8;
            }
        }

        if ((dirtyFlags & 7L) != 0L) {

            this.selectIcon.setVisibility(isSelectSwitchInt1);

        }

        // Texts are rewritten only for a new bean or a full refresh, so a selection toggle (bit 1
        // alone) leaves them untouched.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.realNameText,realName);

            TextViewBindingAdapter.setText(this.nameText,name);

        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            this.mDirtyFlags = 4L;

        }

        this.requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLanguageIsSelect((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change of the whole value, sets bit 1; returning true asks the base class
     * for a rebind.
     */
    private boolean onChangeLanguageIsSelect(ObservableBoolean isSelect, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {

                this.mDirtyFlags |= 1L;

            }

            return true;

        }

    }

    /**
     * Id 17 routes to setLanguage, and a value of another type throws ClassCastException; other
     * ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (17 == variableId) {
            this.setLanguage((LanguageBean) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
