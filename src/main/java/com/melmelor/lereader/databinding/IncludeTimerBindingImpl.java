/*
 * Binds a timer row layout by caching its views, holding the bound values (style, timer, active,
 * running, selectedState) and pushing them into the views as text, text size and visibility. Each
 * setter or observed-field change stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The timer's day, hour, second and minute ObservableInt fields are watched
 * through listener slots 0 to 3, so a change to one of them re-renders its own text without a new
 * setTimer call. Bit 0x400 means "everything dirty" and is part of every mask tested.
 */
package com.melmelor.lereader.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.TimersBean;
import com.melmelor.lereader.util.SizeUtils;

public class IncludeTimerBindingImpl extends IncludeTimerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps three view ids to slots 13, 14 and 15 of the 16-slot array that mapBindings fills;
        // the constructors read only slots 0 to 12, so these views are located but kept in no
        // field here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362540, 13);
        sViewsWithIds.put(2131362544, 14);
        sViewsWithIds.put(2131362547, 15);
    }
    // views
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView8;

    public IncludeTimerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Collects the 16 views under root in one pass and hands the array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private IncludeTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is positional, so the slot order passed here must line up with the superclass
        // constructor's parameter order or views end up in the wrong fields.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (Group) bindings[12]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            );
        // Tags on the bound views are cleared, and setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.unitText.setTag(null);
        this.labelText.setTag(null);
        this.noDayGroup.setTag(null);
        this.arrowIcon.setTag(null);
        this.daySection.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.dayText.setTag(null);
        this.hourText.setTag(null);
        this.minuteText.setTag(null);
        this.tipText.setTag(null);
        this.secondsText.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first rebind fills all views from the current
        // variables, which start out null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x400 is the all-dirty bit; it replaces the field's initial all-ones value and
                // is contained in every mask checked in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observed field change, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            this.style = (java.lang.Integer) variable;
            synchronized(this) {
                // Bit 0x10 is the style bit; executeBindings recomputes all text sizes when it
                // sees any of 0x410.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
        }
        else if (17 == variableId) {
            setTimer((com.melmelor.lereader.bean.TimersBean) variable);
        }
        else if (16 == variableId) {
            // accepted but not used by this layout
            java.lang.Boolean vm = (java.lang.Boolean) variable;
        }
        else if (29 == variableId) {
            setActive((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setRunning((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            this.selectedState = (java.lang.Boolean) variable;
            synchronized(this) {
                // Bit 0x200 drives only labelText visibility.
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(27);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTimer(@Nullable com.melmelor.lereader.bean.TimersBean Timer) {
        this.timer = Timer;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setRunning(@Nullable java.lang.Boolean Running) {
        // Bit 0x100 drives only tipText visibility.
        this.running = Running;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public final void setActive(@Nullable java.lang.Boolean Active) {
        // Bit 0x80 drives only arrowIcon visibility.
        this.active = Active;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimerDay((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTimerHour((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTimerSecond((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTimerMinute((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeTimerDay(androidx.databinding.ObservableInt TimerDay, int fieldId) {
        // ObservableInt reports value changes with field id 0, so each set lands here and marks
        // bit 0x1; other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the day field, with hour on bit 0x2, second on 0x4 and minute on 0x8.
     */
    private boolean onChangeTimerHour(androidx.databinding.ObservableInt TimerHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerSecond(androidx.databinding.ObservableInt TimerSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerMinute(androidx.databinding.ObservableInt TimerMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock before any view work, so a change arriving
        // mid-pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        java.lang.Integer Style = style;
        com.melmelor.lereader.bean.TimersBean Timer = timer;
        java.lang.Boolean Active = active;
        java.lang.Boolean Running = running;
        java.lang.Boolean SelectedState = selectedState;
        int styleValue = 0;
        boolean styleIsZero = false;
        java.lang.String stringValueOfTimerDayGet = null;
        int timerDayVisibility = 0;
        int noDayVisibility = 0;
        int timerHourGet = 0;
        boolean timerHourInt9 = false;
        int timerSecondGet = 0;
        boolean timerSecondInt9 = false;
        int timerMinuteGet = 0;
        boolean timerMinuteInt9 = false;
        int activeVisibility = 0;
        int runningVisibility = 0;
        int selectedStateVisibility = 0;

        // Bits 0x800 and above are never set by setters; they are local marks that record which
        // derived strings and sizes the later ternaries must build. Style 0, or null via
        // safeUnbox, marks 0x1000 and 0x4000, and any other style marks 0x800 and 0x2000.
        if ((dirtyFlags & 0x410L) != 0) {
                // read style == 0
                styleValue = ViewDataBinding.safeUnbox(Style);
                styleIsZero = styleValue == 0;
                if(styleIsZero) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
        }
        // 0x42f is the union of the day, hour, second, minute, timer and all-dirty bits, so any
        // clock input change enters here.
        if ((dirtyFlags & 0x42fL) != 0) {

                if ((dirtyFlags & 0x421L) != 0) {
                    ObservableInt TimerDay = null;
                    if (Timer != null) {
                        // read timer.day
                        TimerDay = Timer.day;
                    }
                    // Points slot 0 at the current day field, so later day changes come back
                    // through onChangeTimerDay.
                    updateRegistration(0, TimerDay);
                    int timerDayGet = 0;
                    if (TimerDay != null) {
                        // read timer.day.get()
                        timerDayGet = TimerDay.get();
                    }
                    // Day 0, or a null timer, gives "0" with daySection GONE and noDayGroup
                    // VISIBLE; day 3 gives "3" with the reverse.
                    stringValueOfTimerDayGet = String.valueOf(timerDayGet);
                    // read timer.day.get() > 0
                    boolean timerDayInt0 = timerDayGet > 0;
                    if(timerDayInt0) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    timerDayVisibility = timerDayInt0 ? View.VISIBLE : View.GONE;
                    noDayVisibility = timerDayInt0 ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x422L) != 0) {
                    ObservableInt TimerHour = null;
                    if (Timer != null) {
                        // read timer.hour
                        TimerHour = Timer.hour;
                    }
                    updateRegistration(1, TimerHour);
                    if (TimerHour != null) {
                        // read timer.hour.get()
                        timerHourGet = TimerHour.get();
                    }
                    // read timer.hour.get() > 9
                    timerHourInt9 = timerHourGet > 9;
                    // Values above 9 print as they are, and 0 to 9 get a leading zero later: hour
                    // 7 becomes "07", hour 12 stays "12". The bit chosen here decides which of the
                    // two strings gets built.
                    if(timerHourInt9) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x424L) != 0) {
                    ObservableInt TimerSecond = null;
                    if (Timer != null) {
                        // read timer.second
                        TimerSecond = Timer.second;
                    }
                    updateRegistration(2, TimerSecond);
                    if (TimerSecond != null) {
                        // read timer.second.get()
                        timerSecondGet = TimerSecond.get();
                    }
                    // read timer.second.get() > 9
                    timerSecondInt9 = timerSecondGet > 9;
                    if(timerSecondInt9) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x428L) != 0) {
                    ObservableInt TimerMinute = null;
                    if (Timer != null) {
                        // read timer.minute
                        TimerMinute = Timer.minute;
                    }
                    updateRegistration(3, TimerMinute);
                    if (TimerMinute != null) {
                        // read timer.minute.get()
                        timerMinuteGet = TimerMinute.get();
                    }
                    // read timer.minute.get() > 9
                    timerMinuteInt9 = timerMinuteGet > 9;
                    if(timerMinuteInt9) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
        }
        // A null active, running or selectedState unboxes to false and hides its view.
        if ((dirtyFlags & 0x480L) != 0) {
                // read active
                boolean activeGetValue = ViewDataBinding.safeUnbox(Active);
                if(activeGetValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                activeVisibility = activeGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x500L) != 0) {
                // read running
                boolean runningGetValue = ViewDataBinding.safeUnbox(Running);
                if(runningGetValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                runningVisibility = runningGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x600L) != 0) {
                // read selectedState
                boolean selectedStateGetValue = ViewDataBinding.safeUnbox(SelectedState);
                if(selectedStateGetValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                selectedStateVisibility = selectedStateGetValue ? View.VISIBLE : View.GONE;
        }
        // single digits get a leading zero
        java.lang.String timerSecondPadded = (dirtyFlags & 0x80000L) != 0 ? "0" + timerSecondGet : null;
        java.lang.String stringValueOfTimerSecondGet = (dirtyFlags & 0x100000L) != 0 ? String.valueOf(timerSecondGet) : null;
        java.lang.String stringValueOfTimerMinuteGet = (dirtyFlags & 0x4000000L) != 0 ? String.valueOf(timerMinuteGet) : null;
        java.lang.String stringValueOfTimerHourGet = (dirtyFlags & 0x1000000L) != 0 ? String.valueOf(timerHourGet) : null;
        // Built only for a nonzero style (bit 0x800 or 0x2000); the style value goes through
        // SizeUtils.sp2px, and one result serves both the regular texts and tipText.
        int styleTextSize = (dirtyFlags & 0x2800L) != 0 ? SizeUtils.sp2px(styleValue) : 0;
        java.lang.String timerMinutePadded = (dirtyFlags & 0x2000000L) != 0 ? "0" + timerMinuteGet : null;
        java.lang.String timerHourPadded = (dirtyFlags & 0x800000L) != 0 ? "0" + timerHourGet : null;
        int textSize = 0;
        int tipTextSize = 0;
        // With style 0 the texts get sp2px(12) and tipText gets sp2px(13); with style 15 every
        // text, tipText included, gets sp2px(15).
        if ((dirtyFlags & 0x410L) != 0) {
                // style 0 uses the default sizes
                textSize = styleIsZero ? SizeUtils.sp2px(12.0F) : styleTextSize;
                tipTextSize = styleIsZero ? SizeUtils.sp2px(13.0F) : styleTextSize;
        }
        java.lang.String secondText = null;
        // secondText, hourText and minuteText stay null unless their inputs are dirty, and they
        // are only written under the same masks further down.
        if ((dirtyFlags & 0x424L) != 0) {
                secondText = timerSecondInt9 ? stringValueOfTimerSecondGet : timerSecondPadded;
        }
        java.lang.String hourText = (dirtyFlags & 0x422L) != 0 ? (timerHourInt9 ? stringValueOfTimerHourGet : timerHourPadded) : null;
        java.lang.String minuteText = (dirtyFlags & 0x428L) != 0 ? (timerMinuteInt9 ? stringValueOfTimerMinuteGet : timerMinutePadded) : null;

        // The adapter applies each size in pixels; mboundView8 and mboundView10 get nothing from
        // this class except their size.
        if ((dirtyFlags & 0x410L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextSize(this.unitText, textSize);
            TextViewBindingAdapter.setTextSize(this.labelText, textSize);
            TextViewBindingAdapter.setTextSize(this.mboundView10, textSize);
            TextViewBindingAdapter.setTextSize(this.mboundView8, textSize);
            TextViewBindingAdapter.setTextSize(this.dayText, textSize);
            TextViewBindingAdapter.setTextSize(this.hourText, textSize);
            TextViewBindingAdapter.setTextSize(this.minuteText, textSize);
            TextViewBindingAdapter.setTextSize(this.tipText, tipTextSize);
            TextViewBindingAdapter.setTextSize(this.secondsText, textSize);
        }
        // labelText is the only view that follows selectedState.
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

            this.labelText.setVisibility(selectedStateVisibility);
        }
        // dayText is updated even while its section is hidden, so it already holds the right value
        // when day becomes positive.
        if ((dirtyFlags & 0x421L) != 0) {
            // api target 1

            this.noDayGroup.setVisibility(noDayVisibility);
            this.daySection.setVisibility(timerDayVisibility);
            TextViewBindingAdapter.setText(this.dayText, stringValueOfTimerDayGet);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // api target 1

            this.arrowIcon.setVisibility(activeVisibility);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.hourText, hourText);
        }
        if ((dirtyFlags & 0x428L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.minuteText, minuteText);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // api target 1

            this.tipText.setVisibility(runningVisibility);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.secondsText, secondText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
