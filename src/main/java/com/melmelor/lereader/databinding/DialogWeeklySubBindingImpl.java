/*
 * Binds the weekly subscription dialog layout to a WeeklySubscriptionBindingHandler and wires two
 * ClickListener callbacks whose ids lead back into _internalCallbackOnClick. setVariable stores
 * the handler and sets dirty bit 1, while invalidateAll sets bit 2. executeBindings consumes the
 * flags under the instance lock and attaches the listeners only when bit 2 is set. Clicks read the
 * handler at click time, so a handler set after the listeners are attached still takes effect.
 */
package com.melmelor.lereader.databinding;

import callback.ClickListener;

import android.os.CountDownTimer;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melmelor.lereader.ui.dialog.WeeklySubscriptionDialog;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.wiget.GradientTextView;

public class DialogWeeklySubBindingImpl extends DialogWeeklySubBinding implements ClickListener.ClickCallback {

    /**
     * Maps seven layout view ids to slots 3 through 9 of the array that mapBindings fills; slots 0
     * to 2 are filled from tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    @Nullable
    public final ClickListener callback1;
    @Nullable
    public final ClickListener callback2;
    /**
     * Pending-change bits: 1 means the handler variable changed and 2 means a full rebind was
     * requested; zero means nothing is pending.
     */
    public long dirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131361941, 8);
        sViewIds.put(2131361988, 3);
        sViewIds.put(2131362179, 9);
        sViewIds.put(2131363293, 6);
        sViewIds.put(2131363335, 7);
        sViewIds.put(2131363362, 4);
        sViewIds.put(2131363476, 5);
    }

    /**
     * mapBindings walks the view tree into a 10-slot array, and the private constructor then casts
     * the slots into fields.
     */
    public DialogWeeklySubBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view,
                mapBindings(dataBindingComponent, view, 10,
                        (IncludedLayouts) null,
                        sViewIds));

    }

    private DialogWeeklySubBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view,
                (Button) objArr[2],
                (TextView) objArr[1],
                (TextView) objArr[6],
                (TextView) objArr[7]);
        // Views that are not bound are only type-checked
        TextView staticText = (TextView) objArr[8];
        View staticView = (View) objArr[3];
        TextView secondStaticText = (TextView) objArr[9];
        GradientTextView gradientText = (GradientTextView) objArr[4];
        View secondStaticView = (View) objArr[5];
        // Starts with every bit set; the invalidateAll call at the end narrows this to 2 before
        // any binding runs.
        this.dirtyFlags = -1L;

        // Drops the layout tags that mapBindings used to find these views, now that the views are
        // held in fields.
        this.subscribeButton.setTag(null);
        ((ConstraintLayout) objArr[0])
                .setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);

        // Each ClickListener hands its id back to _internalCallbackOnClick: 1 takes the purchase
        // path and 2 the dismiss path.
        this.callback1 = new ClickListener(this, 1);
        this.callback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Dispatches on the callback id; any id other than 1 or 2, or a null handler, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        if (i != 1) {
            if (i == 2) {
                WeeklySubscriptionDialog.WeeklySubscriptionBindingHandler weeklySubscriptionBindingHandler = this.data;
                if (weeklySubscriptionBindingHandler != null) {
                    WeeklySubscriptionDialog dialog = weeklySubscriptionBindingHandler.dialog;
                    // Id 2 comes from subscribeButton: it shows a toast from a string resource,
                    // stops the timer and closes the dialog; dismissAllowingStateLoss does not
                    // throw if the host's state is already saved.
                    ToastUtils.showToast(dialog.getResources().getString(2131952698));
                    // The field is nulled after cancel so it no longer refers to a stopped timer.
                    CountDownTimer countDownTimer = dialog.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        dialog.countDownTimer = null;
                    }
                    dialog.dismissAllowingStateLoss();
                    return;
                }
                return;
            }
            return;
        }
        WeeklySubscriptionDialog.WeeklySubscriptionBindingHandler data = this.data;
        if (data != null) {
            // Id 1 comes from titleText, and its click goes to the dialog listener's onPurchase.
            data.dialog.listener.onPurchase();
        }
    }

    /**
     * Snapshots and clears dirtyFlags under the lock so that changes made during binding are kept
     * for the next pass; only bit 2 has an effect, so setVariable alone (bit 1) attaches nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            this.subscribeButton.setOnClickListener(this.callback2);
            this.titleText.setOnClickListener(this.callback1);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the unused-by-binding bit 1.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit instead of ORing it in; requestRebind
            // then schedules executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never marks anything dirty.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 22 is accepted; returning false tells the data binding framework that
        // this layout has no such variable.
        if (22 != i) {
            return false;
        }
        this.data = (WeeklySubscriptionDialog.WeeklySubscriptionBindingHandler) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
        return true;
    }

}
