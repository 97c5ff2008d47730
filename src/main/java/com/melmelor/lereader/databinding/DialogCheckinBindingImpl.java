/*
 * Binds a check-in dialog's views to a CheckinViewModel and a list adapter, and sends its four
 * clicks to a CheckinDialog.CheckinClickHandler. Variable setters and changes in observed fields
 * set dirty bits. executeBindings snapshots the bits and updates only the view groups whose masks
 * match: message text and visibility, sign button text and color, the reward list's adapter and
 * items, and, on full invalidation, the listeners and fixed backgrounds. messageEvent, checkinInfo
 * and the bean's isSign are re-registered as observed slots 0, 2 and 1 on each pass that reads
 * them. _internalCallbackOnClick reads the handler at click time and acts on its outer dialog.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindingAdapters;


import callback.ClickListener;

import app.observer.CheckinObserver;
import app.observer.MultiListener;

import android.content.Intent;
import android.text.TextUtils;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.bean.SignItem;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.CheckinViewModel;
import com.melmelor.lereader.model.HostViewModel;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.ui.activity.DiscountCardActivity;
import com.melmelor.lereader.ui.activity.LoginActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.activity.WelfareActivity;
import com.melmelor.lereader.ui.dialog.CheckinDialog;
import com.melmelor.lereader.ui.dialog.LoadingDialog;
import com.melmelor.lereader.ui.fragment.ViewPagerContainerFragment;
import com.melmelor.lereader.util.NotifyDialogManager;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class DialogCheckinBindingImpl extends DialogCheckinBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 messageEvent, 0x2 isSign, 0x4 checkinInfo, 0x8 viewModel, 0x10 clickHandler, 0x20
     * adapter, 0x40 full invalidation.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each ClickListener carries a source id that _internalCallbackOnClick switches on.
     * executeBindings attaches 4 to the close button, 3 to the close view group, 2 to the sign
     * button and 1 to the sure button.
     */
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback3;

    static {
        sViewsWithIds.put(2131362485, 7);
        sViewsWithIds.put(2131362537, 8);
        sViewsWithIds.put(2131363244, 9);
        sViewsWithIds.put(2131362532, 10);
        sViewsWithIds.put(2131363420, 11);
        sViewsWithIds.put(2131363024, 12);
        sViewsWithIds.put(2131363025, 13);
        sViewsWithIds.put(com.melmelor.lereader.R.id.tvDesc, 14);
    }

    public DialogCheckinBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private DialogCheckinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (RoundTextView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            );
        this.closeButton.setTag(null);
        this.closeViewGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.signButton.setTag(null);
        this.signReward.setTag(null);
        this.sureButton.setTag(null);
        this.textView382.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll so they exist when the first full bind
        // attaches them.
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough, because every mask tested in executeBindings
                // includes it, so all views are refreshed.
                mDirtyFlags = 0x40L;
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
        // The view model (bit 0x8), click handler (0x10) and adapter (0x20) are stored directly,
        // and no observer is registered here, because the view model's LiveData fields are
        // registered during executeBindings. No mask below tests 0x10, since the handler is only
        // read when a click arrives.
        if (37 == variableId) {
            this.mViewModel = (CheckinViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.mClickHandler = (CheckinDialog.CheckinClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mAdapter = (BaseQuickAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the registration calls in executeBindings. Each handler sets its
        // own dirty bit only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageEvent((SingleLiveEvent) object, fieldId);
            case 1 :
                return onChangeViewModelCheckinInfoIsSign((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCheckinInfo((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageEvent(SingleLiveEvent ViewModelMessageEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckinInfoIsSign(ObservableInt ViewModelCheckinInfoIsSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckinInfo(MutableLiveData ViewModelCheckinInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0L;
        }
        CheckinViewModel viewModel = mViewModel;
        BaseQuickAdapter adapter = mAdapter;
        List<SignItem> viewModelCheckinInfoGetValueGetSign;
        int messageVisibility;
        int signButtonTextColor;
        String viewModelMessageEventGetValue;
        String signButtonText;

        // 0x4f is the union of the message and check-in masks. When none of those bits is set,
        // both groups keep their zero or null defaults, and those defaults are not applied.
        if ((dirtyFlags & 0x4fL) != 0) {
            // 0x49 covers a message event change, a replaced view model, or a full invalidation.
            long messageDirty = dirtyFlags & 0x49L;
            if (messageDirty != 0) {
                LiveData<String> viewModelMessageEvent;
                if (viewModel != null) {
                    viewModelMessageEvent = viewModel.messageEvent;
                } else {
                    viewModelMessageEvent = null;
                }
                // Re-registering on every pass moves the slot-0 observer to the current view
                // model's LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelMessageEvent);
                if (viewModelMessageEvent != null) {
                    viewModelMessageEventGetValue = viewModelMessageEvent.getValue();
                } else {
                    viewModelMessageEventGetValue = null;
                }
                // TextUtils.isEmpty treats null and empty text alike. A missing view model or
                // message therefore hides the text view with 8 (GONE), and any other text gives 0
                // (VISIBLE).
                boolean messageEmpty = TextUtils.isEmpty(viewModelMessageEventGetValue);
                if (messageDirty != 0) {
                    dirtyFlags |= messageEmpty ? 256L : 128L;
                }
                messageVisibility = messageEmpty ? 8 : 0;
            } else {
                messageVisibility = 0;
                viewModelMessageEventGetValue = null;
            }
            // 0x4e covers an isSign, checkinInfo or view model change, or a full invalidation. The
            // isSign bit is included because the button text depends on it.
            long checkinInfoDirty = dirtyFlags & 0x4eL;
            if (checkinInfoDirty != 0) {
                LiveData<CheckinBean> viewModelCheckinInfo;
                if (viewModel != null) {
                    viewModelCheckinInfo = viewModel.checkinInfo;
                } else {
                    viewModelCheckinInfo = null;
                }
                updateLiveDataRegistration(2, viewModelCheckinInfo);
                CheckinBean viewModelCheckinInfoGetValue;
                if (viewModelCheckinInfo != null) {
                    viewModelCheckinInfoGetValue = viewModelCheckinInfo.getValue();
                } else {
                    viewModelCheckinInfoGetValue = null;
                }
                ObservableInt viewModelCheckinInfoIsSign;
                if (viewModelCheckinInfoGetValue != null) {
                    viewModelCheckinInfoIsSign = viewModelCheckinInfoGetValue.isSign;
                } else {
                    viewModelCheckinInfoIsSign = null;
                }
                // isSign is observed in its own slot, so an in-place change of it triggers a
                // rebind even when checkinInfo emits nothing. When the bean or its isSign is null,
                // the slot-1 registration is removed.
                updateRegistration(1, viewModelCheckinInfoIsSign);
                // Only a value of exactly 1 counts as signed. A null object or any other number
                // selects the second string resource, and 1 selects the first.
                boolean signed = viewModelCheckinInfoIsSign != null && viewModelCheckinInfoIsSign.get() == 1;
                if (checkinInfoDirty != 0) {
                    dirtyFlags |= signed ? 5120L : 2560L;
                }
                signButtonText = signButton.getResources().getString(signed ? 2131952377 : 2131952376);
                // The list is read only for the 0x4c bits (checkinInfo, view model, full
                // invalidation), so an isSign-only change leaves the reward list untouched. The
                // same mask guards bindSubmitList below.
                if ((dirtyFlags & 0x4cL) != 0 && viewModelCheckinInfoGetValue != null) {
                    viewModelCheckinInfoGetValueGetSign = viewModelCheckinInfoGetValue.getSign();
                } else {
                    viewModelCheckinInfoGetValueGetSign = null;
                }
                // The color is -1 on every pass that computes the check-in group. The 0 in the
                // other branches is never applied, because the 0x4e test then fails.
                signButtonTextColor = -1;
            } else {
                signButtonTextColor = 0;
                signButtonText = null;
                viewModelCheckinInfoGetValueGetSign = null;
            }
        } else {
            messageVisibility = 0;
            signButtonTextColor = 0;
            signButtonText = null;
            viewModelCheckinInfoGetValueGetSign = null;
            viewModelMessageEventGetValue = null;
        }
        // 0x60 covers a replaced adapter or a full invalidation.
        long adapterDirty = dirtyFlags & 0x60L;
        // The listeners and backgrounds depend on no variable, so they are set only on full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.closeButton.setOnClickListener(mCallback4);
            this.closeViewGroup.setOnClickListener(mCallback3);
            BindingAdapters.bindBackground(this.closeViewGroup, -1, 0, 0.0F, 12, 0, 0, 0, 0, 0, 0, null);
            this.signButton.setOnClickListener(mCallback2);
            this.sureButton.setOnClickListener(mCallback1);
            BindingAdapters.bindBackground(this.sureButton, 0, -3698599, 1.0F, 22, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.textView382, -1, 0, 0.0F, 12, 0, 0, 0, 0, 0, 0, null);
        }
        if ((dirtyFlags & 0x4eL) != 0) {
            TextViewBindingAdapter.setText(this.signButton, signButtonText);
            this.signButton.setTextColor(signButtonTextColor);
        }
        if (adapterDirty != 0) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.signReward, adapter, 6.0F, null, false, false);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            RecyclerViewBindingAdapters.bindSubmitList(this.signReward, viewModelCheckinInfoGetValueGetSign, 0);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.textView382, viewModelMessageEventGetValue);
            this.textView382.setVisibility(messageVisibility);
        }
    }

    /**
     * Every case reads mClickHandler at click time and does nothing when it is null. Every action
     * then runs against the handler's outer CheckinDialog.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Close button: dismissAllowingStateLoss lets the dialog close even after its host has
            // saved its state.
            case 4: {
                CheckinDialog.CheckinClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    CheckinDialog dialog = clickHandler.outer;
                    dialog.dismissLoading();
                    dialog.dismissAllowingStateLoss();
                }
                break;
            }
            // Sure button: opens DiscountCardActivity from the dialog's activity without
            // dismissing the dialog.
            case 1: {
                CheckinDialog.CheckinClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    CheckinDialog dialog = clickHandler.outer;
                    dialog.dismissLoading();
                    TrackerServices.getInstance().navigate(CheckinDialog.class, DiscountCardActivity.class);
                    Intent intent = new Intent(dialog.getActivity(), DiscountCardActivity.class);
                    dialog.getActivity().startActivity(intent);
                }
                break;
            }
            // Sign button: guests are sent to LoginActivity. Other users either start the check-in
            // request or, if isSign is already 1, are sent on to reading or to the host page.
            case 2: {
                CheckinDialog.CheckinClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    boolean guest = User.isGuest();
                    CheckinDialog dialog = clickHandler.outer;
                    if (guest) {
                        dialog.startActivity(new Intent(dialog.activity, LoginActivity.class));
                        TrackerServices.getInstance().navigate(CheckinDialog.class, LoginActivity.class);
                    } else {
                        if (dialog.viewModel.checkinInfo.getValue() != null) {
                            // The continuity count is tracked as a string under the days label
                            // before the sign state is checked, so it is recorded on both paths
                            // whenever the bean exists.
                            int days = dialog.viewModel.checkinInfo.getValue().getContinuityNum().get();
                            TrackerFactory.INSTANCE.trackAction(null, "signinClick", days + "", "days");
                        }
                        if (dialog.viewModel.checkinInfo.getValue() != null && dialog.viewModel.checkinInfo.getValue().isSign.get() == 1) {
                            // already signed in: continue reading, or switch the host page when there is no last book
                            if (dialog.viewModel.checkinInfo.getValue().getLast_read_book() != null
                                    && dialog.viewModel.checkinInfo.getValue().getLast_read_book().getBookId() != 0) {
                                Intent intent = new Intent(dialog.activity, ReadActivity.class);
                                // The last-read book and chapter ids are passed as the book_id and
                                // chapter_id extras. A book id of 0 counts as having no last book.
                                intent.putExtra("book_id", dialog.viewModel.checkinInfo.getValue().getLast_read_book().getBookId());
                                intent.putExtra("chapter_id", dialog.viewModel.checkinInfo.getValue().getLast_read_book().getChapterId());
                                dialog.startActivity(intent);
                            } else {
                                // These casts require the close listener to be a MultiListener
                                // that wraps a ViewPagerContainerFragment whose view model is a
                                // HostViewModel. Any other type throws ClassCastException here.
                                ViewPagerContainerFragment fragment = (ViewPagerContainerFragment) ((MultiListener) dialog.closeListener).listener;
                                // The tab is switched to 0 (the tab bar click sets the current tab
                                // and the page) only when the current tab is known and is not 1.
                                if (((HostViewModel) fragment.viewModel).unreadCount.getValue() != null
                                        && ((HostViewModel) fragment.viewModel).unreadCount.getValue().intValue() != 1) {
                                    ((FragmentViewpagerContainerBinding) fragment.binding).mainIndicator.clickTab(0);
                                }
                            }
                        } else {
                            try {
                                // An existing fragment tagged loading is reused. Otherwise a new
                                // LoadingDialog is created by reflection. Either way it is stored
                                // in the dialog's loadingDialog field and shown under the same
                                // tag.
                                Fragment fragment = dialog.getParentFragmentManager().findFragmentByTag("loading");
                                (dialog.loadingDialog = (LoadingDialog) (fragment == null
                                        ? (Fragment) LoadingDialog.class.newInstance() : fragment))
                                        .show(dialog.getParentFragmentManager(), "loading");
                            } catch (Exception e) {
                                // failures while showing the loading dialog are ignored
                            }
                            CheckinViewModel viewModel = dialog.viewModel;
                            CheckinDialog.SignListener resultListener = dialog.signListener;
                            // The check-in result goes to a CheckinObserver that holds the view
                            // model and the dialog's signListener. The notification-permission
                            // check and the click tracking run right after subscribing, without
                            // waiting for the response.
                            RetrofitService.getInstance().checkin().subscribe(new CheckinObserver(viewModel, resultListener));
                            NotifyDialogManager.INSTANCE.checkNotificationPermission(dialog.activity, 4);
                            TrackerServices.getInstance().clickSignin(CheckinDialog.class);
                        }
                    }
                }
                break;
            }
            case 3: {
                CheckinDialog.CheckinClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    CheckinDialog dialog = clickHandler.outer;
                    dialog.dismissLoading();
                    TrackerServices.getInstance().navigate(CheckinDialog.class, WelfareActivity.class);
                    // The value 2 is posted to the activity-scoped MainViewModel.intEvent, so
                    // other screens sharing that view model receive it. postValue delivers it on
                    // the main thread later, after this handler returns.
                    new ViewModelProvider(dialog.requireActivity()).get(MainViewModel.class).intEvent.postValue(2);
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
