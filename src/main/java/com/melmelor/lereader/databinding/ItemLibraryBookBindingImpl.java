/*
 * Binds a library book cell from a LibraryBean: cover, title, chapter progress, subscription
 * status, a checkbox with a checked mask, and a free-time countdown. setVariable with id 17 stores
 * the item and sets bit 0x4. The item's remainFreeTime and checked observables are registered as
 * local fields 0 and 1, and their changes set bits 0x1 and 0x2 through onFieldChange.
 * invalidateAll sets bit 0x8. executeBindings takes the flags and uses masks so that each group of
 * views is rewritten only when one of its own inputs, the item, or a full rebind is dirty.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.LibraryBean;
import com.melmelor.lereader.bean.SubscriptType;
import com.melmelor.lereader.wiget.LibraryTextView;

import java.util.Locale;

public class ItemLibraryBookBindingImpl extends ItemLibraryBookBinding {

    /**
     * Bits: 0x1 remaining free time, 0x2 checked state, 0x4 item, 0x8 full rebind. Starting at -1
     * makes the first pass bind everything.
     */
    public long mDirtyFlags = -1L;

    public ItemLibraryBookBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 holds the root, and slots 1 to 7 hold the seven child views, which the private
        // constructor casts to their widget types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemLibraryBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LibraryTextView) bindings[2]
            );
        this.leftShadow.setTag(null);
        this.ivCover.setTag(null);
        this.checkedMask.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressHorizontal.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvTitle.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            mItem = (LibraryBean) variable;
            synchronized(this) {
                // Bit 0x4 makes the next pass reread the item fields, re-register both observables
                // and redo the countdown and the checkbox.
                mDirtyFlags |= 0x4L;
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
        // localFieldId is the slot that executeBindings gives to updateRegistration: 0 for
        // remainFreeTime and 1 for checked. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRemainFreeTime((ObservableLong) object, fieldId);
            case 1 :
                return onChangeItemChecked((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemainFreeTime(ObservableLong itemRemainFreeTime, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when it is set. Returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked(ObservableField<Integer> itemChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LibraryBean item = mItem;
        int itemSortId;
        int countdownVisibility;
        int checkedMaskVisibility;
        int checkBoxVisibility;
        int itemChapteNum;
        String itemBookName;
        int statusVisibility;
        SubscriptType itemMSubscriptType;
        Drawable checkDrawable;
        String itemBookUrl;
        long remainTime;

        // 0xf covers all four input bits. When none is set, every value falls to its default and
        // the masks below skip every view write.
        if ((dirtyFlags & 0xfL) != 0) {
            // Item fields are read only when the item or a full rebind is dirty (0xc). A null item
            // gives zeros and nulls.
            if ((dirtyFlags & 0xcL) != 0 && item != null) {
                itemSortId = item.getSortId();
                itemChapteNum = item.getChapteNum();
                itemBookName = item.getBookName();
                itemBookUrl = item.getBookUrl();
                itemMSubscriptType = item.mSubscriptType;
            } else {
                itemSortId = 0;
                itemChapteNum = 0;
                itemMSubscriptType = null;
                itemBookName = null;
                itemBookUrl = null;
            }

            // Mask 0xd: the countdown depends on remainFreeTime, the item or a full rebind, but
            // not on the checked state.
            long remainFlags = dirtyFlags & 0xdL;
            if (remainFlags != 0) {
                ObservableLong itemRemainFreeTime = item != null ? item.remainFreeTime : null;
                // Re-registers slot 0 on each pass, so the listener follows the current item's
                // observable. Passing null removes the registration.
                updateRegistration(0, itemRemainFreeTime);
                remainTime = itemRemainFreeTime != null ? itemRemainFreeTime.get() : 0L;
                // Example: remainTime 0 gives status VISIBLE and countdown GONE, while 5 gives
                // status GONE and countdown VISIBLE, so only one of the two is shown.
                boolean hasRemainTime = remainTime > 0L;
                if (remainFlags != 0) {
                    dirtyFlags |= hasRemainTime ? 160L : 80L;
                }
                statusVisibility = hasRemainTime ? View.GONE : View.VISIBLE;
                countdownVisibility = hasRemainTime ? View.VISIBLE : View.GONE;
            } else {
                remainTime = 0L;
                countdownVisibility = 0;
                statusVisibility = 0;
            }

            // Mask 0xe: the checkbox depends on the checked state, the item or a full rebind.
            long checkedFlags = dirtyFlags & 0xeL;
            if (checkedFlags != 0) {
                ObservableField<Integer> itemChecked = item != null ? item.checked : null;
                updateRegistration(1, itemChecked);
                // 0: hidden, 1: half checked, 2: checked
                int checkedState = ViewDataBinding.safeUnbox(itemChecked != null ? itemChecked.get() : null);
                boolean isChecked = checkedState == 2;
                boolean isHidden = checkedState == 0;
                boolean isHalfChecked = checkedState == 1;
                if (checkedFlags != 0) {
                    dirtyFlags |= isChecked ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= isHidden ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= isHalfChecked ? 512L : 256L;
                }
                // Example: state 1 shows the checkbox with the half-checked drawable and hides the
                // mask. State 2 shows the checkbox with the other drawable and also shows the
                // mask. State 0 hides both.
                checkedMaskVisibility = isChecked ? View.VISIBLE : View.GONE;
                checkBoxVisibility = isHidden ? View.GONE : View.VISIBLE;
                checkDrawable = AppCompatResources.getDrawable(this.leftShadow.getContext(), isHalfChecked ? 2131231793 : 2131231655);
            } else {
                checkedMaskVisibility = 0;
                checkBoxVisibility = 0;
                checkDrawable = null;
            }
        } else {
            remainTime = 0L;
            checkedMaskVisibility = 0;
            itemSortId = 0;
            itemBookUrl = null;
            countdownVisibility = 0;
            checkBoxVisibility = 0;
            itemChapteNum = 0;
            itemBookName = null;
            checkDrawable = null;
            itemMSubscriptType = null;
            statusVisibility = 0;
        }

        // The checkbox views are written only when their mask is dirty, so a countdown tick leaves
        // them untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftShadow, checkDrawable);
            this.leftShadow.setVisibility(checkBoxVisibility);
            this.checkedMask.setVisibility(checkedMaskVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindCoverImg(this.ivCover, itemBookUrl, 8, AppCompatResources.getDrawable(this.ivCover.getContext(), 2131231102));
            // ProgressBar.setProgress clamps to the current max, so the max is set first. For
            // example, max 20 followed by progress 7 shows 7 of 20.
            this.progressHorizontal.setMax(itemChapteNum);
            this.progressHorizontal.setProgress(itemSortId);
            TextViewBindingAdapter.setText(this.tvTitle, itemBookName);
            // A null subscript type skips the call and leaves whatever status tvStatus already
            // showed.
            if(itemMSubscriptType != null) {
                    this.tvStatus.setStatus(itemMSubscriptType);
            }
        }
        // These backgrounds depend on no data, so they are drawn only on a full rebind (0x8),
        // which includes the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.bindBackground(this.checkedMask, 1593835520, 0, 0.0F, 8, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.tvCountdown, 0, 0, 0.0F, 0, 0, 8, 0, 8, -25302, -50643, GradientDrawable.Orientation.LEFT_RIGHT);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the time is 0 or less, the text keeps its old value and only the visibility
            // below changes, which hides the countdown.
            if (remainTime > 0L) {
                // remaining free time shown as hh:mm:ss
                int seconds = (int) remainTime;
                int hours;
                int minutes;
                if (seconds >= 60) {
                    minutes = seconds / 60;
                    seconds %= 60;
                    if (minutes >= 60) {
                        hours = minutes / 60;
                        minutes %= 60;
                    } else {
                        hours = 0;
                    }
                } else {
                    minutes = 0;
                    hours = 0;
                }
                this.tvCountdown.setText(new StringBuilder()
                        .append(String.format(Locale.getDefault(), "%02d", Integer.valueOf(hours))).append(":")
                        .append(String.format(Locale.getDefault(), "%02d", Integer.valueOf(minutes))).append(":")
                        .append(String.format(Locale.getDefault(), "%02d", Integer.valueOf(seconds))).toString());
            }
            this.tvCountdown.setVisibility(countdownVisibility);
            this.tvStatus.setVisibility(statusVisibility);
        }
    }
}
