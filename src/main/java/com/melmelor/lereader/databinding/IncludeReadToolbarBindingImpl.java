/*
 * Binds a toolbar's views to a ReadViewModel and an optional toolbarColor. setViewModel,
 * toolbarColor set through setVariable, and the two observed LiveData (titleText at local id 0,
 * pageStyle at local id 1) each OR a bit into dirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, then redoes only the title, the page-style colors, the action text
 * color or the one-time bar setup, according to which masks overlap. The LiveData are
 * re-registered from the current view model each time they are read, so replacing the model moves
 * the observation.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.R;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.util.BarUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.wiget.read.PageStyle;

public class IncludeReadToolbarBindingImpl extends IncludeReadToolbarBinding {
    /**
     * Bits: 0x1 titleText, 0x2 pageStyle, 0x4 toolbarColor, 0x10 viewModel and 0x40 full refresh.
     * The higher bits are only added inside executeBindings.
     */
    public long dirtyFlags;
    /**
     * Slots 8 to 10 of the bindings array are located by view id through this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_container, 8);
        sparseIntArray.put(R.id.iv_back, 9);
        sparseIntArray.put(R.id.tv_title, 10);
    }

    /**
     * Takes views that are already located and hands them to the base. Unlike the array
     * constructor, it neither clears tags nor calls invalidateAll.
     */
    public IncludeReadToolbarBindingImpl(Object dataBindingComponent, View root, View viewLine, ConstraintLayout layoutMain, AppCompatImageView ivIconStart, AppCompatImageView ivIconCenter, AppCompatImageView ivIconEnd, ConstraintLayout layoutActionBar, Toolbar toolbar, TextView tvAction, TextView tvExtra, TextView tvTitle) {
        super(dataBindingComponent, root, viewLine, layoutMain, ivIconStart, ivIconCenter, ivIconEnd, layoutActionBar, toolbar, tvAction, tvExtra, tvTitle);
    }

    /**
     * Fills an 11-slot array from the inflated view: binding tags supply slots 0 to 7 and
     * sViewsWithIds supplies slots 8 to 10.
     */
    public IncludeReadToolbarBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 11, null, sViewsWithIds));
    }

    private IncludeReadToolbarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Reorders the slots into the base constructor's parameter order. The tagged slots 0 to 7
        // then have their tags cleared, and invalidateAll makes the first pass refresh everything.
        this(component, view, (View) bindings[7], (ConstraintLayout) bindings[8],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[1], (Toolbar) bindings[0],
                (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[6]);
        this.viewLine.setTag(null);
        this.ivIconStart.setTag(null);
        this.ivIconCenter.setTag(null);
        this.ivIconEnd.setTag(null);
        this.layoutActionBar.setTag(null);
        this.toolbar.setTag(null);
        this.tvAction.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits together means a change arriving mid-pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer toolbarColor = this.toolbarColor;
        ReadViewModel viewModel = this.viewModel;
        // 0x44 means toolbarColor changed or a full refresh is pending.
        long colorFlags = dirtyFlags & 0x44L;
        int textColor = 0;
        boolean hasColor;
        if (colorFlags != 0L) {
            // A null toolbarColor unboxes to 0, so null and an explicit 0 both count as no color.
            hasColor = ViewDataBinding.safeUnbox(toolbarColor) != 0;
            if (colorFlags != 0L) {
                if (hasColor) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
        } else {
            hasColor = false;
        }
        String title;
        int lineVisibility;
        int lineColor;
        int fontColor;
        int bgColor;
        // 0x53 collects everything that can change the title or the page style: the two LiveData,
        // viewModel and a full refresh.
        if ((0x53L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x51L) != 0L) {
                LiveData titleText;
                if (viewModel != null) {
                    titleText = viewModel.titleText;
                } else {
                    titleText = null;
                }
                // Registering under local id 0 on every read, even with null, lets a new view
                // model's titleText replace the old observation.
                this.updateLiveDataRegistration(0, titleText);
                if (titleText != null) {
                    title = (String) titleText.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            long styleFlags = dirtyFlags & 0x52L;
            if (styleFlags != 0L) {
                LiveData pageStyle;
                if (viewModel != null) {
                    pageStyle = viewModel.pageStyle;
                } else {
                    pageStyle = null;
                }
                this.updateLiveDataRegistration(1, pageStyle);
                PageStyle style = pageStyle != null ? (PageStyle) pageStyle.getValue() : null;
                // Without a style all three colors fall back to 0.
                if (style != null) {
                    lineColor = style.getLineColor();
                    fontColor = style.getFontColor();
                    bgColor = style.getBgColor();
                } else {
                    lineColor = 0;
                    fontColor = 0;
                    bgColor = 0;
                }
                // Only PageStyle.NIGHT hides the divider line (8, GONE); any other style, or none,
                // shows it.
                boolean night = style == PageStyle.NIGHT;
                if (styleFlags != 0L) {
                    if (night) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                lineVisibility = night ? 8 : 0;
            } else {
                lineVisibility = 0;
                fontColor = 0;
                lineColor = 0;
                bgColor = 0;
            }
        } else {
            lineVisibility = 0;
            fontColor = 0;
            lineColor = 0;
            bgColor = 0;
            title = null;
        }
        long colorDirty = 0x44L & dirtyFlags;
        // toolbarColor.intValue() is only reached when hasColor is true, so a null color is never
        // unboxed here. A non-zero color is used as given.
        if (colorDirty != 0L) {
            // Falls back to #333333 when no color is set.
            textColor = ViewDataBinding.safeUnbox(Integer.valueOf(hasColor ? toolbarColor.intValue() : -13421773));
        }
        // Page-style colors reach the line background, the three icon tints, the toolbar
        // background and the title color together.
        if ((dirtyFlags & 0x52L) != 0L) {
            this.viewLine.setVisibility(lineVisibility);
            BindingAdapters.bindBackground(this.viewLine, lineColor, 0, 0.0F, 0, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindImageTint(this.ivIconStart, fontColor);
            BindingAdapters.bindImageTint(this.ivIconCenter, fontColor);
            BindingAdapters.bindImageTint(this.ivIconEnd, fontColor);
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(bgColor));
            this.tvTitle.setTextColor(fontColor);
        }

        // Only invalidateAll sets 0x40, so the bar height and toolbar setup run once, after
        // construction or a full refresh.
        if ((0x40L & dirtyFlags) != 0L) {
            View layout = this.layoutActionBar;
            int actionBarHeight = BarUtils.getActionBarHeight();
            // Falls back to 50 dp when BarUtils reports a height of 0.
            int height = actionBarHeight == 0 ? SizeUtils.dp2px(50.0F) : actionBarHeight;
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.height = height;
            layout.setLayoutParams(params);
            BindingAdapters.bindSetupBar(this.toolbar, Boolean.FALSE);
        }

        if (colorDirty != 0L) {
            this.tvAction.setTextColor(textColor);
        }

        // The title updates on titleText changes, a new view model or a full refresh, and is null
        // when the model or its value is missing.
        if ((dirtyFlags & 0x51L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData liveData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    result = true;
                }
            }
            return result;
        }
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (35 == variableId) {
            this.toolbarColor = (Integer) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
        } else if (13 == variableId) {
            Integer integer = (Integer) variable;
        } else if (37 == variableId) {
            this.setViewModel((ReadViewModel) variable);
        } else {
            if (36 != variableId) {
                return false;
            }
            String text = (String) variable;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable ReadViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(37);
        this.requestRebind();
    }
}
