/*
 * Fills the toolbar binding from an inflated tree and applies tint, background and title inputs to
 * it. Each setter records one bit in mDirtyFlags (0x1 tint, 0x2 background color, 0x4 background
 * style, 0x8 title) and schedules a rebind, and invalidateAll sets 0x10 for a full pass.
 * executeBindings snapshots and clears the bits, then updates icon tints and text colors, the
 * toolbar background, the bar setup and the title, each only when its mask is dirty. No observable
 * is registered, so views change only through the setters.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class IncludeToolbarBindingImpl extends IncludeToolbarBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362940, 7);
        sViewsWithIds.put(2131362121, 8);
        sViewsWithIds.put(2131362482, 9);
        sViewsWithIds.put(2131363354, 10);
    }
    public long mDirtyFlags;

    public IncludeToolbarBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView backIcon,
            AppCompatImageView shareIcon, AppCompatImageView searchIcon, AppCompatImageView moreIcon, Toolbar toolbar,
            TextView titleText, TextView subtitleText, TextView actionText) {
        // Hands prebuilt views straight to the base class. Unlike the view-based path, it neither
        // clears tags nor calls invalidateAll, so the caller must request the first bind.
        super(bindingComponent, root, rootLayout, backIcon, shareIcon, searchIcon, moreIcon, toolbar, titleText, subtitleText, actionText);
    }

    public IncludeToolbarBindingImpl(View view, DataBindingComponent component) {
        // Eleven slots: 0 to 6 come from tagged views and 7 to 10 from sViewsWithIds.
        this(component, view, mapBindings(component, view, 11, null, sViewsWithIds));
    }

    private IncludeToolbarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // As in include_read_toolbar, slot 0 must be a Toolbar.
        this(component, view, (ConstraintLayout) bindings[8], (ImageView) bindings[1],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[5], (Toolbar) bindings[0], (TextView) bindings[3],
                (TextView) bindings[10], (TextView) bindings[4]);
        this.backIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        // Requests the first full pass; mDirtyFlags starts at 0, so without this call nothing
        // would bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 35, 13, 14 and 36 go to the tint, background color, background style and title
        // setters. Any other id returns false, and a value of the wrong type makes its cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (35 == variableId) {
            setTintColor((Integer) variable);
        }
        else if (13 == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (14 == variableId) {
            setBackgroundStyle((Integer) variable);
        }
        else if (36 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTintColor(@Nullable Integer TintColor) {
        this.mTintColor = TintColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public final void setBackgroundColor(@Nullable Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setBackgroundStyle(@Nullable Integer BackgroundStyle) {
        this.mBackgroundStyle = BackgroundStyle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered through updateRegistration here, so there is no field
        // change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer tintColor = mTintColor;
        Integer backgroundColor = mBackgroundColor;
        Integer backgroundStyle = mBackgroundStyle;
        String title = mTitle;
        // 0x11 covers tint and full pass. A null or zero tint counts as no tint: icons are tinted
        // with 0 and the text takes the fallback color. A non-zero tint is used for both the icons
        // and the text.
        long tintDirty = dirtyFlags & 0x11L;
        int textColor = 0;
        int tintColorValue;
        boolean hasTintColor;
        if (tintDirty != 0L) {
            tintColorValue = ViewDataBinding.safeUnbox(tintColor);
            hasTintColor = tintColorValue != 0;
            if (tintDirty != 0L) {
                dirtyFlags |= hasTintColor ? 64L : 32L;
            }
        } else {
            tintColorValue = 0;
            hasTintColor = false;
        }
        // Background work follows background color, background style or a full pass; title work
        // follows the title or a full pass.
        long backgroundDirty = dirtyFlags & 0x16L;
        long titleDirty = dirtyFlags & 0x18L;
        long textColorDirty = 0x11L & dirtyFlags;
        if (textColorDirty != 0L) {
            // falls back to a dark grey when no tint color is set
            textColor = ViewDataBinding.safeUnbox(Integer.valueOf(hasTintColor ? tintColor.intValue() : -13421773));
        }
        if (textColorDirty != 0L) {
            BindingAdapters.bindImageTint(this.backIcon, tintColorValue);
            BindingAdapters.bindImageTint(this.shareIcon, tintColorValue);
            BindingAdapters.bindImageTint(this.searchIcon, tintColorValue);
            BindingAdapters.bindImageTint(this.moreIcon, tintColorValue);
            this.titleText.setTextColor(textColor);
            this.actionText.setTextColor(textColor);
        }
        if (backgroundDirty != 0L) {
            View toolbarView = this.toolbar;
            if (toolbarView != null) {
                // A non-zero background color takes precedence over the style. A null or zero
                // color falls through to the style, and when the style is null as well, -1 is set.
                if (backgroundColor != null && backgroundColor.intValue() != 0) {
                    // the value may be a color or a drawable resource id
                    try {
                        toolbarView.setBackgroundColor(backgroundColor);
                    } catch (Exception e) {
                        try {
                            toolbarView.setBackgroundResource(backgroundColor);
                        } catch (Exception ignored) {}
                    }
                } else if (backgroundStyle != null) {
                    // Style 1 uses a drawable resource, style 2 sets one fixed color, and every
                    // other style sets -1.
                    int style = backgroundStyle;
                    if (style != 1) {
                        if (style != 2) {
                            toolbarView.setBackgroundColor(-1);
                        } else {
                            toolbarView.setBackgroundColor(16777215);
                        }
                    } else {
                        toolbarView.setBackgroundResource(2131231222);
                    }
                } else {
                    toolbarView.setBackgroundColor(-1);
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Runs only on a full pass, so the bar is set up at construction or after
            // invalidateAll, not on every setter call.
            BindingAdapters.bindSetupBar(this.toolbar, null);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
