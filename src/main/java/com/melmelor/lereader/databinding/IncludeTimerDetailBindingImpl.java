/*
 * Binds a countdown layout to a TimersBean, an ObservableLong time, a text-size style and a
 * selected flag, with each input tracked as one bit of mDirtyFlags. Setters and the ObservableInt
 * change callbacks only set bits and schedule a rebind. executeBindings later takes and clears the
 * bits under the lock, then updates only the views whose masks overlap them. The timer's day,
 * hour, second and minute fields are registered again on each pass through updateRegistration, so
 * their changes reach onFieldChange under local ids 0, 1, 3 and 4, and the time field arrives
 * under id 2. Bit 0x400, set by invalidateAll, is part of every mask and forces a full pass.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.TimersBean;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.wiget.TextViewDrawable;

public class IncludeTimerDetailBindingImpl extends IncludeTimerDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362540, 12);
        sViewsWithIds.put(2131362544, 13);
        sViewsWithIds.put(2131362547, 14);
        sViewsWithIds.put(2131362335, 15);
    }
    /**
     * Bits: 0x1 day, 0x2 hour, 0x4 time, 0x8 second, 0x10 minute, 0x20 style, 0x40 timer, 0x100
     * selected, 0x400 full pass. Bits from 0x800 up are set only inside executeBindings, to record
     * which branch a derived value took. The starting value of -1 marks everything pending, and
     * invalidateAll in the constructor narrows it to 0x400.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView9;

    public IncludeTimerDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Sixteen slots: 0 to 11 hold the tagged views and 12 to 15 hold the id-only views from
        // sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private IncludeTimerDetailBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextViewDrawable) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate each view.
        this.rootLayout.setTag(null);
        this.dayUnitText.setTag(null);
        this.arrowIcon.setTag(null);
        this.daySection.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.dayText.setTag(null);
        this.hourText.setTag(null);
        this.moreIcon.setTag(null);
        this.minuteText.setTag(null);
        this.titleText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their inflated state until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR drops any stale bits, and 0x400 alone is
                // enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x400L;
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
        // Routes a variable id to its setter and returns false for ids this layout does not know.
        // A value of the wrong type makes its cast throw ClassCastException. Ids 16 and 27 are
        // accepted and cast, but they set no bit and cause no rebind.
        boolean variableSet = true;
        if (34 == variableId) {
            setStyle((Integer) variable);
        }
        else if (17 == variableId) {
            setTimer((TimersBean) variable);
        }
        else if (16 == variableId) {
            // accepted, but not used by this layout
            Boolean showGift = (Boolean) variable;
        }
        else if (29 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (27 == variableId) {
            // accepted, but not used by this layout
            Boolean isReddot = (Boolean) variable;
        }
        else if (12 == variableId) {
            setTime((ObservableLong) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStyle(@Nullable Integer Style) {
        // Each setter stores the value, sets its own bit, notifies observers of this binding and
        // schedules a rebind. The views themselves change only when executeBindings runs.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public final void setTimer(@Nullable TimersBean Timer) {
        this.mTimer = Timer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public final void setTime(@Nullable ObservableLong Time) {
        // Moves the change listener from the previous ObservableLong to this one under local id 2,
        // so later set calls on it reach onChangeTime; passing null only unregisters.
        updateRegistration(2, Time);
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for a registered observable, with the local id saying which one. Returning true
        // reports a change that needs a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerDay((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTimerHour((ObservableInt) object, fieldId);
            case 2 :
                return onChangeTime((ObservableLong) object, fieldId);
            case 3 :
                return onChangeTimerSecond((ObservableInt) object, fieldId);
            case 4 :
                return onChangeTimerMinute((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerDay(ObservableInt TimerDay, int fieldId) {
        // Field id 0 is the all-properties id that ObservableInt and ObservableLong report when
        // their value changes; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerHour(ObservableInt TimerHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(ObservableLong Time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerSecond(ObservableInt TimerSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerMinute(ObservableInt TimerMinute, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means that a change arriving while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer style = mStyle;
        TimersBean timer = mTimer;
        Boolean selected = mSelected;
        ObservableLong time = mTime;

        // Style work runs when the style changed or on a full pass. A null style unboxes to 0 and
        // takes the default branch. For example, style 14 ends as sp2px(14), while style 0 or null
        // ends as sp2px(12).
        long styleDirty = dirtyFlags & 0x420L;
        int styleValue;
        boolean useDefaultSize;
        if (styleDirty != 0L) {
            styleValue = ViewDataBinding.safeUnbox(style);
            useDefaultSize = styleValue == 0;
            if (styleDirty != 0L) {
                if (useDefaultSize) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            styleValue = 0;
            useDefaultSize = false;
        }

        String dayString;
        int dayVisibility;
        int countdownVisibility;
        int hour;
        boolean hourTwoDigits;
        int second;
        boolean secondTwoDigits;
        int minute;
        boolean minuteTwoDigits;
        // 0x45b joins the timer bit, the four field bits and the full-pass bit. Outside it every
        // value falls back to 0, false or null, but those defaults are written only to views whose
        // own masks are dirty.
        if ((dirtyFlags & 0x45bL) != 0L) {
            long dayDirty = dirtyFlags & 0x441L;
            if (dayDirty != 0L) {
                // A null timer or a null field counts as 0 days. Calling updateRegistration with
                // null drops the old listener, so after switching timers, changes from the old
                // timer no longer arrive.
                ObservableInt day = timer != null ? timer.day : null;
                updateRegistration(0, day);
                int dayValue = day != null ? day.get() : 0;
                dayString = String.valueOf(dayValue);
                // Example: day 0 makes daySection GONE (8) and the countdown view VISIBLE (0); day
                // 3 does the reverse and shows 3 in dayText.
                boolean hasDays = dayValue > 0;
                if (dayDirty != 0L) {
                    dirtyFlags |= hasDays ? 16793600L : 8396800L;
                }
                // with days left the day section is shown, otherwise the countdown text
                dayVisibility = hasDays ? 0 : 8;
                countdownVisibility = hasDays ? 8 : 0;
            } else {
                countdownVisibility = 0;
                dayVisibility = 0;
                dayString = null;
            }

            long hourDirty = dirtyFlags & 0x442L;
            if (hourDirty != 0L) {
                ObservableInt hourField = timer != null ? timer.hour : null;
                updateRegistration(1, hourField);
                hour = hourField != null ? hourField.get() : 0;
                // A value above 9 is shown as it is, and anything else gets a 0 prefix later. For
                // example, hour 7 sets 0x20000 and becomes "07", while hour 12 sets 0x40000 and
                // becomes "12". Seconds and minutes below follow the same scheme.
                hourTwoDigits = hour > 9;
                if (hourDirty != 0L) {
                    if (hourTwoDigits) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                hour = 0;
                hourTwoDigits = false;
            }

            long secondDirty = dirtyFlags & 0x448L;
            if (secondDirty != 0L) {
                ObservableInt secondField = timer != null ? timer.second : null;
                updateRegistration(3, secondField);
                second = secondField != null ? secondField.get() : 0;
                secondTwoDigits = second > 9;
                if (secondDirty != 0L) {
                    if (secondTwoDigits) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                second = 0;
                secondTwoDigits = false;
            }

            long minuteDirty = dirtyFlags & 0x450L;
            if (minuteDirty != 0L) {
                ObservableInt minuteField = timer != null ? timer.minute : null;
                updateRegistration(4, minuteField);
                minute = minuteField != null ? minuteField.get() : 0;
                minuteTwoDigits = minute > 9;
                if (minuteDirty != 0L) {
                    if (minuteTwoDigits) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                minute = 0;
                minuteTwoDigits = false;
            }
        } else {
            dayString = null;
            second = 0;
            secondTwoDigits = false;
            minute = 0;
            countdownVisibility = 0;
            dayVisibility = 0;
            hour = 0;
            hourTwoDigits = false;
            minuteTwoDigits = false;
        }

        long selectedDirty = dirtyFlags & 0x500L;
        int arrowVisibility;
        if (selectedDirty != 0L) {
            // A null selected flag unboxes to false, so the arrow is GONE unless selected is true.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                dirtyFlags |= isSelected ? 4194304L : 2097152L;
            }
            arrowVisibility = isSelected ? 0 : 8;
        } else {
            arrowVisibility = 0;
        }

        long timeDirty = dirtyFlags & 0x404L;
        // The countdown value is read only when the time bit or a full pass is dirty; a null
        // ObservableLong passes 0 to bindCountdownTime.
        long timeValue = timeDirty != 0L && time != null ? time.get() : 0L;
        // single digits get a leading zero
        String paddedSecond = (dirtyFlags & 0x8000L) != 0L ? "0" + second : null;
        // Only the string variant whose branch bit was set is built, and the other stays null. The
        // same two-digit test chooses between them further down.
        String plainSecond = (dirtyFlags & 0x10000L) != 0L ? String.valueOf(second) : null;
        String plainMinute = (dirtyFlags & 0x100000L) != 0L ? String.valueOf(minute) : null;
        String plainHour = (dirtyFlags & 0x40000L) != 0L ? String.valueOf(hour) : null;
        // Pixel size for a non-zero style, computed only when the custom-size branch bit 0x800 is
        // set.
        int customTextSizePx = (dirtyFlags & 0x800L) != 0L ? SizeUtils.sp2px(styleValue) : 0;
        String paddedMinute = (dirtyFlags & 0x80000L) != 0L ? "0" + minute : null;
        String paddedHour = (dirtyFlags & 0x20000L) != 0L ? "0" + hour : null;
        long textSizeDirty = 0x420L & dirtyFlags;
        // a style of 0 means the default size of 12sp
        int textSizePx = textSizeDirty != 0L ? useDefaultSize ? SizeUtils.sp2px(12.0F) : customTextSizePx : 0;
        long secondDirty = dirtyFlags & 0x448L;
        // Picks the plain or the padded text for each field. For second 5, secondTwoDigits is
        // false, so the padded "05" is used.
        String secondString = secondDirty != 0L ? secondTwoDigits ? plainSecond : paddedSecond : null;
        long hourDirty = dirtyFlags & 0x442L;
        String hourString = hourDirty != 0L ? hourTwoDigits ? plainHour : paddedHour : null;
        long minuteDirty = dirtyFlags & 0x450L;
        String minuteString = minuteDirty != 0L ? minuteTwoDigits ? plainMinute : paddedMinute : null;

        if (textSizeDirty != 0L) {
            // TextViewBindingAdapter.setTextSize applies the value in pixels, and the same size
            // goes to every text view, including the countdown view.
            float size = textSizePx;
            TextViewBindingAdapter.setTextSize(this.dayUnitText, size);
            TextViewBindingAdapter.setTextSize(this.mboundView7, size);
            TextViewBindingAdapter.setTextSize(this.mboundView9, size);
            TextViewBindingAdapter.setTextSize(this.dayText, size);
            TextViewBindingAdapter.setTextSize(this.hourText, size);
            TextViewBindingAdapter.setTextSize(this.moreIcon, size);
            TextViewBindingAdapter.setTextSize(this.minuteText, size);
            TextViewBindingAdapter.setTextSize(this.titleText, size);
            TextViewBindingAdapter.setTextSize(this.secondText, size);
        }
        if ((0x400L & dirtyFlags) != 0L) {
            ImageView icon = this.arrowIcon;
            // The arrow drawable is loaded only on a full pass, so it is set at construction or
            // after invalidateAll, not on other changes.
            ImageViewBindingAdapter.setImageDrawable(icon, AppCompatResources.getDrawable(icon.getContext(), 2131231186));
        }
        if ((0x500L & dirtyFlags) != 0L) {
            this.arrowIcon.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0L) {
            // Day section visibility, day text and countdown visibility are updated together, so
            // all three always reflect the same day value.
            this.daySection.setVisibility(dayVisibility);
            TextViewBindingAdapter.setText(this.dayText, dayString);
            this.moreIcon.setVisibility(countdownVisibility);
        }
        if (hourDirty != 0L) {
            // hourDirty, minuteDirty and secondDirty use the same masks as the field reads above,
            // so each text is set only when its field, the timer or a full pass changed.
            TextViewBindingAdapter.setText(this.hourText, hourString);
        }
        if (timeDirty != 0L) {
            BindingAdapters.bindCountdownTime(this.moreIcon, timeValue);
        }
        if (minuteDirty != 0L) {
            TextViewBindingAdapter.setText(this.minuteText, minuteString);
        }
        if (secondDirty != 0L) {
            TextViewBindingAdapter.setText(this.secondText, secondString);
        }
    }
}
