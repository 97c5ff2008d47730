/*
 * Binds one OptionBean to an option row made of a title label, a left icon, a right image, an
 * animation view, a badge, an arrow and a toggle switch. Changes arrive in two ways: setOption
 * replaces the bean, and onFieldChange reports a change to one of the bean's five
 * ObservableBoolean fields. Both only OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the parts they
 * cover, and pushes the results to the views. Bound values reach the views only inside
 * executeBindings, after setOption or invalidateAll has marked them.
 */
package com.melmelor.lereader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.melmelor.lereader.bean.OptionBean;
import com.melmelor.lereader.wiget.CustomSwitch;

public class ItemOptionBindingImpl extends ItemOptionBinding  {

    /**
     * Lists views that have an id but no binding expression. cl_right_layout is placed at slot 8
     * of the array mapBindings fills. That is why the array has 9 slots even though the
     * constructor reads only slots 0 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melmelor.lereader.R.id.cl_right_layout, 8);
    }
    

    public ItemOptionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and returns the bound views by slot. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent constructor expects at that position. Slot
        // 0 is the root ConstraintLayout, which is not passed on and only has its tag cleared
        // below.
        super(bindingComponent, root
            , (View) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LottieAnimationView) bindings[5]
            , (CustomSwitch) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate each bound view, so those markers do not
        // stay on the views after setup.
        this.badge.setTag(null);
        this.arrow.setTag(null);
        this.icon.setTag(null);
        this.lottieView.setTag(null);
        this.toggleSwitch.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rightImage.setTag(null);
        this.label.setTag(null);
        // Links this binding to its root view. After that, invalidateAll schedules the first full
        // bind, so nothing is shown until a rebind runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 17 is the variable id of the option
        if (17 == variableId) {
            setOption((OptionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOption(@Nullable OptionBean Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOptionShowSwitch((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOptionShowBadge((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOptionShowRightImage((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeOptionShowArrow((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeOptionSwitchStatus((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableBoolean reports when its whole value is set, marks the
     * bit; any other field id leaves the flags untouched. The four handlers below follow the same
     * rule.
     */
    private boolean onChangeOptionShowSwitch(ObservableBoolean OptionShowSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionShowBadge(ObservableBoolean OptionShowBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionShowRightImage(ObservableBoolean OptionShowRightImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionShowArrow(ObservableBoolean OptionShowArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionSwitchStatus(ObservableBoolean OptionSwitchStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionBean option = mOption;
        int optionRightImageRes = 0;
        int optionRightRes = 0;
        int optionResId = 0;
        String optionTitle = null;
        int iconVisibility = 0;
        int showSwitchVisibility = 0;
        int showBadgeVisibility = 0;
        int showRightImageVisibility = 0;
        int showArrowVisibility = 0;
        boolean switchStatus = false;

        // Bits above 0x40 that the blocks below set on the local copy only record which side of a
        // condition was taken. None of the later checks in this method tests them.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                    if (option != null) {
                        // read option.rightImageRes
                        optionRightImageRes = option.getRightImageRes();
                        // read option.rightRes
                        optionRightRes = option.getRightRes();
                        // read option.title
                        optionTitle = option.getTitle();
                        // read option.resId
                        optionResId = option.getResId();
                    }
                // A resource id of 0 or less counts as no icon. A null bean leaves resId at 0, so
                // the icon is hidden with GONE.
                boolean hasIcon = optionResId > 0;
            if((dirtyFlags & 0x60L) != 0) {
                if(hasIcon) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                iconVisibility = hasIcon ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableBoolean optionShowSwitch = null;
                    if (option != null) {
                        // read option.showSwitch
                        optionShowSwitch = option.getShowSwitch();
                    }
                    // Re-registers slot 0 on every pass that reaches this point, so a new bean
                    // moves the listener to its own showSwitch. A null bean or null field clears
                    // the slot, and showSwitch stays false, which hides the switch.
                    updateRegistration(0, optionShowSwitch);

                    boolean showSwitch = false;
                    if (optionShowSwitch != null) {
                        // read option.showSwitch.get()
                        showSwitch = optionShowSwitch.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(showSwitch) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    showSwitchVisibility = showSwitch ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableBoolean optionShowBadge = null;
                    if (option != null) {
                        // read option.showBadge
                        optionShowBadge = option.getShowBadge();
                    }
                    updateRegistration(1, optionShowBadge);

                    boolean showBadge = false;
                    if (optionShowBadge != null) {
                        // read option.showBadge.get()
                        showBadge = optionShowBadge.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(showBadge) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    showBadgeVisibility = showBadge ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableBoolean optionShowRightImage = null;
                    if (option != null) {
                        // read option.showRightImage
                        optionShowRightImage = option.getShowRightImage();
                    }
                    updateRegistration(2, optionShowRightImage);

                    boolean showRightImage = false;
                    if (optionShowRightImage != null) {
                        // read option.showRightImage.get()
                        showRightImage = optionShowRightImage.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(showRightImage) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    showRightImageVisibility = showRightImage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableBoolean optionShowArrow = null;
                    if (option != null) {
                        // read option.showArrow
                        optionShowArrow = option.getShowArrow();
                    }
                    updateRegistration(3, optionShowArrow);

                    boolean showArrow = false;
                    if (optionShowArrow != null) {
                        // read option.showArrow.get()
                        showArrow = optionShowArrow.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(showArrow) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    showArrowVisibility = showArrow ? View.VISIBLE : View.GONE;
            }
            // With a null bean or null field, switchStatus stays false and the switch is drawn
            // unchecked. This binding only pushes the value to the switch; nothing in it writes a
            // user toggle back into switchStatus.
            if ((dirtyFlags & 0x70L) != 0) {
                        ObservableBoolean optionSwitchStatus = null;
                        if (option != null) {
                            // read option.switchStatus
                            optionSwitchStatus = option.getSwitchStatus();
                        }
                    updateRegistration(4, optionSwitchStatus);

                        if (optionSwitchStatus != null) {
                            // read option.switchStatus.get()
                            switchStatus = optionSwitchStatus.get();
                        }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.badge.setVisibility(showBadgeVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.arrow.setVisibility(showArrowVisibility);
        }
        // Icon, animation image, right image and title come from plain getters with no listener.
        // They change only when a new bean is set (0x20) or on a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {
            this.icon.setImageResource(optionResId);
            this.icon.setVisibility(iconVisibility);
            this.lottieView.setImageResource(optionRightRes);
            this.rightImage.setImageResource(optionRightImageRes);
            TextViewBindingAdapter.setText(this.label, optionTitle);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, switchStatus);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.toggleSwitch.setVisibility(showSwitchVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.rightImage.setVisibility(showRightImageVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
