/*
 * Binds a SectionTitleBean to a section header: title text, an icon whose visibility follows
 * isHideArrow, and an included timer layout hidden unless the bean's ObservableLong time is above
 * zero. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings swaps the mask for zero under the lock and applies just the updates whose bits
 * are set. Bit 0x4 marks a new section title, 0x2 a change of the watched time, 0x1 a change
 * reported by the included binding, and 0x8 a full refresh. The included IncludeTimerBinding is
 * invalidated, given the lifecycle owner and executed along with this binding.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.melmelor.lereader.BR;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.SectionTitleBean;
import com.melmelor.lereader.bean.TimersBean;

public class ItemDiscoverTitleBindingImpl extends ItemDiscoverTitleBinding {

    /**
     * Records one include in the five-slot binding array: the view in slot 2, later kept as
     * mboundView1, contains the include_timer layout, whose binding is placed in slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView1;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"include_timer"},
            new int[] {4},
            new int[] {R.layout.include_timer});
    }

    public ItemDiscoverTitleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills five slots that the private constructor reads as: 0 root layout, 1
        // title text, 2 timer container, 3 icon, 4 included timer binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private ItemDiscoverTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (IncludeTimerBinding) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        setContainedBinding(this.timer);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are replaced by 0x8, which falls inside
                // both the 0xe and 0xc masks checked in executeBindings.
                mDirtyFlags = 0x8L;
        }
        timer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only id accepted; other ids return false, and a value that is not a
        // SectionTitleBean throws ClassCastException on the cast.
        if (17 == variableId) {
            setSectionTitle((SectionTitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSectionTitle(@Nullable SectionTitleBean SectionTitle) {
        // The bean is stored before the bit is set, so the next executeBindings reads the new
        // value.
        this.mSectionTitle = SectionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimer((IncludeTimerBinding) object, fieldId);
            case 1 :
                return onChangeTimerTime((ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimer(IncludeTimerBinding Timer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerTime(ObservableLong TimerTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        SectionTitleBean sectionTitle = mSectionTitle;
        ObservableLong timerTime = null;
        TimersBean timers = null;
        int timerVisibility = 0;
        String sectionTitleTitle;
        int arrowVisibility;

        // 0xe covers 0x2, 0x4 and 0x8. Example: after setSectionTitle alone the snapshot is 0x4,
        // so both 0x4 & 0xe and 0x4 & 0xc are non-zero and every value below is recomputed.
        if (((dirtyFlags & 0xeL) != 0)) {
            // A time-only change (0x2) skips the bean's fields; title, timers and arrow keep
            // defaults that are never applied, because the later 0xc check fails too.
            long titleFlags = dirtyFlags & 0xcL;
            if (titleFlags != 0) {
                boolean sectionTitleIsHideArrow;
                if (sectionTitle != null) {
                    timers = sectionTitle.timers;
                    sectionTitleTitle = sectionTitle.getTitle();
                    sectionTitleIsHideArrow = sectionTitle.isHideArrow();
                } else {
                    timers = null;
                    sectionTitleTitle = null;
                    sectionTitleIsHideArrow = false;
                }
                if (titleFlags != 0) {
                    if (sectionTitleIsHideArrow) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if (sectionTitleIsHideArrow) {
                    arrowVisibility = View.GONE;
                } else {
                    arrowVisibility = View.VISIBLE;
                }
            } else {
                timers = null;
                sectionTitleTitle = null;
                arrowVisibility = 0;
            }

            if (sectionTitle != null) {
                timerTime = sectionTitle.getTime();
            }
            boolean timerHidden = true;
            // Re-registering slot 1 on each pass moves the listener to the current ObservableLong,
            // or removes it when timerTime is null, so a later set() on it reaches
            // onChangeTimerTime.
            updateRegistration(1, timerTime);
            // The timer is only shown while time remains
            if (((timerTime != null) ? timerTime.get() : 0L) > 0L) {
                timerHidden = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (timerHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: a time of 0, a null time or a null bean leaves timerHidden true and gives
            // GONE; a time of 5 keeps the initial 0, which is View.VISIBLE.
            if (timerHidden) {
                timerVisibility = View.GONE;
            }
        } else {
            sectionTitleTitle = null;
            arrowVisibility = 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.timer.getRoot().setVisibility(timerVisibility);
            this.mboundView1.setVisibility(timerVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.timer.setTimer(timers);
            this.icon.setVisibility(arrowVisibility);
            TextViewBindingAdapter.setText(this.titleView, sectionTitleTitle);
        }
        // Runs after the setTimer call above, so the included timer reflects it in the same pass.
        ViewDataBinding.executeBindingsOn(timer);
    }
}
