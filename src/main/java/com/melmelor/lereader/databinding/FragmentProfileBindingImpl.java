/*
 * Binds the profile screen's views to a ProfileViewModel, a list adapter and a ProfileActions
 * handler. Callers supply those three through setVariable. The view model's user, guestEvent and
 * optionList LiveData report changes through onFieldChange, and each of these paths only sets bits
 * in dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the values, and pushes text, visibility, avatar and list data only to views whose
 * inputs are marked dirty. Twelve ClickListener instances send taps back into
 * _internalCallbackOnClick, which reads the actions field at the moment of the click.
 */
package com.melmelor.lereader.databinding;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import rewardPriceText.BindingCommand;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindingAdapters;


import callback.ClickListener;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;


import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.SubscribeBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.model.ProfileViewModel;
import com.melmelor.lereader.ui.activity.DiscountCardActivity;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.ui.fragment.ProfileFragment;
import com.melmelor.lereader.ui.fragment.SettingFragment;
import com.melmelor.lereader.util.ClickUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
/**
 * Implements ClickListener.ClickCallback so each ClickListener built in the constructor can hand
 * its numeric id back to this binding; the id, not the view, picks the branch in
 * _internalCallbackOnClick.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements ClickListener.ClickCallback {

    // Views that have an id but no binding expression, mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    // Bits 0-2: observed live data, bits 3-5: binding variables, bit 6: full rebind
    public long dirtyFlags;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView titleText;
    /**
     * One listener per clickable view, each carrying the id it was built with;
     * _internalCallbackOnClick switches on that number, not on the field order.
     */
    @Nullable
    public final ClickListener mCallback9;
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback5;
    @Nullable
    public final ClickListener mCallback10;
    @Nullable
    public final ClickListener mCallback6;
    @Nullable
    public final ClickListener mCallback7;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback8;
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback11;
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback12;
    /**
     * Image whose visibility is set from guestEvent, always the opposite of loginHintText.
     */
    @NonNull
    public final ImageView mboundView5;
    /**
     * The list that receives both the adapter with its item command and the submitted option list.
     */
    @NonNull
    public final RecyclerView mboundView1;

    public FragmentProfileBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Collects the layout's tagged views and the id-mapped views of VIEW_IDS into a 29-slot
        // array, whose indices the private constructor then casts to their view types.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 29, null, VIEW_IDS));
    }

    private FragmentProfileBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objects) {
        super(dataBindingComponent, view, (ConstraintLayout) objects[9], (ImageView) objects[2], (ImageView) objects[8], (ImageView) objects[3], (TextView) objects[23], (RoundTextView) objects[13], (TextView) objects[11], (TextView) objects[10], (TextView) objects[7], (TextView) objects[4], (TextView) objects[22], (TextView) objects[14], (TextView) objects[15], (TextView) objects[6], (TextView) objects[16], (TextView) objects[12], (TextView) objects[27], (TextView) objects[28]);
        // Marks every bit dirty so hasPendingBindings is true from construction; the invalidateAll
        // call at the end narrows this to the full-rebind bit.
        this.dirtyFlags = -1L;
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.subscribeLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.settingImage.setTag(null);
        this.vipIcon.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.mboundView1 = (RecyclerView) objects[1];
        this.mboundView1.setTag(null);
        this.titleText = (TextView) objects[17];
        this.titleText.setTag(null);
        this.actionText = (TextView) objects[18];
        this.actionText.setTag(null);
        this.mboundView5 = (ImageView) objects[5];
        this.mboundView5.setTag(null);
        this.topUpButton.setTag(null);
        this.balanceText.setTag(null);
        this.badgeText.setTag(null);
        this.userIdText.setTag(null);
        this.nicknameText.setTag(null);
        this.topUpText.setTag(null);
        this.voucherLabel.setTag(null);
        this.loginHintText.setTag(null);
        this.saveMoneyText.setTag(null);
        this.voucherText.setTag(null);
        setRootTag(view);
        // Listener ids as wired in executeBindings: 1 avatar, 2 nickname, 3 login hint, 4 user id,
        // 5 settings, 6 subscribe layout, 7 balance, 8 voucher text, 9 top-up button, 10 top-up
        // text, 11 voucher label, 12 action text.
        this.mCallback10 = new ClickListener(this, 10);
        this.mCallback11 = new ClickListener(this, 11);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback12 = new ClickListener(this, 12);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback1 = new ClickListener(this, 1);
        // Schedules the first full bind; click listeners and fixed backgrounds are attached only
        // on passes that carry bit 64.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that every writer of dirtyFlags uses.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them, because every section mask in
            // executeBindings includes bit 64, so that bit alone refreshes everything.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // 37, 22 and 1 are the variable ids for viewModel, actions and adapter; any other id
        // returns false, telling the caller this layout has no such variable.
        if (37 == variableId) {
            this.viewModel = (ProfileViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            // The new object is applied on the next executeBindings pass, not here.
            notifyPropertyChanged(37);
            super.requestRebind();
        } else if (22 == variableId) {
            // Setting actions only sets bit 16, which no section mask in executeBindings includes,
            // so no view is rebound; the click handlers read this.actions when a view is tapped.
            this.actions = (ProfileFragment.ProfileActions) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        } else if (1 != variableId) {
            return false;
        } else {
            this.adapter = (BaseQuickAdapter) obj;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for user, 1 for
        // guestEvent, 2 for optionList.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserData((MutableLiveData) obj, fieldId);
            case 1:
                return onChangeViewModelOptionEvent((SingleLiveEvent) obj, fieldId);
            case 2:
                return onChangeViewModelOptionModel((MutableLiveData) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelUserData(MutableLiveData mutableLiveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the user bit; any other id
        // reports no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelOptionEvent(SingleLiveEvent singleLiveEvent, int fieldId) {
        // Same rule as the user slot, marking bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelOptionModel(MutableLiveData mutableLiveData, int fieldId) {
        // Same rule again, marking bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        int balance = 0;
        long j2;
        // Snapshot and clear under the lock, so bits set by a change that arrives during this pass
        // survive for the next one.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileViewModel profileViewModel = this.viewModel;
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        User user;
        List<SubscribeBean> subscribeList;
        String balanceStr;
        String voucherStr;
        String userIdStr;
        String actionStr;
        String avatar;
        boolean hasSubscribeList;
        boolean isVip;
        int hintVisibility;
        int arrowVisibility;
        List optionList;
        BindingCommand bindingCommand;
        // 0x6f covers every bit except actions (16), so a pass triggered only by setting actions
        // skips all reads from the view model.
        if ((j2 & 0x6fL) != 0) {
            // 0x49 is full rebind, viewModel and user data; the user-derived strings and flags are
            // recomputed only when one of these is set.
            long userFlags = j2 & 0x49L;
            if (userFlags != 0) {
                LiveData userData = profileViewModel != null ? profileViewModel.user : null;
                // Moves the slot-0 observer onto the current view model's user LiveData, or drops
                // it when there is none, so later user updates come back through onFieldChange.
                updateLiveDataRegistration(0, userData);
                user = userData != null ? (User) userData.getValue() : null;
                int id;
                long deadlineTime;
                int voucher;
                // A null user gives zero id, balance and voucher, no deadline, and no avatar or
                // subscriptions, which renders as the non-VIP state.
                if (user != null) {
                    id = user.getId();
                    deadlineTime = user.getDeadlineTime();
                    balance = user.getBalance();
                    subscribeList = user.getSubscribeList();
                    avatar = user.getAvatar();
                    voucher = user.getVoucher();
                } else {
                    voucher = 0;
                    id = 0;
                    deadlineTime = 0L;
                    subscribeList = null;
                    avatar = null;
                }
                // Example: id 42 gives the label string followed by ": 42".
                String idLabel = this.userIdText.getResources().getString(2131951937) + ": " + id;
                // VIP means any positive deadline; for example, deadlineTime 0 is treated as
                // non-VIP.
                isVip = deadlineTime > 0L;
                balanceStr = balance + "";
                hasSubscribeList = subscribeList != null;
                voucherStr = voucher + "";
                if (userFlags != 0) {
                    // These high bits live only in this local copy: VIP sets 0x100 (format the
                    // deadline title) and 0x400000 (format the saved money), and non-VIP sets
                    // their counterparts, so the blocks below fetch only the values that will be
                    // shown.
                    j2 |= isVip ? 4210944L : 2105472L;
                }
                if ((j2 & 0x49L) != 0) {
                    // 0x400 marks a non-null subscription list so that its size is checked below.
                    j2 |= hasSubscribeList ? 1024L : 512L;
                }
                userIdStr = idLabel + "";
                actionStr = this.actionText.getResources().getString(isVip ? 2131952402 : 2131952390);
            } else {
                voucherStr = null;
                balanceStr = null;
                userIdStr = null;
                actionStr = null;
                user = null;
                subscribeList = null;
                avatar = null;
                isVip = false;
                hasSubscribeList = false;
            }
            // 0x4a is full rebind, viewModel and guestEvent.
            long optionEventFlags = j2 & 0x4aL;
            if (optionEventFlags != 0) {
                LiveData optionEvent = profileViewModel != null ? profileViewModel.guestEvent : null;
                updateLiveDataRegistration(1, optionEvent);
                // safeUnbox turns a null or absent value into false, so a missing guest flag shows
                // the arrow image and hides the login hint.
                boolean unbox = ViewDataBinding.safeUnbox(optionEvent != null ? (Boolean) optionEvent.getValue() : null);
                if (optionEventFlags != 0) {
                    j2 |= unbox ? 266240L : 133120L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE: when guestEvent is true the hint shows
                // and the arrow hides, and the reverse otherwise.
                arrowVisibility = unbox ? 8 : 0;
                hintVisibility = unbox ? 0 : 8;
            } else {
                hintVisibility = 0;
                arrowVisibility = 0;
            }
            // 0x4c is full rebind, viewModel and optionList.
            if ((j2 & 0x4cL) != 0) {
                LiveData optionModel = profileViewModel != null ? profileViewModel.optionList : null;
                updateLiveDataRegistration(2, optionModel);
                optionList = optionModel != null ? (List) optionModel.getValue() : null;
            } else {
                optionList = null;
            }
            // The item command is read only under the same 0x68 mask (full rebind, viewModel,
            // adapter) that rebinds the list adapter below.
            bindingCommand = (j2 & 0x68L) != 0 && profileViewModel != null ? profileViewModel.eventBinder : null;
        } else {
            voucherStr = null;
            balanceStr = null;
            userIdStr = null;
            optionList = null;
            actionStr = null;
            user = null;
            bindingCommand = null;
            avatar = null;
            subscribeList = null;
            hintVisibility = 0;
            arrowVisibility = 0;
            isVip = false;
            hasSubscribeList = false;
        }
        // The guest check calls a static method on User and does not depend on the user value; a
        // non-guest sets 0x8000 so the nickname is read below.
        if ((j2 & 0x49L) != 0) {
            if (User.isGuest()) {
                j2 |= 0x10000L;
            } else {
                j2 |= 0x8000L;
            }
        }
        // True only for a non-null, non-empty subscription list; for example, an empty list leaves
        // the VIP icon hidden.
        boolean hasSubscriptions = (j2 & 0x400L) != 0 && subscribeList != null && subscribeList.size() != 0;
        String nickname = (j2 & 0x8000L) != 0 && user != null ? user.getNickname() : null;
        String expiredTimeStr;
        if ((j2 & 0x100L) != 0) {
            String deadlineTimeStr = user != null ? user.getDeadlineTimeStr() : null;
            // Substitutes the formatted deadline into a resource string; this text becomes the
            // title only for VIP users.
            expiredTimeStr = this.titleText.getResources().getString(2131952389, deadlineTimeStr);
        } else {
            expiredTimeStr = null;
        }
        String saveMoneyStr;
        if ((j2 & 0x400000L) != 0) {
            String economizeMoney = user != null ? user.getEconomizeMoney() : null;
            saveMoneyStr = this.saveMoneyText.getResources().getString(2131952404, economizeMoney);
        } else {
            saveMoneyStr = null;
        }
        long userFlags = j2 & 0x49L;
        String titleStr;
        String nicknameStr;
        int vipVisibility;
        if (userFlags != 0) {
            // Non-VIP users get a fixed title and a fixed saved-money string instead of the
            // deadline and economize values, and a guest gets a fixed nickname string.
            titleStr = !isVip ? this.titleText.getResources().getString(2131952469) : expiredTimeStr;
            if (!hasSubscribeList) {
                hasSubscriptions = false;
            }
            nicknameStr = User.isGuest() ? this.nicknameText.getResources().getString(2131952467) : nickname;
            if (!isVip) {
                saveMoneyStr = this.saveMoneyText.getResources().getString(2131952470);
            }
            if (userFlags != 0) {
                j2 |= hasSubscriptions ? 1048576L : 524288L;
            }
            // The icon's visibility follows having subscriptions, not the deadline.
            vipVisibility = hasSubscriptions ? 0 : 8;
        } else {
            titleStr = null;
            nicknameStr = null;
            saveMoneyStr = null;
            vipVisibility = 0;
        }
        // Listeners and gradient backgrounds do not depend on data, so they are set only on full
        // rebinds, not on every data change.
        if ((64 & j2) != 0) {
            this.subscribeLayout.setOnClickListener(this.mCallback6);
            // The avatar's click goes through ClickUtils.applySingleDebouncing instead of a plain
            // setOnClickListener.
            ClickUtils.applySingleDebouncing(this.avatarImage, this.mCallback1);
            // Sets the default avatar drawable directly; the Glide request below then loads the
            // user's avatar over it.
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131231647));
            this.settingImage.setOnClickListener(this.mCallback5);
            this.actionText.setOnClickListener(this.mCallback12);
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
            // actionText and badgeText both get a left-to-right gradient background from
            // BindingAdapters.bindBackground.
            BindingAdapters.bindBackground(this.actionText, 0, 0, 0.0F, 30, 0, 0, 0, 0, -334663, -1458042, orientation);
            this.topUpButton.setOnClickListener(this.mCallback9);
            this.balanceText.setOnClickListener(this.mCallback7);
            BindingAdapters.bindBackground(this.badgeText, 0, 0, 0.0F, 16, 0, 0, 0, 0, -56766, -41098, orientation);
            this.userIdText.setOnClickListener(this.mCallback4);
            this.nicknameText.setOnClickListener(this.mCallback2);
            this.topUpText.setOnClickListener(this.mCallback10);
            this.voucherLabel.setOnClickListener(this.mCallback11);
            this.loginHintText.setOnClickListener(this.mCallback3);
            this.voucherText.setOnClickListener(this.mCallback8);
        }
        // All user-derived views update together whenever any of the 0x49 bits is set.
        if ((j2 & 0x49L) != 0) {
            // The avatar is center-cropped, then circle-cropped, loaded at high priority and
            // cross-faded into avatarImage.
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            Transformation[] transformations = {new CenterCrop(), new CircleCrop()};
            // The placeholder is the default avatar drawable, shown while the new one loads.
            RequestOptions avatarOptions = options.transform(new MultiTransformation<>(transformations)).placeholder(2131231647).priority(com.bumptech.glide.Priority.HIGH);
            com.bumptech.glide.Glide.with(this.avatarImage).load(avatar).apply(avatarOptions).transition(DrawableTransitionOptions.withCrossFade()).into(this.avatarImage);
            this.vipIcon.setVisibility(vipVisibility);
            TextViewBindingAdapter.setText(this.titleText, titleStr);
            TextViewBindingAdapter.setText(this.actionText, actionStr);
            TextViewBindingAdapter.setText(this.balanceText, balanceStr);
            TextViewBindingAdapter.setText(this.userIdText, userIdStr);
            TextViewBindingAdapter.setText(this.nicknameText, nicknameStr);
            TextViewBindingAdapter.setText(this.saveMoneyText, saveMoneyStr);
            TextViewBindingAdapter.setText(this.voucherText, voucherStr);
        }
        if ((j2 & 0x68L) != 0) {
            // Attaches the adapter and item command to the RecyclerView when the adapter or the
            // view model changed.
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.mboundView1, baseQuickAdapter, 0.0F, bindingCommand, false, false);
        }
        if ((j2 & 0x4cL) != 0) {
            // Submits the current option list; null is passed when the view model or its list is
            // absent.
            RecyclerViewBindingAdapters.bindSubmitList(this.mboundView1, optionList, 0);
        }
        if ((j2 & 0x4aL) != 0) {
            // Both views are set together so that exactly one of them is visible.
            this.mboundView5.setVisibility(arrowVisibility);
            this.loginHintText.setVisibility(hintVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Several ids share a handler: 1 to 4 open the account page, 7 and 10 the top-up centre, 8
        // and 11 the vouchers; each branch does nothing while actions is null.
        switch (sourceId) {
            case 1: {
                ProfileFragment.ProfileActions actions = this.actions;
                if (actions != null) {
                    actions.openAccountPage();
                }
                break;
            }
            case 2: {
                ProfileFragment.ProfileActions actions = this.actions;
                if (actions != null) {
                    actions.openAccountPage();
                }
                break;
            }
            case 3: {
                ProfileFragment.ProfileActions actions = this.actions;
                if (actions != null) {
                    actions.openAccountPage();
                }
                break;
            }
            case 4: {
                ProfileFragment.ProfileActions actions = this.actions;
                if (actions != null) {
                    actions.openAccountPage();
                }
                break;
            }
            case 5: {
                ProfileFragment.ProfileActions actions = this.actions;
                if (actions != null) {
                    // Settings stays in this screen's navigation: the move is recorded with
                    // TrackerServices, the "mySetting" action is tracked on the owner's page
                    // tracker, and then the owner navigates to the setting destination.
                    TrackerServices.getInstance().navigate(ProfileFragment.class, SettingFragment.class);
                    BaseFragment owner = actions.owner;
                    TrackerFactory.INSTANCE.trackAction(owner.pageTracker, "mySetting");
                    owner.navigateTo(R.id.action_profile_to_setting);
                }
                break;
            }
            case 6: {
                ProfileFragment.ProfileActions actions = this.actions;
                if (actions != null) {
                    actions.openSubscription();
                }
                break;
            }
            case 7: {
                ProfileFragment.ProfileActions actions = this.actions;
                if (actions != null) {
                    actions.openTopupCenter();
                }
                break;
            }
            case 8: {
                ProfileFragment.ProfileActions actions = this.actions;
                if (actions != null) {
                    actions.openVouchers();
                }
                break;
            }
            case 9: {
                ProfileFragment.ProfileActions actions = this.actions;
                if (actions != null) {
                    ProfileFragment profileFragment = actions.owner;
                    TrackerFactory.INSTANCE.trackAction(profileFragment.pageTracker, "myTopUp");
                    // Top-up opens StoreActivity through the owner's activityResultLauncher; the
                    // intent carries "tracked" plus tracker extras merged from the fragment
                    // arguments, and the page tracker is stored as the last one before launch.
                    Intent intent = new Intent(profileFragment.getContext(), StoreActivity.class);
                    intent.putExtra("tracked", true);
                    intent.putExtras(TrackerFactory.INSTANCE.updateTracker(intent.getExtras(), profileFragment.getArguments()));
                    TrackerFactory.INSTANCE.setLastPageTracker(profileFragment.pageTracker);
                    profileFragment.activityResultLauncher.launch(intent);
                }
                break;
            }
            case 10: {
                ProfileFragment.ProfileActions actions = this.actions;
                if (actions != null) {
                    actions.openTopupCenter();
                }
                break;
            }
            case 11: {
                ProfileFragment.ProfileActions actions = this.actions;
                if (actions != null) {
                    actions.openVouchers();
                }
                break;
            }
            case 12: {
                ProfileFragment.ProfileActions actions = this.actions;
                if (actions != null) {
                    // Same launch pattern as top-up, with a "myDiscount" action and
                    // DiscountCardActivity as the target.
                    TrackerServices.getInstance().navigate(ProfileFragment.class, DiscountCardActivity.class);
                    ProfileFragment profileFragment2 = actions.owner;
                    TrackerFactory.INSTANCE.trackAction(profileFragment2.pageTracker, "myDiscount");
                    Intent intent2 = new Intent(profileFragment2.getContext(), DiscountCardActivity.class);
                    intent2.putExtra("tracked", true);
                    intent2.putExtras(TrackerFactory.INSTANCE.updateTracker(intent2.getExtras(), profileFragment2.getArguments()));
                    TrackerFactory.INSTANCE.setLastPageTracker(profileFragment2.pageTracker);
                    profileFragment2.activityResultLauncher.launch(intent2);
                }
                break;
            }
            default:
                break;
        }
    }

    static {
      // The indices 19 to 28 fill the rest of the 29 slots passed to mapBindings. Any index added
      // here must stay below that count.
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.titleText, 19);
      VIEW_IDS.put(R.id.orderBtn, 20);
      VIEW_IDS.put(R.id.ic_arrow, 21);
      VIEW_IDS.put(R.id.nameText, 22);
      VIEW_IDS.put(R.id.userIdText, 23);
      VIEW_IDS.put(R.id.profileView, 24);
      VIEW_IDS.put(R.id.headerLy, 25);
      VIEW_IDS.put(R.id.voucherText, 26);
      VIEW_IDS.put(com.melmelor.lereader.R.id.vipTitleText, 27);
      VIEW_IDS.put(com.melmelor.lereader.R.id.dailyBonusText, 28);
    }
}
