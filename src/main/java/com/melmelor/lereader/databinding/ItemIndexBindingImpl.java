/*
 * Binds an IndexBean to a row of three views: an icon, a title text and a subtitle text. setIndex
 * and setVariable store the bean, raise a dirty bit and request a rebind. executeBindings then
 * snapshots and clears the bits, works out the drawable, colors, texts and visibilities from the
 * bean, and writes them to the views. The bean's observable textColor is registered as local field
 * 0, so a change to it comes back through onFieldChange and refreshes only the subtitle's color.
 */
package com.melmelor.lereader.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.IndexBean;

/**
 * mDirtyFlags starts with every bit set, and the constructor's invalidateAll replaces that with 4.
 * Bit 1 marks a change inside the observed textColor field, bit 2 a new bean and bit 4 a full
 * refresh. Higher bits are set only inside executeBindings, to record which branch each derived
 * value takes, and every access to the bits is made under this instance's lock.
 */
public class ItemIndexBindingImpl extends ItemIndexBinding {



    // Bit flags marking which bindings have to be re-evaluated.
    public long mDirtyFlags = -1L;


    public ItemIndexBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Collects the layout's four tagged views into an array: slot 0 is the root
        // ConstraintLayout, 1 the subtitle, 2 the icon and 3 the title, matching the casts in the
        // private constructor.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null));
    }

    private ItemIndexBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] ins) {
        super(bindingComponent, rootView, (ImageView) ins[2], (TextView) ins[3], (TextView) ins[1]);

        // Clears the tag each view carried for lookup, now that mapBindings has mapped it.
        this.icon.setTag((Object) null);

        ((ConstraintLayout) ins[0]).setTag((Object) null);
        this.title.setTag((Object) null);
        this.subtitle.setTag((Object) null);

        this.setRootTag(rootView);

        // Marks all bindings dirty so the first pass fills every view.
        this.invalidateAll();
    }

    /**
     * Stores the bean before setting bit 2 under the lock, so a rebind that runs afterward reads
     * the new bean. Listeners are notified with id 17, the same id that setVariable accepts. A
     * null bean is allowed and binds the fallback values traced in executeBindings.
     */
    @Override
    public final void setIndex(@Nullable IndexBean index) {

        this.index = index;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();

    }

    /**
     * Takes a copy of the dirty bits and clears them under the lock, then works only on the copy,
     * so a change that arrives during the pass schedules a fresh one. Bits 2 or 4 (mask 6) rebuild
     * the icon and both texts; bit 1 alone (inside mask 7 but not 6) only recolors the subtitle.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;

        boolean textVisible = false;

        int textVisibleInt = 0;

        String titleBinding = null;

        int vipTextColorSwitch = 0;

        String text = null;
        boolean readVip = false;

        int vipTextColorSwitch2 = 0;
        int readVip2 = 0;
        int userReadVip = 0;
        int showDefaultIcon = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        IndexBean index = this.index;

        int textColor;

        ObservableField<Integer> textColorField;

        // textColor is re-read and registered again on any of the three low bits, so the listener
        // follows the current bean's field.
        if ((dirtyFlags & 7L) != 0L) {


            textColorField = index != null ? index.textColor : null;

            updateRegistration(0,textColorField);

            // safeUnbox turns a null field or a null value into color 0.
            textColor = ViewDataBinding.safeUnbox(textColorField != null ? textColorField.get() : null);

            // With a null bean, the text and chapter name stay null, textVisible and readVip stay
            // false, and both visibility ints stay 0, which is View.VISIBLE.
            if ((dirtyFlags & 6L) != 0L && index != null) {
                text = index.getDisplayText();
                textVisible = index.getIsFree();

                textVisibleInt = index.isLock();
                vipTextColorSwitch = index.textVisible();
                titleBinding = index.getChaptername();
                readVip = index.isBuyToUnlock();
            }

            if ((dirtyFlags & 6L) != 0L) {
                // Branch bits: 64 when the bean reports free and 32 otherwise; below, 65536 marks
                // buy-to-unlock and 32768 the opposite.
                dirtyFlags = textVisible ? (dirtyFlags | 64L) : (dirtyFlags | 32L);
            }

            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags = readVip ? (dirtyFlags | 65536L) : (dirtyFlags | 32768L);
            }
        } else {
            textColor = 0;
        }

        // 32800 is 32768 plus 32, so readVip2 is computed when the row is not free or not
        // buy-to-unlock. It is 1 when the bean is null or its read-vip value is 0.
        if ((dirtyFlags & 32800L) != 0L) {
            readVip2 = index != null && index.getIsReadVip() != 0 ? 0 : 1;

            if ((dirtyFlags & 32768L) != 0L) {
                dirtyFlags = readVip2 != 0 ? (dirtyFlags | 16L) : (dirtyFlags | 8L);
            }

            if ((dirtyFlags & 32L) != 0L) {
                dirtyFlags = readVip2 != 0 ? (dirtyFlags | 256L) : (dirtyFlags | 128L);
            }
        }

        // 136 covers bit 128 (not free, read-vip nonzero) and bit 8 (not buy-to-unlock, read-vip
        // nonzero); only in those cases is the user's read-vip value read.
        if ((dirtyFlags & 136L) != 0L) {
            userReadVip = index != null ? index.getUserReadVip() : 0;

            if ((dirtyFlags & 128L) != 0L) {

                boolean user_read_vip = userReadVip != 0;

                if ((dirtyFlags & 128L) != 0L) {

                    dirtyFlags = user_read_vip ? (dirtyFlags | 4096L) : (dirtyFlags | 2048L);
                }

                // A nonzero user read-vip picks color resource 2131100067 and zero picks
                // 2131100062. This value lasts only for a row that is not free and has read-vip
                // set.
                vipTextColorSwitch2 = user_read_vip ? ViewDataBinding.getColorFromResource(this.title, 2131100067) : ViewDataBinding.getColorFromResource(this.title, 2131100062);
            }

            if ((dirtyFlags & 8L) != 0L) {

                showDefaultIcon = userReadVip == 0 ? 1 : 0;

                if ((dirtyFlags & 8L) != 0L) {

                    dirtyFlags = showDefaultIcon != 0 ? (dirtyFlags | 16384L) : (dirtyFlags | 8192L);
                }
            }
        }

        // The steps from here run so that the last matching case sets the title color. Free rows
        // get 2131100062, not-free rows with read-vip 0 also get 2131100062, and other not-free
        // rows keep the color chosen above. Example: free false, read-vip 1 and user read-vip 1
        // ends with 2131100067.
        if ((dirtyFlags & 32L) != 0L) {
            if (readVip2 != 0) {
                vipTextColorSwitch2 = ViewDataBinding.getColorFromResource(this.title, 2131100062);
            }
        } else {
            vipTextColorSwitch2 = 0;
        }

        if ((dirtyFlags & 6L) != 0L) {
            if (textVisible) {
                vipTextColorSwitch2 = ViewDataBinding.getColorFromResource(this.title, 2131100062);
            }
        } else {
            vipTextColorSwitch2 = 0;
        }

        Drawable iconDrawable = null;

        // Bit 8192 is reached only for rows that are not buy-to-unlock, have read-vip set and have
        // a nonzero user read-vip. A user read-vip of exactly 1 picks drawable 2131231698, and any
        // other nonzero value picks 2131231697.
        if ((dirtyFlags & 8192L) != 0L) {

            boolean vipIconSwitch = userReadVip == 1;

            if ((dirtyFlags & 8192L) != 0L) {
                dirtyFlags = vipIconSwitch ? (dirtyFlags | 1024L) : (dirtyFlags | 512L);
            }

            Context context = this.icon.getContext();
            iconDrawable = vipIconSwitch ? AppCompatResources.getDrawable(context, 2131231698) : AppCompatResources.getDrawable(context, 2131231697);
        }

        // Each later step either overrides the drawable or, when its bit is absent, clears it. The
        // final choice is: buy-to-unlock gives 2131231698; otherwise read-vip 0 or user read-vip 0
        // gives 2131231700; otherwise the drawable chosen just above. A null bean ends with
        // 2131231700.
        if ((dirtyFlags & 8L) != 0L) {
            if (showDefaultIcon != 0) {
                iconDrawable = AppCompatResources.getDrawable(this.icon.getContext(), 2131231700);
            }
        } else {
            iconDrawable = null;
        }

        if ((dirtyFlags & 32768L) != 0L) {
            if (readVip2 != 0) {
                iconDrawable = AppCompatResources.getDrawable(this.icon.getContext(), 2131231700);
            }
        } else {
            iconDrawable = null;
        }

        if ((dirtyFlags & 6L) != 0L) {
            if (readVip) {
                iconDrawable = AppCompatResources.getDrawable(this.icon.getContext(), 2131231698);
            }
        } else {
            iconDrawable = null;
        }

        // Views are written only for a new bean or a full refresh. Icon and title visibility take
        // the bean's int values directly, so those values need to be View visibility constants.
        if ((dirtyFlags & 6L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);


            this.icon.setVisibility(textVisibleInt);



            // The title shows getDisplayText, and the subtitle below shows the chapter name.
            TextViewBindingAdapter.setText(this.title,text);

            this.title.setTextColor(vipTextColorSwitch2);
            this.title.setVisibility(vipTextColorSwitch);


            TextViewBindingAdapter.setText(this.subtitle,titleBinding);
        }

        // This also runs for bit 1 alone, so a textColor change recolors the subtitle without
        // touching the other views.
        if ((dirtyFlags & 7L) != 0L) {
            this.subtitle.setTextColor(textColor);
        }

    }



    /**
     * Returns true while any dirty bit is set, including the all-ones start value before
     * invalidateAll runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces the bits instead of adding to them, leaving only bit 4. Every write block tests a
     * mask that contains 4, so one pass refreshes all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {

            this.mDirtyFlags = 4L;

        }

        this.requestRebind();

    }

    /**
     * Local field 0 is the textColor registration made in executeBindings; no other field is
     * observed, so other ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIndexTextColor((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change of the whole field value, sets bit 1. Returning true tells the base
     * class that a rebind is needed.
     */
    private boolean onChangeIndexTextColor(ObservableField textColorField, int fieldId) {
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
     * Id 17 routes to setIndex, and a value of another type throws ClassCastException. Any other
     * id returns false, so the caller knows the variable does not belong to this layout.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (17 == variableId) {
            this.setIndex((IndexBean) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
