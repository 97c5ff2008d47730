/*
 * Binds the recharge retention dialog's layout to a RechargeRetentionBean and a click handler. The
 * constructor resolves the views, builds two click listeners and schedules a full rebind.
 * setVariable stores a bean or a handler, raises a dirty bit and asks for another rebind.
 * executeBindings turns the bean's price, coin and giving amounts into text, and only on a full
 * rebind attaches the listeners and the discount background. Clicks come back through
 * _internalCallbackOnClick, which reads the click handler at click time, so a handler set after
 * binding takes effect without a rebind.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import app.support.PayloadHandler;

import android.os.CountDownTimer;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.RechargeRetentionBean;
import com.melmelor.lereader.ui.dialog.RechargeDetainmentDialog;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.RoundTextView;

import kotlin.jvm.functions.Function1;

public class DialogRechargeDetainmentBindingImpl extends DialogRechargeDetainmentBinding implements ClickListener.ClickCallback {

    /**
     * Maps the ids of views that carry no binding expression to slots 9 to 17 of the mapBindings
     * array; slots 0 to 8 are the tagged views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_dismiss, 9);
        sViewsWithIds.put(R.id.layout_close, 10);
        sViewsWithIds.put(R.id.text_content, 11);
        sViewsWithIds.put(R.id.layout_extra_coin, 12);
        sViewsWithIds.put(R.id.image_coin, 13);
        sViewsWithIds.put(R.id.img_retained, 14);
        sViewsWithIds.put(R.id.img_discount, 15);
        sViewsWithIds.put(R.id.img_bg, 16);
        sViewsWithIds.put(R.id.text_title, 17);
    }
    // listeners
    @Nullable
    public final ClickListener confirmListener;
    /**
     * Source ids: closeListener reports 1 and is attached to btnClose; confirmListener reports 2
     * and is attached to submit. _internalCallbackOnClick switches on these numbers.
     */
    @Nullable
    public final ClickListener closeListener;

    public DialogRechargeDetainmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Walks the inflated view tree once into an 18-slot array, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private DialogRechargeDetainmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (RoundTextView) bindings[3]
            , (RoundTextView) bindings[12]
            );
        // Clears the tags mapBindings read to locate these views.
        this.discountAmount.setTag(null);
        this.btnClose.setTag(null);
        this.textCoin.setTag(null);
        this.textCoinSummary.setTag(null);
        this.textUnit.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.text1.setTag(null);
        this.textPrice.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        confirmListener = new ClickListener(this, 2);
        closeListener = new ClickListener(this, 1);
        // Called after both listeners exist, so the full rebind it schedules has them to attach.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit 0x8 rather than ORing it in; executeBindings'
     * bean mask 0xa includes 0x8, so a full rebind also rebuilds the bean texts.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, read under the same lock that setVariable and
     * executeBindings use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for ids 19, 11 and 22 and false for any other, so the caller learns the layout
     * has no such variable. Id 11 sets bit 0x2 and id 22 sets bit 0x4 before a rebind is
     * requested.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        if (19 == variableId) {
            // the title variable is not used by this layout
            String title = (String) variable;
        }
        else if (11 == variableId) {
            this.retentionBean = (RechargeRetentionBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            if (22 != variableId) {
                return false;
            }
            // Bit 0x4 is never tested in executeBindings: the handler is only read when a click
            // arrives.
            this.clickHandler = (RechargeDetainmentDialog.ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a variable set while bindings run raises a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeRetentionBean retentionBean = this.retentionBean;
        // retention bean changed or full rebind
        long retentionBeanDirty = 0xaL & dirtyFlags;
        String coinText = null;
        String coinSummaryText = null;
        String givingText = null;
        String price = null;

        // Example: good_coin 100 gives the prefix "100 ", and both coin texts become that prefix
        // followed by the same string resource, built in two separate builders. With a null bean,
        // price stays null, so text1 and textPrice are cleared.
        if (retentionBeanDirty != 0) {
            Integer goodGiving = null;
            Integer goodCoin = null;
            if (retentionBean != null) {
                price = retentionBean.getPrice();
                goodGiving = retentionBean.getGood_giving();
                goodCoin = retentionBean.getGood_coin();
            }
            String givingPrefix = goodGiving + " ";
            String coinPrefix = goodCoin + " ";
            givingText = PayloadHandler.newBuilder(givingPrefix).append(textUnit.getResources().getString(2131952693)).toString();
            coinText = PayloadHandler.newBuilder(coinPrefix).append(textCoin.getResources().getString(2131951735)).toString();
            coinSummaryText = PayloadHandler.newBuilder(coinPrefix).append(textCoinSummary.getResources().getString(2131951735)).toString();
        }
        // Done only on a full rebind: the listeners and the fixed background depend on no
        // variable, so setting a bean or handler later does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.bindBackground(this.discountAmount, -1, 0, 0.0f, 20, 0, 0, 0, 0, 0, 0, null);
            this.btnClose.setOnClickListener(closeListener);
            this.submit.setOnClickListener(confirmListener);
        }
        if (retentionBeanDirty != 0) {
            TextViewBindingAdapter.setText(this.textCoin, coinText);
            TextViewBindingAdapter.setText(this.textCoinSummary, coinSummaryText);
            TextViewBindingAdapter.setText(this.textUnit, givingText);
            // The same price string feeds both text1 and textPrice.
            TextViewBindingAdapter.setText(this.text1, price);
            TextViewBindingAdapter.setText(this.textPrice, price);
        }
    }

    /**
     * Both branches do nothing while clickHandler is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                RechargeDetainmentDialog.ClickHandler clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    // Close path: logs a cancel click tagged with the dialog's class, stops the
                    // dialog's countdown timer if one exists so it cannot tick on after the close,
                    // then dismisses even if the dialog's state has already been saved.
                    TrackerServices trackerServices = TrackerServices.getInstance();
                    RechargeDetainmentDialog dialog = clickHandler.outer;
                    trackerServices.clickCancel(dialog.getClass());
                    CountDownTimer countDownTimer = dialog.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    dialog.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                RechargeDetainmentDialog.ClickHandler clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    // Confirm path: passes TRUE to the dialog's onResult callback if one is set;
                    // this branch does not dismiss the dialog itself.
                    Function1 confirmCallback = clickHandler.outer.getOnResult();
                    if (confirmCallback != null) {
                        confirmCallback.invoke(Boolean.TRUE);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
