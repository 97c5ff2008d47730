/*
 * Binds a SignItem to a check-in day card, and observes the item's isSign field so the card
 * updates when the sign-in state changes. setItem sets dirty bit 1, and onFieldChange sets bit 0
 * when the registered isSign field reports a change. executeBindings takes the flags, re-registers
 * the field and computes the day text, colours, backgrounds, balance and bonus text. Card visuals
 * are written only when the item changed or a full rebind was requested, while the bonus text is
 * also rewritten when only isSign changed.
 */
package com.melmelor.lereader.databinding;


import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.melmelor.lereader.bean.SignItem;

public class ItemCheckinBindingImpl extends ItemCheckinBinding {

    // bit 0: item.isSign changed, bit 1: item changed, bit 2: full rebind requested, higher bits: branch flags
    public long mDirtyFlags;

    public ItemCheckinBindingImpl(Object bindingComponent, View root, ImageView iconView,
            LottieAnimationView animationView, ImageView discountIconView, ConstraintLayout cardLayout,
            LinearLayout contentLayout, TextView dayText, TextView bonusText, TextView balanceView) {
        super(bindingComponent, root, iconView, animationView, discountIconView, cardLayout, contentLayout, dayText,
                bonusText, balanceView);
    }

    public ItemCheckinBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 9, null, null));
    }

    private ItemCheckinBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (ImageView) bindings[2], (LottieAnimationView) bindings[7],
                (ImageView) bindings[6], (ConstraintLayout) bindings[5], (LinearLayout) bindings[1],
                (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[3]);
        this.iconView.setTag(null);
        this.animationView.setTag(null);
        this.discountIconView.setTag(null);
        this.cardLayout.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dayText.setTag(null);
        this.bonusText.setTag(null);
        this.balanceView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough here, since every mask below that guards work (6 or 7)
            // includes it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (17 == variableId) {
            setItem((SignItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable SignItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Local field 0 is the isSign field registered in executeBindings; a notification with field
     * id 0 marks bit 0, and returning true reports the change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableField isSign = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SignItem item = mItem;
        int itemIcon = 0;
        int itemTextColor;
        String itemDayStr;
        boolean itemDiscountCheck;
        String itemFormatCount;
        Drawable cardBackground;
        boolean notSigned;
        int itemDiscountIcon;
        Drawable itemBackGround;
        int dayColor;
        int bonusColor;
        if ((dirtyFlags & 7L) != 0L) {
            // Mask 6 skips this block when only isSign changed, which leaves the item-derived
            // values at their defaults; the view writes guarded by the same mask are skipped in
            // that case too.
            if ((dirtyFlags & 6L) != 0L) {
                int balance;
                if (item != null) {
                    itemTextColor = item.getTextColor();
                    balance = item.getBalance();
                    itemDayStr = item.dayStr;
                    itemDiscountCheck = item.getDiscountCheck();
                    itemDiscountIcon = item.getDiscountIcon();
                    itemBackGround = item.getBackGround();
                    itemIcon = item.getIcon();
                } else {
                    itemDiscountCheck = false;
                    itemTextColor = 0;
                    balance = 0;
                    itemDiscountIcon = 0;
                    itemIcon = 0;
                    itemDayStr = null;
                    itemBackGround = null;
                }
                if ((dirtyFlags & 8L) != 0L) {
                    if (itemDiscountCheck) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 6L) != 0L) {
                    if (itemDiscountCheck) {
                        dirtyFlags |= 0x1100L;
                    } else {
                        dirtyFlags |= 0x880L;
                    }
                }
                // Example: a balance of 30 becomes "30".
                itemFormatCount = balance + "";
                // Only a dayStr equal to "Today" keeps the first colour constant for the day text;
                // any other string, or null, switches it to the second. The discount check makes
                // the same choice for the bonus text colour.
                boolean isToday = "Today".equals(itemDayStr);
                dayColor = -13421773;
                bonusColor = itemDiscountCheck ? -13421773 : -6710887;
                cardBackground = AppCompatResources.getDrawable(cardLayout.getContext(),
                        itemDiscountCheck ? 2131231467 : 2131231468);
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= isToday ? 1024L : 512L;
                }
                if (!isToday) {
                    dayColor = -6710887;
                }
            } else {
                itemDiscountCheck = false;
                itemTextColor = 0;
                itemDiscountIcon = 0;
                itemIcon = 0;
                dayColor = 0;
                bonusColor = 0;
                itemDayStr = null;
                itemFormatCount = null;
                cardBackground = null;
                itemBackGround = null;
            }
            ObservableField<Boolean> itemIsSign;
            if (item != null) {
                itemIsSign = item.isSign;
            } else {
                itemIsSign = null;
            }
            // Runs whenever any of bits 0 to 2 is set, so a newly set item moves the listener onto
            // its own isSign field.
            updateRegistration(0, itemIsSign);
            // A null field or a null value unboxes to false, so the card counts as not signed.
            notSigned = !ViewDataBinding.safeUnbox(itemIsSign != null ? itemIsSign.get() : null);
            // Bit 0x10 marks not signed and bit 8 marks signed; the later steps use these bits to
            // choose which bonus value to read.
            if ((dirtyFlags & 7L) != 0L) {
                if (notSigned) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            itemDiscountCheck = false;
            itemTextColor = 0;
            notSigned = false;
            itemDiscountIcon = 0;
            dayColor = 0;
            bonusColor = 0;
            itemDayStr = null;
            itemFormatCount = null;
            cardBackground = null;
            itemBackGround = null;
        }
        int itemShowBonus;
        if ((dirtyFlags & 0x18L) != 0L) {
            long signedDirty = dirtyFlags & 8L;
            // When only isSign changed, the item block above was skipped and itemDiscountCheck is
            // still false, so it is read again here from the item.
            if (signedDirty != 0L) {
                if (item != null) {
                    itemDiscountCheck = item.getDiscountCheck();
                }
                if (signedDirty != 0L) {
                    if (itemDiscountCheck) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= itemDiscountCheck ? 4352L : 2176L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0L && item != null) {
                itemShowBonus = item.getShowBonus();
            } else {
                itemShowBonus = 0;
            }
        } else {
            itemShowBonus = 0;
        }
        // A signed, discounted card shows getBonus; a signed card without the discount check falls
        // back to getShowBonus.
        int itemBonus = (dirtyFlags & 0x40L) != 0L && item != null ? item.getBonus() : 0;
        if ((0x20L & dirtyFlags) != 0L && item != null) {
            itemShowBonus = item.getShowBonus();
        }
        // Without bit 8 the card is not signed and itemBonus goes unused, so it is zeroed.
        if ((dirtyFlags & 8L) != 0L) {
            if (!itemDiscountCheck) {
                itemBonus = itemShowBonus;
            }
        } else {
            itemBonus = 0;
        }
        long bonusTextDirty = 7L & dirtyFlags;
        // Example: a card that is not signed with a showBonus of 5 gives "+5"; a signed card with
        // the discount check and a bonus of 20 gives "+20".
        String itemFormatSign = bonusTextDirty != 0L
                ? "+" + (notSigned ? itemShowBonus : itemBonus)
                : null;
        if ((dirtyFlags & 6L) != 0L) {
            iconView.setImageResource(itemIcon);
            LottieAnimationView animation = this.animationView;
            // The animation plays only for a non-discount item at index 0; every other item hides
            // it.
            if (item != null && !item.isDiscount() && item.getIndex() == 0) {
                animation.playAnimation();
                animation.setVisibility(View.VISIBLE);
            } else {
                animation.setVisibility(View.GONE);
            }
            discountIconView.setImageResource(itemDiscountIcon);
            ViewBindingAdapter.setBackground(cardLayout, cardBackground);
            ViewBindingAdapter.setBackground(contentLayout, itemBackGround);
            TextViewBindingAdapter.setText(dayText, itemDayStr);
            dayText.setTextColor(dayColor);
            bonusText.setTextColor(bonusColor);
            TextViewBindingAdapter.setText(balanceView, itemFormatCount);
            balanceView.setTextColor(itemTextColor);
        }
        // Kept apart from the block above so that a change to isSign alone still refreshes the
        // bonus text.
        if (bonusTextDirty != 0L) {
            TextViewBindingAdapter.setText(bonusText, itemFormatSign);
        }
    }
}
