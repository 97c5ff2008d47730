/*
 * Implements the welfare header binding by mapping the inflated view tree into fields and
 * recording changed inputs as bits in mDirtyFlags. Setters and observer callbacks (onFieldChange)
 * set those bits and schedule a rebind. executeBindings takes and clears the bits, reads LiveData
 * values from the view model and the check-in data, and then writes texts, visibilities, gradient
 * backgrounds and recycler content for only the affected views. Two ClickListener instances route
 * taps back into _internalCallbackOnClick, which reads the click handler at the moment of the
 * click.
 */
package com.melmelor.lereader.databinding;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.bean.welfare.WelfareItem;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.activity.DiscountCardActivity;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.wiget.ReadProgressLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindingAdapters;

import callback.ClickListener;

public class HeaderWelfareBindingImpl extends HeaderWelfareBinding implements ClickListener.Callback {

    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        // Views that have an id but no binding expression get fixed slots 13 to 19 in the array
        // that mapBindings fills; the lower slots hold the views the layout tags for binding.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.svg_sign, 13);
        sViewIdMap.put(R.id.textView2, 14);
        sViewIdMap.put(R.id.tv_vip_tip, 15);
        sViewIdMap.put(R.id.tv_discount, 16);
        sViewIdMap.put(R.id.ll_card_header, 17);
        sViewIdMap.put(R.id.logo, 18);
        sViewIdMap.put(R.id.tv_sign_days, 19);
    }
    @NonNull
    public final TextView signStatusText;
    @NonNull
    public final ConstraintLayout vipCardLayout;
    @NonNull
    public final ConstraintLayout signLayout;
    @NonNull
    public final LinearLayout checkinLayout;
    @NonNull
    public final TextView deadlineText;
    @NonNull
    public final TextView renewButton;
    // listeners
    @Nullable
    public final ClickListener mCallback2;
    /**
     * mCallback1 (source id 1) is attached to checkinLayout and mCallback2 (source id 2) to
     * renewButton; that id selects the branch taken in _internalCallbackOnClick.
     */
    @Nullable
    public final ClickListener mCallback1;

    public HeaderWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the total slot count, covering the tagged views and the id-mapped slots 13 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewIdMap));
    }
    private HeaderWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 14 and 19 come from the id map and carry no binding expression, so checkinText and
        // dayText get no tag reset below.
        super(bindingComponent, root
            , (ReadProgressLayout) bindings[11]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.signStatusText = (TextView) bindings[1];
        // Each bound view's tag is cleared once mapBindings has located that view, so the
        // placeholder tag does not stay on it.
        this.signStatusText.setTag(null);
        this.vipCardLayout = (ConstraintLayout) bindings[10];
        this.vipCardLayout.setTag(null);
        this.signLayout = (ConstraintLayout) bindings[2];
        this.signLayout.setTag(null);
        this.checkinLayout = (LinearLayout) bindings[6];
        this.checkinLayout.setTag(null);
        this.deadlineText = (TextView) bindings[8];
        this.deadlineText.setTag(null);
        this.renewButton = (TextView) bindings[9];
        this.renewButton.setTag(null);
        this.progressLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.vipTipText.setTag(null);
        this.discountText.setTag(null);
        this.signDaysText.setTag(null);
        this.economizeText.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Schedules the first full pass; this replaces the -1 initial value of mDirtyFlags with
        // the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit. Every view-writing mask in executeBindings
                // includes it, so one pass rewrites all views and also installs the click
                // listeners and fixed backgrounds, which depend on that bit alone.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty bits count here, because mapBindings was given no included layouts
            // and there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in each setter; an unknown id
        // returns false, which tells the caller this layout has no such variable.
        if (37 == variableId) {
            setViewModel((WelfareViewModel) variable);
        }
        else if (22 == variableId) {
            setClickHandler((WelfareFragment.HeaderPlaceholder) variable);
        }
        else if (1 == variableId) {
            setAdapter((BaseQuickAdapter) variable);
        }
        else if (4 == variableId) {
            setCheckinData((MutableLiveData<CheckinBean>) variable);
        }
        else if (23 == variableId) {
            setWelfareItems((MutableLiveData<List<WelfareItem>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable WelfareViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // 0x40 is part of all three view-model masks (0x241, 0x256, 0x248), so replacing the
            // view model re-reads its three LiveData fields and moves the observers to them.
            mDirtyFlags |= 0x40L;
        }
            notifyPropertyChanged(37);
            super.requestRebind();
    }
    @Override
    public final void setAdapter(@Nullable BaseQuickAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x100 is tested only through mask 0x300, so a new adapter rebinds just the recycler
            // adapter.
            mDirtyFlags |= 0x100L;
        }
            notifyPropertyChanged(1);
            super.requestRebind();
    }
    @Override
    public final void setCheckinData(@Nullable MutableLiveData<CheckinBean> CheckinData) {
        // Registration comes first so that the observer moves from the previous LiveData to this
        // one under local id 4; passing null drops the observer.
        updateLiveDataRegistration(4, CheckinData);
        this.checkinData = CheckinData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
            notifyPropertyChanged(4);
            super.requestRebind();
    }
    @Override
    public final void setClickHandler(@Nullable WelfareFragment.HeaderPlaceholder ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x80 appears in no mask in executeBindings, because the handler is read only when a
            // click arrives; setting it rewrites no view.
            mDirtyFlags |= 0x80L;
        }
            notifyPropertyChanged(22);
            super.requestRebind();
    }
    @Override
    public final void setWelfareItems(@Nullable MutableLiveData<List<WelfareItem>> WelfareItems) {
        // Observed under local id 5, so each value change reaches onChangeWelfareItems and sets
        // 0x20 again.
        updateLiveDataRegistration(5, WelfareItems);
        this.welfareItems = WelfareItems;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
            notifyPropertyChanged(23);
            super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 and 1 hold the view model's two
        // SingleLiveEvent fields, 2 the check-in's isSign, 3 the user LiveData, and 4 and 5 the
        // two LiveData variables.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignDays((SingleLiveEvent) object, fieldId);
            case 1 :
                return onChangeViewModelSign((SingleLiveEvent) object, fieldId);
            case 2 :
                return onChangeCheckinDataIsSign((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelUser((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeCheckinData((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeWelfareItems((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignDays(SingleLiveEvent ViewModelSignDays, int fieldId) {
        // Only fieldId 0 marks the bit; returning true makes the base class schedule a rebind,
        // while false leaves the binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSign(SingleLiveEvent ViewModelSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckinDataIsSign(ObservableInt CheckinDataIsSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(MutableLiveData ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckinData(MutableLiveData CheckinData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelfareItems(MutableLiveData WelfareItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WelfareViewModel viewModel = this.viewModel;
        BaseQuickAdapter adapter = this.adapter;
        LiveData<CheckinBean> checkinData = this.checkinData;
        LiveData<List<WelfareItem>> welfareItems = this.welfareItems;
        String signDaysString = null;
        boolean viewModelSignFalse = false;
        User user = null;
        boolean hasDeadline = false;
        String renewString = null;

        // 0x25f is the union of the three view-model masks below, so the view model is read only
        // if at least one of them is dirty.
        if ((dirtyFlags & 0x25fL) != 0L) {
            if ((dirtyFlags & 0x241L) != 0L) {
                LiveData<Integer> viewModelSignDays = viewModel != null ? viewModel.errorCodeEvent : null;
                updateLiveDataRegistration(0, viewModelSignDays);
                // String.valueOf on a null Integer yields the text "null", which is the text set
                // when the view model or its event value is absent.
                signDaysString = "" + String.valueOf(viewModelSignDays != null ? viewModelSignDays.getValue() : null);
            }
            if ((dirtyFlags & 0x256L) != 0L) {
                LiveData<Boolean> viewModelSign = viewModel != null ? viewModel.watchAdEvent : null;
                updateLiveDataRegistration(1, viewModelSign);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value makes viewModelSignFalse true.
                viewModelSignFalse = !ViewDataBinding.safeUnbox(viewModelSign != null ? viewModelSign.getValue() : null);
            }
            if ((dirtyFlags & 0x248L) != 0L) {
                LiveData<User> viewModelUser = viewModel != null ? viewModel.userLiveData : null;
                updateLiveDataRegistration(3, viewModelUser);
                user = viewModelUser != null ? viewModelUser.getValue() : null;
                // A null user counts as deadline 0, so only a strictly positive deadline selects
                // the deadline branch; 0x20000 and 0x2000000 then gate the formatted deadline and
                // economize strings later in this pass.
                hasDeadline = (user != null ? user.getDeadlineTime() : 0L) > 0L;
                if (hasDeadline) {
                    dirtyFlags |= 0x20000L | 0x200000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x100000L | 0x1000000L;
                }
                renewString = this.renewButton.getResources().getString(hasDeadline ? 2131952378 : 2131952366);
            }
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            dirtyFlags |= User.userShowVip() ? 0x2000L : 0x1000L;
        }

        List checkinDataSign = null;
        int checkinLayoutVisibility = 0;
        int signDaysVisibility = 0;
        int signDaysStartColor = 0;
        int signDaysEndColor = 0;
        if ((dirtyFlags & 0x256L) != 0L) {
            // The check-in value is read whenever any 0x256 input changed, because the layout's
            // visibility depends on both the check-in state and the view model's event.
            CheckinBean checkin = checkinData != null ? checkinData.getValue() : null;
            // The sign list is fetched only when check-in data or a full rebind is pending,
            // matching the 0x210 test before bindSubmitList.
            checkinDataSign = (dirtyFlags & 0x210L) != 0L && checkin != null ? checkin.getSign() : null;
            ObservableInt checkinDataIsSign = checkin != null ? checkin.isSign : null;
            // isSign is an ObservableInt, so it is observed with updateRegistration rather than
            // the LiveData variant, under slot 2.
            updateRegistration(2, checkinDataIsSign);
            // A null check-in or a null isSign reads as 0, so any value other than exactly 1
            // counts as not signed.
            boolean signed = (checkinDataIsSign != null ? checkinDataIsSign.get() : 0) == 1;
            if ((dirtyFlags & 0x214L) != 0L) {
                if (signed) {
                    dirtyFlags |= 0x800L | 0x8000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x400L | 0x4000L | 0x400000L;
                }
            }
            if ((dirtyFlags & 0x214L) != 0L) {
                // 8 and 0 are View.GONE and View.VISIBLE: when signed, signDaysText is hidden and
                // its start and end colors are the same; otherwise it is shown with a two-color
                // gradient.
                signDaysVisibility = signed ? 8 : 0;
                signDaysStartColor = signed ? -1710619 : -27573;
                signDaysEndColor = signed ? -1710619 : -1165798;
            }
            // Example: isSign 1 with watchAdEvent null gives true & true, so checkinLayout is
            // VISIBLE; isSign 1 with watchAdEvent true gives false, so the layout is GONE.
            boolean showCheckinLayout = signed & viewModelSignFalse;
            if ((dirtyFlags & 0x256L) != 0L) {
                dirtyFlags |= showCheckinLayout ? 0x80000L : 0x40000L;
            }
            checkinLayoutVisibility = showCheckinLayout ? 0 : 8;
        }

        // Read only when the items or a full rebind is pending; in any other case the null is
        // never used, because the write below tests the same mask.
        List<WelfareItem> progressLayoutItemData = (dirtyFlags & 0x220L) != 0L && welfareItems != null ? welfareItems.getValue() : null;

        String deadlineTimeString = null;
        if ((dirtyFlags & 0x20000L) != 0L) {
            // Built only when the deadline branch set 0x20000 earlier in this same pass.
            deadlineTimeString = this.deadlineText.getResources().getString(2131952365, user != null ? user.getDeadlineTimeStr() : null);
        }
        String economizeString = null;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            economizeString = this.economizeText.getResources().getString(2131952380, user != null ? user.getEconomizeMoney() : null);
        }
        String deadlineString;
        // Without a deadline, both texts fall back to fixed resources; with one, the formatted
        // strings from above are used. Outside this mask both are null, but they are not written
        // either, since the setText calls test 0x248 as well.
        if ((dirtyFlags & 0x248L) != 0L) {
            deadlineString = !hasDeadline ? this.deadlineText.getResources().getString(2131952443) : deadlineTimeString;
            if (!hasDeadline) {
                economizeString = this.economizeText.getResources().getString(2131952444);
            }
        } else {
            economizeString = null;
            deadlineString = null;
        }

        if ((dirtyFlags & 0x241L) != 0L) {
            TextViewBindingAdapter.setText(this.signStatusText, signDaysString);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // These backgrounds and listeners depend on no variable, so they are applied only on a
            // full rebind through 0x200.
            BindingAdapters.bindBackground(this.vipCardLayout, -1, 0, 0.0F, 16, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.signLayout, -1, 0, 0.0F, 16, 0, 0, 0, 0, 0, 0, null);
            this.checkinLayout.setOnClickListener(mCallback1);
            BindingAdapters.bindBackground(this.checkinLayout, 0, 0, 0.0F, 25, 0, 0, 0, 0, -27573, -1165798, GradientDrawable.Orientation.TOP_BOTTOM);
            this.renewButton.setOnClickListener(mCallback2);
            BindingAdapters.bindBackground(this.renewButton, 0, 0, 0.0F, 30, 0, 0, 0, 0, -334663, -1458042, GradientDrawable.Orientation.LEFT_RIGHT);
            // userShowVip is read here only during full rebinds, so a later change to it shows
            // only after invalidateAll runs again.
            this.vipTipText.setVisibility(User.userShowVip() ? 8 : 0);
            BindingAdapters.bindBackground(this.discountText, 0, 0, 0.0F, 25, 0, 0, 0, 0, -27573, -1165798, GradientDrawable.Orientation.TOP_BOTTOM);
        }
        if ((dirtyFlags & 0x256L) != 0L) {
            this.checkinLayout.setVisibility(checkinLayoutVisibility);
        }
        if ((dirtyFlags & 0x248L) != 0L) {
            TextViewBindingAdapter.setText(this.deadlineText, deadlineString);
            TextViewBindingAdapter.setText(this.renewButton, renewString);
            TextViewBindingAdapter.setText(this.economizeText, economizeString);
        }
        if ((dirtyFlags & 0x220L) != 0L) {
            this.progressLayout.setItemData(progressLayoutItemData);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 9.0F, null, false, false);
        }
        if ((dirtyFlags & 0x210L) != 0L) {
            // Submits the check-in sign list, which is null when no check-in value is present.
            RecyclerViewBindingAdapters.bindSubmitList(this.recyclerView, checkinDataSign, 0);
        }
        if ((dirtyFlags & 0x214L) != 0L) {
            this.signDaysText.setVisibility(signDaysVisibility);
            BindingAdapters.bindBackground(this.signDaysText, 0, 0, 0.0F, 25, 0, 0, 0, 0, signDaysStartColor, signDaysEndColor, GradientDrawable.Orientation.TOP_BOTTOM);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // clickHandler
        WelfareFragment.HeaderPlaceholder clickHandler = this.clickHandler;

        // sourceId is the id given to each ClickListener in the constructor; with no click handler
        // set, taps do nothing.
        switch(sourceId) {
            case 2: {
                if (clickHandler != null) {
                    // The intent uses the fragment's host activity as its context and is started
                    // through the fragment.
                    Intent intent = new Intent(clickHandler.fragment.getActivity(), DiscountCardActivity.class);
                    clickHandler.fragment.startActivity(intent);
                }
                break;
            }
            case 1: {
                if (clickHandler != null) {
                    // guests are sent to login, signed-in users get the reward ad
                    if (User.isGuest()) {
                        clickHandler.fragment.launchLogin();
                    } else {
                        clickHandler.fragment.showRewardAd(false);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
