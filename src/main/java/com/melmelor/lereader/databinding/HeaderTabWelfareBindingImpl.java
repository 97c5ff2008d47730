/*
 * Drives a header view from a WelfareViewModel, a check-in LiveData and a list adapter, and sends
 * two clicks back to a WelfareFragment handler. Setters, and observed changes reported with field
 * id 0, OR a bit into dirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose mask overlaps them. Values are read fresh
 * from the view model during each pass, and each read re-registers its observable under a fixed
 * local id, so onFieldChange can map a later change back to the right bit.
 */
package com.melmelor.lereader.databinding;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.BindingAdapters;

import callback.ClickListener;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.activity.DiscountCardActivity;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.wiget.AdjustTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class HeaderTabWelfareBindingImpl extends HeaderTabWelfareBinding implements ClickListener.Callback {
    /**
     * Built in the constructor with source id 2. It is attached to tvCard only during a full
     * refresh, and its clicks come back through _internalCallbackOnClick.
     */
    @Nullable
    public final ClickListener cardClickListener;
    /**
     * Built with source id 1 and attached to layoutSign during a full refresh.
     */
    @Nullable
    public final ClickListener signClickListener;
    /**
     * Bits: 0x1 errorCodeEvent, 0x2 watchAdEvent, 0x4 the check-in isSign value, 0x8 userLiveData,
     * 0x10 checkinData, 0x20 local id 5, 0x40 viewModel, 0x80 handler, 0x100 adapter and 0x200
     * full refresh. Higher bits are only added inside executeBindings. All reads and writes happen
     * under synchronized(this).
     */
    public long dirtyFlags;
    /**
     * Maps view ids that carry no binding tag to slots 11 to 21 of the array that mapBindings
     * fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final LinearLayout layoutSign;
    @NonNull
    public final TextView tvDeadline;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final ConstraintLayout layoutCard;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_sign_tag, 11);
        sparseIntArray.put(R.id.tv_sign_action, 12);
        sparseIntArray.put(R.id.tv_coins, 13);
        sparseIntArray.put(R.id.tv_money, 14);
        sparseIntArray.put(R.id.tv_ad_text, 15);
        sparseIntArray.put(R.id.layout_header, 16);
        sparseIntArray.put(R.id.iv_header, 17);
        sparseIntArray.put(R.id.bottom_tag, 18);
        sparseIntArray.put(R.id.tv_title_text, 19);
        sparseIntArray.put(R.id.tv_sign_hint, 20);
        sparseIntArray.put(R.id.recycler_checkin, 21);
    }

    /**
     * Collects the 22 views of the inflated layout into one array: slots 0 to 10 come from binding
     * tags and slots 11 to 21 come through sViewsWithIds.
     */
    public HeaderTabWelfareBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, sViewsWithIds));
    }

    /**
     * Passes the views the base class keeps to super and stores the rest. It clears the binding
     * tags of slots 0 to 10, and the final invalidateAll replaces the initial -1 with 0x200, so
     * the first pass refreshes every view.
     */
    private HeaderTabWelfareBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[19], (RecyclerView) bindings[21], (RecyclerView) bindings[3], (TextView) bindings[18], (TextView) bindings[12], (TextView) bindings[20], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[16];
        ImageView imageView = (ImageView) bindings[17];
        LinearLayout linearLayout = (LinearLayout) bindings[11];
        TextView textView5 = (TextView) bindings[14];
        TextView textView8 = (TextView) bindings[13];
        AdjustTextView adjustTextView = (AdjustTextView) bindings[15];
        LinearLayout linearLayout2 = (LinearLayout) bindings[0];
        linearLayout2.setTag(null);
        TextView textView12 = (TextView) bindings[1];
        this.tvCount = textView12;
        textView12.setTag(null);
        ConstraintLayout topLayout = (ConstraintLayout) bindings[2];
        this.layoutTop = topLayout;
        topLayout.setTag(null);
        LinearLayout signLayout = (LinearLayout) bindings[5];
        this.layoutSign = signLayout;
        signLayout.setTag(null);
        TextView textView10 = (TextView) bindings[7];
        this.tvDeadline = textView10;
        textView10.setTag(null);
        TextView textView11 = (TextView) bindings[8];
        this.tvCard = textView11;
        textView11.setTag(null);
        ConstraintLayout cardLayout = (ConstraintLayout) bindings[9];
        this.layoutCard = cardLayout;
        cardLayout.setTag(null);
        this.rvSign.setTag(null);
        this.tvCardButton.setTag(null);
        this.tvSignButton.setTag(null);
        this.tvSaveMoney.setTag(null);
        this.setRootTag(view);
        // These source ids are the values _internalCallbackOnClick branches on. Swapping them swaps the two
        // click actions.
        this.cardClickListener = new ClickListener(this, 2);
        this.signClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    // Source id 1 is the sign-in layout, 2 is the discount card text.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                // handler is read at click time, so a handler set after binding takes effect
                // without a rebind. With no handler the click does nothing.
                WelfareFragment.HeaderPlaceholder handler = this.handler;
                if (handler != null) {
                    Fragment fragment = handler.fragment;
                    FragmentActivity activity = fragment.getActivity();
                    fragment.startActivity(new Intent(activity, DiscountCardActivity.class));
                }
            }
        } else {
            WelfareFragment.HeaderPlaceholder handler = this.handler;
            if (handler != null) {
                long currentTimeMillis = System.currentTimeMillis();
                WelfareFragment fragment = handler.fragment;
                // This debounce shares lastActionTime with the fragment. For example, taps at 5000
                // and 5600 ms run only once because 600 is below 1000, and a third tap at 6000 ms
                // runs again.
                if (currentTimeMillis - fragment.lastActionTime >= 1000L) {
                    fragment.lastActionTime = currentTimeMillis;
                    // Guests go to the login screen instead of the reward ad.
                    if (User.isGuest()) {
                        fragment.launchLogin();
                    } else {
                        fragment.showRewardAd(false);
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step means a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each variable is read once into a local, so the whole pass works from the same
        // references.
        WelfareViewModel viewModel = this.viewModel;
        BaseQuickAdapter adapter = this.adapter;
        LiveData checkinData = this.checkinData;
        boolean signed = true;
        String countText;
        boolean adNotWatched;
        User user;
        boolean hasDeadline;
        String cardText;
        // 0x25f covers the full refresh, viewModel and every observable bit, so nothing from the
        // view model is read when only the adapter or handler changed.
        if ((0x25fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x241L) != 0L) {
                LiveData errorCodeEvent = viewModel != null ? viewModel.errorCodeEvent : null;
                this.updateLiveDataRegistration(0, errorCodeEvent);
                // String.valueOf on a null Integer yields "null", so the count shows that text
                // until the event holds a value; a value of 3 shows "3".
                countText = "" + String.valueOf(errorCodeEvent != null ? (Integer) errorCodeEvent.getValue() : null);
            } else {
                countText = null;
            }
            if ((dirtyFlags & 0x256L) != 0L) {
                LiveData watchAdEvent = viewModel != null ? viewModel.watchAdEvent : null;
                this.updateLiveDataRegistration(1, watchAdEvent);
                // safeUnbox turns a missing value into false, so adNotWatched stays true until the
                // event carries true.
                adNotWatched = !ViewDataBinding.safeUnbox(watchAdEvent != null ? (Boolean) watchAdEvent.getValue() : null);
            } else {
                adNotWatched = false;
            }
            long userDirty = dirtyFlags & 0x248L;
            if (userDirty != 0L) {
                LiveData userLiveData = viewModel != null ? viewModel.userLiveData : null;
                this.updateLiveDataRegistration(3, userLiveData);
                user = userLiveData != null ? (User) userLiveData.getValue() : null;
                // A null user counts as deadline 0, which means no deadline.
                hasDeadline = (user != null ? user.getDeadlineTime() : 0L) > 0L;
                if (userDirty != 0L) {
                    // These bits decide which texts are built below. 0x888000 (deadline) contains
                    // 0x80000 and 0x800000, so the deadline and saved-money strings are formatted
                    // from the user. 0x444000 contains neither, so those two stay null until the
                    // fallback step replaces them.
                    dirtyFlags |= hasDeadline ? 8945664L : 4472832L;
                }
                // Picks one of two string resources depending on hasDeadline.
                cardText = this.tvCard.getResources().getString(hasDeadline ? 2131952402 : 2131952390);
            } else {
                user = null;
                cardText = null;
                hasDeadline = false;
            }
        } else {
            user = null;
            countText = null;
            adNotWatched = false;
            cardText = null;
            hasDeadline = false;
        }
        int signStartColor;
        int signEndColor;
        int signButtonVisibility;
        int signLayoutVisibility;
        List signList;
        // Check-in state is recomputed for the full refresh, viewModel, checkinData, isSign or
        // watchAdEvent bits, because the sign layout's visibility also depends on adNotWatched.
        if ((dirtyFlags & 0x256L) != 0L) {
            CheckinBean checkinBean = checkinData != null ? (CheckinBean) checkinData.getValue() : null;
            // The list is only taken when checkinData or a full refresh is pending. Otherwise
            // signList stays null, and the submit step at the end is skipped by the same 0x210
            // mask.
            signList = (dirtyFlags & 0x210L) != 0L && checkinBean != null ? checkinBean.getSign() : null;
            ObservableInt isSign = checkinBean != null ? checkinBean.isSign : null;
            // Registers the current bean's isSign under local id 2 on every pass, so a new bean's
            // isSign replaces the old registration.
            this.updateRegistration(2, isSign);
            // Only isSign equal to 1 counts as signed. A missing bean, a missing isSign or any
            // other value leaves signed false.
            if (isSign == null || isSign.get() != 1) {
                signed = false;
            }
            if ((dirtyFlags & 0x214L) != 0L) {
                dirtyFlags |= signed ? 2107392L : 1053696L;
            }
            if ((dirtyFlags & 0x214L) != 0L) {
                // When signed, the button is GONE and both gradient stops are equal. When not
                // signed, the button is visible with the same two-color pair used on layoutSign's
                // fixed background.
                signButtonVisibility = signed ? 8 : 0;
                signStartColor = signed ? -1710619 : -27573;
                signEndColor = signed ? -1710619 : -1165798;
            } else {
                signButtonVisibility = 0;
                signStartColor = 0;
                signEndColor = 0;
            }
            // The sign layout shows only when signed is true and the ad event is not true. For
            // example, signed with watchAdEvent true gives GONE (8).
            boolean showSignLayout = adNotWatched & signed;
            if ((dirtyFlags & 0x256L) != 0L) {
                dirtyFlags |= showSignLayout ? 131072L : 65536L;
            }
            signLayoutVisibility = showSignLayout ? 0 : 8;
        } else {
            signLayoutVisibility = 0;
            signButtonVisibility = 0;
            signList = null;
            signStartColor = 0;
            signEndColor = 0;
        }
        String deadlineText;
        if ((0x80000L & dirtyFlags) != 0L) {
            String deadlineTimeStr = user != null ? user.getDeadlineTimeStr() : null;
            deadlineText = this.tvDeadline.getResources().getString(2131952389, deadlineTimeStr);
        } else {
            deadlineText = null;
        }
        String saveMoneyText;
        if ((0x800000L & dirtyFlags) != 0L) {
            String economizeMoney = user != null ? user.getEconomizeMoney() : null;
            saveMoneyText = this.tvSaveMoney.getResources().getString(2131952404, economizeMoney);
        } else {
            saveMoneyText = null;
        }
        long userFlags = 0x248L & dirtyFlags;
        // When user data was refreshed without a deadline, both texts switch to fixed strings.
        // When the user bits are not pending, both are nulled, and the setText step below skips
        // the views through the same mask.
        if (userFlags != 0L) {
            if (!hasDeadline) {
                deadlineText = this.tvDeadline.getResources().getString(2131952469);
            }
            if (!hasDeadline) {
                saveMoneyText = this.tvSaveMoney.getResources().getString(2131952470);
            }
        } else {
            saveMoneyText = null;
            deadlineText = null;
        }
        if ((0x241L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvCount, countText);
        }
        // Only a full refresh reaches this block, because no setter sets 0x200. Click listeners
        // and fixed backgrounds are therefore applied once, after construction or invalidateAll.
        if ((0x200L & dirtyFlags) != 0L) {
            BindingAdapters.bindBackground(this.layoutTop, -1, 0, 0.0F, 16, 0, 0, 0, 0, 0, 0, null);
            this.layoutSign.setOnClickListener(this.signClickListener);
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            BindingAdapters.bindBackground(this.layoutSign, 0, 0, 0.0F, 25, 0, 0, 0, 0, -27573, -1165798, orientation);
            this.tvCard.setOnClickListener(this.cardClickListener);
            BindingAdapters.bindBackground(this.tvCard, 0, 0, 0.0F, 30, 0, 0, 0, 0, -334663, -1458042, GradientDrawable.Orientation.LEFT_RIGHT);
            BindingAdapters.bindBackground(this.layoutCard, -1, 0, 0.0F, 16, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.tvCardButton, 0, 0, 0.0F, 25, 0, 0, 0, 0, -27573, -1165798, orientation);
        }
        if ((0x256L & dirtyFlags) != 0L) {
            this.layoutSign.setVisibility(signLayoutVisibility);
        }
        if (userFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvDeadline, deadlineText);
            TextViewBindingAdapter.setText(this.tvCard, cardText);
            TextViewBindingAdapter.setText(this.tvSaveMoney, saveMoneyText);
        }
        // The adapter is rebound only when it is replaced or on a full refresh. New check-in data
        // goes through bindSubmitList under 0x210 and does not reattach the adapter.
        if ((0x300L & dirtyFlags) != 0L) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.rvSign, adapter, 9.0F, null, false, false);
        }
        if ((dirtyFlags & 0x210L) != 0L) {
            RecyclerViewBindingAdapters.bindSubmitList(this.rvSign, signList, 0);
        }
        if ((dirtyFlags & 0x214L) != 0L) {
            this.tvSignButton.setVisibility(signButtonVisibility);
            BindingAdapters.bindBackground(this.tvSignButton, 0, 0, 0.0F, 25, 0, 0, 0, 0, signStartColor, signEndColor, GradientDrawable.Orientation.TOP_BOTTOM);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            MutableLiveData liveData = (MutableLiveData) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 0x20L;
                                    result = true;
                                }
                            }
                            return result;
                        }
                        MutableLiveData liveData = (MutableLiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x10L;
                                result = true;
                            }
                        }
                        return result;
                    }
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                            result = true;
                        }
                    }
                    return result;
                }
                ObservableInt observableInt = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        result = true;
                    }
                }
                return result;
            }
            SingleLiveEvent event = (SingleLiveEvent) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    result = true;
                }
            }
            return result;
        }
        SingleLiveEvent event = (SingleLiveEvent) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (37 == variableId) {
            this.setViewModel((WelfareViewModel) variable);
        } else if (22 == variableId) {
            this.setActionHandler((WelfareFragment.HeaderPlaceholder) variable);
        } else if (1 == variableId) {
            this.setAdapter((BaseQuickAdapter) variable);
        } else if (4 == variableId) {
            this.setCheckinData((MutableLiveData) variable);
        } else if (23 == variableId) {
            MutableLiveData liveData = (MutableLiveData) variable;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setActionHandler(@Nullable WelfareFragment.HeaderPlaceholder handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(22);
        this.requestRebind();
    }

    @Override
    public final void setAdapter(@Nullable BaseQuickAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final void setCheckinData(@Nullable MutableLiveData<CheckinBean> checkinData) {
        this.updateLiveDataRegistration(4, checkinData);
        this.checkinData = checkinData;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable WelfareViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(37);
        this.requestRebind();
    }
}
