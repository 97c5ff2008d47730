/*
 * Implements the welfare ad dialog binding by attaching four ClickListener callbacks to the ad
 * image and three text views and routing their clicks by id through the WelfareBindingHandler's
 * dialog. What a click does depends on the static WelfareJumpAdDialog.status, so one view can
 * start a reward ad, send a seven-day unlock request, reopen the dialog in another status or open
 * a link. setVariable sets bit 1 and invalidateAll sets bit 2, but executeBindings acts only on
 * bit 2, where it sets the listeners and two text backgrounds.
 */
package com.melmelor.lereader.databinding;

import callback.ClickListener;

import app.binding.BindingAdapters;
import app.callbacks.FragmentCallback;
import app.observer.SevenDayUnlockObserver;

import app.claim.ClaimCallback;


import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melmelor.lereader.R;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.dialog.WelfareJumpAdDialog;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public class DialogWelfareJumpAdBindingImpl extends DialogWelfareJumpAdBinding implements ClickListener.ClickCallback {

    /**
     * Ids do not follow field order: callback1 carries id 3 (reclaimText), callback2 id 4
     * (continueText), callback3 id 1 (adImage) and callback4 id 2 (watchAdText), as attached in
     * executeBindings.
     */
    @Nullable
    public final ClickListener callback1;
    @Nullable
    public final ClickListener callback2;
    @Nullable
    public final ClickListener callback3;
    @Nullable
    public final ClickListener callback4;
    /**
     * Maps two layout ids to slots 5 and 6 of the 7-slot array; slots 0 to 4 come from tagged
     * views.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 2 (full rebind),
     * and setVariable ORs in 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title_text, 5);
        sViewIds.put(R.id.desc_text, 6);
    }

    public DialogWelfareJumpAdBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent,
                view,
                mapBindings(dataBindingComponent,
                        view,
                        7,
                        null,
                        sViewIds));
    }

    private DialogWelfareJumpAdBindingImpl(DataBindingComponent dataBindingComponent,
                                           View view,
                                           Object[] objArr) {
        // Slot 6, mapped from R.id.desc_text, becomes closeText, and slot 5, mapped from
        // R.id.title_text, becomes confirmText; only the tagged views have their tags cleared
        // below.
        super(dataBindingComponent,
                view,
                (ImageView) objArr[1],
                (TextView) objArr[6],
                (TextView) objArr[5],
                (TextView) objArr[2],
                (TextView) objArr[4],
                (TextView) objArr[3]);

        this.adImage.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.watchAdText.setTag(null);
        this.continueText.setTag(null);
        this.reclaimText.setTag(null);
        setRootTag(view);

        this.callback1 = new ClickListener(this, 3);
        this.callback2 = new ClickListener(this, 4);
        this.callback3 = new ClickListener(this, 1);
        this.callback4 = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Each branch reads eventHandler at click time and does nothing when it is null; in DEFAULT
     * status each branch first logs a tracker event, which is try-again for id 3 and close for the
     * others.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        switch (i) {
            // Id 1 (adImage) and id 4 (continueText) both just close the dialog through
            // dismissSafely.
            case 1:
                WelfareJumpAdDialog.WelfareBindingHandler eventHandler = this.eventHandler;
                if (eventHandler != null) {
                    if (WelfareJumpAdDialog.status == WelfareJumpAdDialog.WelfareStatus.DEFAULT) {
                        TrackerServices.getInstance().webAdAlertClose();
                    }
                    eventHandler.dialog.dismissSafely();
                }
                break;
            // Id 2 (watchAdText) goes through the dialog's WelfareCallback, which must be a
            // ClaimCallback holding a WelfareFragment and a WelfareJumpAdDialog, or the casts
            // throw ClassCastException.
            case 2:
                WelfareJumpAdDialog.WelfareBindingHandler eventHandler1 = this.eventHandler;
                if (eventHandler1 != null) {
                    if (WelfareJumpAdDialog.status == WelfareJumpAdDialog.WelfareStatus.DEFAULT) {
                        TrackerServices.getInstance().webAdAlertClose();
                    }
                    WelfareJumpAdDialog.WelfareCallback callback = eventHandler1.dialog.callback;
                    if (callback != null) {
                        // Status is captured once here, and the decision below uses it after the
                        // dialog is dismissed.
                        WelfareJumpAdDialog.WelfareStatus status = WelfareJumpAdDialog.status;
                        WelfareFragment fragment = (WelfareFragment) ((ClaimCallback) callback).fragment;
                        WelfareJumpAdDialog dialog = (WelfareJumpAdDialog) ((ClaimCallback) callback).dialog;
                        // Dismisses only when the fragment is added and its Dialog exists, so a
                        // dialog that is not showing is left alone.
                        if (dialog.isAdded() && dialog.getDialog() != null) {
                            dialog.dismiss();
                        }
                        // CONTINUE shows loading and requests the seven-day unlock with argument
                        // 2, passing the result to a SevenDayUnlockObserver that is also given 2;
                        // WATCH_AD reopens the dialog in CONTINUE status with the string reclaim2;
                        // DEFAULT does nothing.
                        if (status == WelfareJumpAdDialog.WelfareStatus.CONTINUE) {
                            fragment.showLoadingDialog();
                            WelfareViewModel viewModel = fragment.viewModel;
                            RetrofitService.getInstance().getDealSevenUnlockWelfare(2).subscribe(new SevenDayUnlockObserver(viewModel, 2));
                            return;
                        } else if (status == WelfareJumpAdDialog.WelfareStatus.WATCH_AD) {
                            fragment.showJumpAdDialog(WelfareJumpAdDialog.WelfareStatus.CONTINUE, "", "reclaim2");
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Id 3 (reclaimText) follows the same pattern as id 2 through the dialog's
            // WelfareListener, which must be a FragmentCallback.
            case 3:
                WelfareJumpAdDialog.WelfareBindingHandler eventHandler3 = this.eventHandler;
                if (eventHandler3 != null) {
                    if (WelfareJumpAdDialog.status == WelfareJumpAdDialog.WelfareStatus.DEFAULT) {
                        TrackerServices.getInstance().webAdAlertTryAgain();
                    }
                    WelfareJumpAdDialog.WelfareListener listener = eventHandler3.dialog.listener;
                    if (listener != null) {
                        WelfareJumpAdDialog.WelfareStatus status5 = WelfareJumpAdDialog.status;
                        WelfareFragment fragment2 = (WelfareFragment) ((FragmentCallback) listener).fragment;
                        WelfareJumpAdDialog dialog2 = (WelfareJumpAdDialog) ((FragmentCallback) listener).dialog;
                        if (dialog2.isAdded() && dialog2.getDialog() != null) {
                            dialog2.dismiss();
                        }
                        // For example, a reclaimText click in CONTINUE reopens the dialog in
                        // WATCH_AD with reclaim1, and a reclaimText click in that dialog then
                        // shows loading, starts a reward ad and requests the unlock with argument
                        // 1.
                        if (status5 == WelfareJumpAdDialog.WelfareStatus.WATCH_AD) {
                            fragment2.showLoadingDialog();
                            fragment2.showRewardAd(true);
                            WelfareViewModel viewModel2 = fragment2.viewModel;
                            RetrofitService.getInstance().getDealSevenUnlockWelfare(1).subscribe(new SevenDayUnlockObserver(viewModel2, 1));
                            return;
                        } else if (status5 == WelfareJumpAdDialog.WelfareStatus.CONTINUE) {
                            fragment2.showJumpAdDialog(WelfareJumpAdDialog.WelfareStatus.WATCH_AD, "", "reclaim1");
                            return;
                        } else if (status5 == WelfareJumpAdDialog.WelfareStatus.DEFAULT && !TextUtils.isEmpty(fragment2.extraText)) {
                            fragment2.openUrl(fragment2.extraText);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                WelfareJumpAdDialog.WelfareBindingHandler eventHandler4 = this.eventHandler;
                if (eventHandler4 != null) {
                    if (WelfareJumpAdDialog.status == WelfareJumpAdDialog.WelfareStatus.DEFAULT) {
                        TrackerServices.getInstance().webAdAlertClose();
                    }
                    eventHandler4.dialog.dismissSafely();
                    return;
                }
                return;
        }
    }

    /**
     * Consumes the flags under the lock; only bit 2 matters, so the listeners and backgrounds are
     * set once per invalidateAll and not when the handler changes.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 2) != 0) {
            this.adImage.setOnClickListener(this.callback3);
            this.watchAdText.setOnClickListener(this.callback4);
            this.continueText.setOnClickListener(this.callback2);
            // Both texts get their background from BindingAdapters.bindBackground with the same
            // arguments except the ninth, which is 16 here and 0 for reclaimText.
            BindingAdapters.bindBackground(this.continueText, -3854, 0, 0.0F, 0, 0, 0, 16, 16, 0, 0, null);
            this.reclaimText.setOnClickListener(this.callback1);
            BindingAdapters.bindBackground(this.reclaimText, -3854, 0, 0.0F, 0, 0, 0, 16, 0, 0, 0, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists while any flag bit is set.
            return 0L != this.dirtyFlags;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 2, so an unconsumed bit 1 is dropped; this changes nothing,
            // because bit 1 has no effect in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered here, so this never reports a handled change.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts only variable id 22, storing the handler and setting bit 1; any other id returns
        // false and leaves state unchanged.
        if (22 != i) {
            return false;
        }
        this.eventHandler = (WelfareJumpAdDialog.WelfareBindingHandler) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
        return true;
    }
}
