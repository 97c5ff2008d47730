/*
 * Renders a selectable report option: the option's name goes to the label, and its
 * ObservableBoolean isSelect picks both the label's text colour and the row background. Bit 0x2
 * marks a new variable and bit 0x4 a full rebind. Bit 0x1 is set by onFieldChange when the
 * registered isSelect changes, so toggling selection redraws colours without a new setVariable
 * call. executeBindings registers the current isSelect on each pass and recomputes colour and
 * background whenever any bit is set. It rewrites the label text only for bits 0x2 or 0x4.
 */
package com.melmelor.lereader.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melmelor.lereader.bean.CommentOptionBean;

public class ItemReportOptionBindingImpl extends ItemReportOptionBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReportOptionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots, the root layout and the label, both located by tag; there are no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemReportOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        // The root is kept as mboundView0 because its background is bound.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full rebind marker here, because 0x1 and 0x2 are taken by isSelect
                // and option.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            this.mOption = (CommentOptionBean) variable;
            synchronized(this) {
                // Bit 0x2 marks a new option and triggers both the text update and the
                // selection-dependent updates.
                mDirtyFlags |= 0x2L;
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
        // Local field 0 is the only registered observable, option.isSelect.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean optionIsSelect = (ObservableBoolean) object;
        // field id 0 reports a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1; returning true lets the base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other property id leaves the flags alone.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionName = null;
        Drawable optionBackground = null;
        int optionTextColor = 0;
        // Read once, so the pass sees a single option even if setVariable runs meanwhile.
        CommentOptionBean option = mOption;
        ObservableBoolean optionIsSelect = null;
        boolean optionIsSelectGet = false;

        // Any of the three bits leads here, but option.name is read only with bits 0x2 or 0x4;
        // after a pure isSelect toggle it stays null and is never applied.
        if ((dirtyFlags & 0x7L) != 0) {


                // read option.name
                optionName = ((dirtyFlags & 0x6L) != 0 && (option) != (null)) ? (option.name) : (null);
                // read option.isSelect
                optionIsSelect = ((option) != (null)) ? (option.isSelect) : (null);
                // Registering on each pass moves the listener to the current option's isSelect, so
                // the ObservableBoolean of a replaced option no longer reaches onFieldChange;
                // passing null drops the registration.
                updateRegistration(0, optionIsSelect);


                // read option.isSelect.get()
                optionIsSelectGet = optionIsSelect != null ? optionIsSelect.get() : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(optionIsSelectGet) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
                // text color depends on the selection state
                optionTextColor = ViewDataBinding.getColorFromResource(label, optionIsSelectGet ? 2131099733 : 2131100068);
                // background depends on the selection state
                optionBackground = AppCompatResources.getDrawable(mboundView0.getContext(), optionIsSelectGet ? 2131231535 : 2131231534);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with isSelect true, the label gets the first colour resource and the row
            // the first drawable; when it turns false, onFieldChange sets 0x1 and this block swaps
            // both to the other resources while the label text stays as it was.
            ViewBindingAdapter.setBackground(this.mboundView0, optionBackground);
            this.label.setTextColor(optionTextColor);
        }
        // Bit 0x1 alone fails this 0x6 test, so a selection change never resets the label text.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.label, optionName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option.isSelect
        flag 1 (0x2L): option
        flag 2 (0x4L): null
    flag mapping end*/
}
